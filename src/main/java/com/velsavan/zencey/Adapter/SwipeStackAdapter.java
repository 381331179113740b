/*
 * Builds subscription pack cards for a BaseAdapter from the same layout that SliderAdapters uses,
 * inflating a fresh view for each getView call. Each card's price gets the same country-code
 * multiplier and label, but no promo discount is applied. The converted amounts are written into
 * the App singleton, and every button tap is forwarded to Select with its position.
 */
package com.velsavan.zencey.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.RegisterModel;
import com.velsavan.zencey.ViewModel.SuscriptionPacksPojo;

import java.util.List;

public class SwipeStackAdapter extends BaseAdapter {

    private List<SuscriptionPacksPojo.Detail> list;
    private Select select;

    public SwipeStackAdapter(List<SuscriptionPacksPojo.Detail> list, Select select) {
        this.list = list;
        this.select = select;
    }

    private RegisterModel registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every item its own view type value.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A new view is inflated on every call and convertView is ignored, so nothing carries over
        // from a previously shown pack.
        final View v = inflater.inflate(R.layout.list_card_stack_suscription, parent, false);

        final TextView textView = (TextView) v.findViewById(R.id.tv_heading);
        final TextView tv_Price = (TextView) v.findViewById(R.id.tv_Price);
        final TextView tv_description = (TextView) v.findViewById(R.id.tv_description);
        final TextView tv_EmergAccount = (TextView) v.findViewById(R.id.tv_EmergAccount);
        final TextView normalAccount = (TextView) v.findViewById(R.id.normalAccount);
        final TextView btn_submit = (TextView) v.findViewById(R.id.btn_submit);
        final TextView tv_duration = (TextView) v.findViewById(R.id.tv_duration);
        final TextView tv_currency = (TextView) v.findViewById(R.id.tv_currency);

        // Unlike SliderAdapters, the duration here is prefixed with the for2 string.
        tv_duration.setText(parent.getContext().getString(R.string.for2)+" "+list.get(position).getDuration()+" "+parent.getContext().getString(R.string.days2));
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no purchased check here, so each tap reaches the callback.
                select.onCLick(position);
            }
        });
        // With an empty price, the price and currency views keep whatever the inflated layout
        // holds.
        if (!list.get(position).getPrice().equalsIgnoreCase("")) {
            String countryCode= CommonUtils.getCountryCode();
            String convertedamount = "";
            String currencyname = "";

            Double price = 1 * Double.parseDouble(list.get(position).getPrice());

            // Same table as SliderAdapters: the thirteen codes scale by 650, 233 by 5 and 234 by
            // 385, while 243 and all others keep the price.
            if (countryCode.equals("225") ||
                    countryCode.equals("237") ||
                    countryCode.equals("221") ||
                    countryCode.equals("223") ||
                    countryCode.equals("226") ||
                    countryCode.equals("228") ||
                    countryCode.equals("224") ||
                    countryCode.equals("229") ||
                    countryCode.equals("241") ||
                    countryCode.equals("235") ||
                    countryCode.equals("227") ||
                    countryCode.equals("236") ||
                    countryCode.equals("242")) {
                price = 650 * price;
                convertedamount = price + " FCFA";
                currencyname = "CFA";

                if (countryCode.equals("237") ||
                        countryCode.equals("235") ||
                        countryCode.equals("241") ||
                        countryCode.equals("236") ||
                        countryCode.equals("242")) {
                    currencyname = "XAF";
                }

            } else if (countryCode.equals("233")) {
                price = 5 * price;
                convertedamount = price + " Cedis";
                currencyname = "Cedis";

            } else if (countryCode.equals("234")) {
                price = 385 * price;
                convertedamount = price + " N";
                currencyname = "N";

            } else if (countryCode.equals("243")) {
                convertedamount = price + " $";
                currencyname = "$";

            } else {
                convertedamount = "$" + price;
                currencyname = "$";

            }

            // No discount is applied in this adapter, so appointmentConvertedPrice holds the same
            // number that convertedamount carries. Each call overwrites these values, leaving
            // those of the last pack built.
            App.getSinltonPojo().setConvertedPrice(convertedamount);
            App.getSinltonPojo().setAppointmentConvertedPrice(price + "");
            App.getSinltonPojo().setCurrencyName(currencyname);


            // cut at the last decimal point; with none the result is empty
            String pricerPlit = convertedamount;
            int lastOccurence = 0;
            int i = -1;
            // This cuts the labelled text rather than the bare number, so "6500.0 FCFA" becomes
            // "6500" and the suffix is lost, while the fallback "$10.0" becomes "$10" and keeps
            // its prefix.
            while ((i = pricerPlit.indexOf(".", i + 1)) != -1) {
                lastOccurence = i;
            }
            pricerPlit = pricerPlit.substring(0, lastOccurence);
            String appointmentConvertedPrice = App.getSinltonPojo().getAppointmentConvertedPrice();
            String pricerPlit2 = appointmentConvertedPrice;
            int lastOccurence2 = 0;
            int j = -1;
            while ((j = pricerPlit2.indexOf(".", j + 1)) != -1) {
                lastOccurence2 = j;
            }
            // The bare number is cut the same way, so "6500.0" becomes "6500".
            pricerPlit2 = pricerPlit2.substring(0, lastOccurence2);

            // Payment amount and DRC value both receive the truncated number, never a labelled
            // string.
            App.getSinltonPojo().setPaymentAmount(pricerPlit2);
            App.getSinltonPojo().setDrcPriceValue(pricerPlit2);
            // The currency label is shown in its own view because truncation removed any suffix
            // from the price text.
            tv_Price.setText("" + pricerPlit);
            tv_currency.setText("" + currencyname);

        }

        textView.setText(list.get(position).getName());
        tv_description.setText(list.get(position).getDescription());
        normalAccount.setText(list.get(position).getCountNormal());
        tv_EmergAccount.setText(list.get(position).getCountEmergency());

        return v;
    }


    public interface Select {
        void onCLick(int position);

        void name(String name);
    }

}
