/*
 * Renders subscription plans as ViewPager2 pages. Each page shows a localized name and
 * description, a price converted into a currency chosen from the user's country code, and either a
 * validity period or a use count. Each bind also writes the converted price, currency name and
 * payment amount into the App singleton. Those shared values therefore belong to the page bound
 * most recently, not necessarily the page on screen. The submit button passes the bound position
 * back through Select.onCLick, unless its label already reads as subscribed, in which case it
 * shows a toast.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.GetSymptomsPlansPojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.RegisterModel;
import com.velsavan.zencey.ViewModel.SuscriptionPacksPojo;

import java.util.ArrayList;
import java.util.List;

public class SliderSymptomAdapters extends RecyclerView.Adapter<SliderSymptomAdapters.SliderViewHolder> {

    /**
     * Read from stored preferences under the key login_detail when the adapter is constructed.
     */
    private RegisterModel registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
    private List<GetSymptomsPlansPojo.Datum> list = new ArrayList<>();
    private ViewPager2 viewPager2;
    /**
     * This is null until the first onCreateViewHolder call, and binding and the click handler rely
     * on it having been set there.
     */
    private Context context;
    private Select select;
    public SliderSymptomAdapters(List<GetSymptomsPlansPojo.Datum> list, ViewPager2 viewPager2, Select select) {
        this.list = list;
        this.viewPager2 = viewPager2;
        this.select = select;
    }

    @NonNull
    @Override
    public SliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new SliderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_card_stack_suscription, parent, false));
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull SliderViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The listener captures this bind's position, which is why the lint warning is suppressed.
        // To detect a plan already subscribed, the button label is compared case-insensitively
        // with the subscribed2 string.
        holder.btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!holder.btn_submit.getText().toString().equalsIgnoreCase(context.getString(R.string.subscribed2))) {
                    select.onCLick(position);
                } else {
                    Toast.makeText(context, context.getString(R.string.packAlreadySubscr), Toast.LENGTH_SHORT).show();
                }
            }
        });


        // An empty MRP means a free plan, handled in the else branch. A non-empty MRP must parse
        // as a double.
        if (!list.get(position).getMrp().equalsIgnoreCase("")) {
            String countryCodeSt = CommonUtils.getCountryCode();
            Double price = Double.parseDouble(list.get(position).getMrp());
            price = price * 1;
            // By default a dollar sign is put in front, so an MRP of 10 gives "$10.0" before
            // trimming.
            String currencyType = "$";
            String convertedPriceSt = currencyType + price;
            String appointmentconvertedPrice = price + "";

            // These country codes multiply the price by 650 and add an FCFA suffix, so an MRP of
            // 10 becomes 6500.0 and the text "6500.0 FCFA".
            if (
                    (countryCodeSt.equals("225")) ||
                            (countryCodeSt.equals("237")) ||
                            (countryCodeSt.equals("221")) ||
                            (countryCodeSt.equals("223")) ||
                            (countryCodeSt.equals("226")) ||
                            (countryCodeSt.equals("228")) ||
                            (countryCodeSt.equals("224")) ||
                            (countryCodeSt.equals("229")) ||
                            (countryCodeSt.equals("241")) ||
                            (countryCodeSt.equals("235")) ||
                            (countryCodeSt.equals("227")) ||
                            (countryCodeSt.equals("236")) ||
                            (countryCodeSt.equals("242"))) {
                price = price * 650;
                currencyType = "CFA";
                convertedPriceSt = price + " FCFA";

                /***
                 * Adding XAF Currency for Above countries
                 */

                if (
                        (countryCodeSt.equals("237")) ||
                                (countryCodeSt.equals("235")) ||
                                (countryCodeSt.equals("241")) ||
                                (countryCodeSt.equals("236")) ||
                                (countryCodeSt.equals("242"))) {
                    // Codes 237, 235, 241, 236 and 242 label the currency XAF, and the other codes
                    // in the group keep CFA.
                    currencyType = "XAF";
                } else {
                    currencyType = "CFA";
                }


                appointmentconvertedPrice = String.valueOf(price);
            } else if (
                    (countryCodeSt.equals("233"))) {


                // Code 233 multiplies by 5 and labels the currency Cedis, so 10 becomes 50.0
                // Cedis.
                price = price * 5;
                currencyType = "Cedis";

                convertedPriceSt = price + " Cedis";
                appointmentconvertedPrice = String.valueOf(price);
            } else if ((countryCodeSt.equals("234"))) {


                // Code 234 multiplies by 385, so 10 becomes 3850.0, shown with an N suffix.
                price = price * 385;

                convertedPriceSt = price + " N";
                currencyType = "N";
                appointmentconvertedPrice = String.valueOf(price);

            } else if ((countryCodeSt.equals("243"))) {


                // Code 243 keeps the dollar amount and currency, and only moves the sign after the
                // number.
                convertedPriceSt = price + " $";
            }

            // These are stored before trimming, so the singleton's converted price still has its
            // decimal part, such as "$10.0".
            App.getSinltonPojo().setConvertedPrice(convertedPriceSt);
            App.getSinltonPojo().setAppointmentConvertedPrice(appointmentconvertedPrice);
            App.getSinltonPojo().setCurrencyName(currencyType);

            // The loop steps through each dot to find the last one, then cuts the string there.
            // "$10.0" becomes "$10", and "6500.0 FCFA" becomes "6500": the suffix is dropped, and
            // tv_currency shows the currency instead.
            if (convertedPriceSt.contains(".")) {
                int lastOccur = 0;
                int lastdot = -1;
                do {
                    lastOccur = lastdot;
                    lastdot = convertedPriceSt.indexOf(".", lastOccur + 1);
                } while (lastdot != -1);
                convertedPriceSt = convertedPriceSt.substring(0, lastOccur);
            }

            // Read back from the singleton, which was just set, so it equals the untrimmed local
            // value.
            appointmentconvertedPrice = App.getSinltonPojo().getAppointmentConvertedPrice();
            // The same last-dot cut turns "6500.0" into "6500", and that whole-number text becomes
            // the payment amount.
            if (appointmentconvertedPrice.contains(".")) {
                int lastOccur = 0;
                int lastdot = -1;
                do {
                    lastOccur = lastdot;
                    lastdot = appointmentconvertedPrice.indexOf(".", lastOccur + 1);
                } while (lastdot != -1);
                appointmentconvertedPrice = appointmentconvertedPrice.substring(0, lastOccur);
            }

            App.getSinltonPojo().setPaymentAmount(appointmentconvertedPrice);
            App.getSinltonPojo().setDrcPriceValue(appointmentconvertedPrice);

            holder.tv_Price.setText(convertedPriceSt + "");
            holder.tv_currency.setText(currencyType);


        } else {
            // A free plan only sets the price label; tv_currency is not set on this path.
            holder.tv_Price.setText(context.getString(R.string.frees));
        }


        // Any language other than fr shows the default name and description. With fr, the French
        // fields are used, and each field falls back to the default when its French value is
        // empty.
        if (!CommonUtils.getLanguage().equalsIgnoreCase("fr")){
            holder.textViewCard.setText(list.get(position).getPlanName());

            holder.tv_description.setText(list.get(position).getPlanDesc());

        }else {
            if (list.get(position).getPlanNameFrn().equalsIgnoreCase("")){
                holder.textViewCard.setText(list.get(position).getPlanName());

            }else {
                holder.textViewCard.setText(list.get(position).getPlanNameFrn());

            }


            if (list.get(position).getPlanDescFrn().equalsIgnoreCase("")){
                holder.tv_description.setText(list.get(position).getPlanDesc());

            }else {
                holder.tv_description.setText(list.get(position).getPlanDescFrn());

            }

        }

        // An isValidated value of 1 or true, in any case, shows the validity row with the number
        // of days and unlimited uses. Any other value hides that row and shows the stored use
        // count.
        if(list.get(position).getIsValidated().equalsIgnoreCase("1") || list.get(position).getIsValidated().equalsIgnoreCase("true")){
            holder.llValidFor.setVisibility(View.VISIBLE);
            holder.tv_duration.setText(list.get(position).getValidity()+" "+context.getString(R.string.days2));  //Days

            holder.tvNoOfUses.setText(context.getString(R.string.unlimited));
        }else {
            //gone
            holder.llValidFor.setVisibility(View.GONE);
            holder.tvNoOfUses.setText(list.get(position).getNoOfUses());
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public class SliderViewHolder extends RecyclerView.ViewHolder {
        TextView textViewCard, tvNoOfUses,
                tv_description, tv_duration;
        TextView tv_currency;
        Button btn_submit;
        TextView tv_Price;
        LinearLayout llValidFor;

        public SliderViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewCard = itemView.findViewById(R.id.textViewCard);
            tv_Price = itemView.findViewById(R.id.tv_Price);
            tv_description = itemView.findViewById(R.id.tv_description);
            btn_submit = itemView.findViewById(R.id.btn_submit);
            tv_duration = itemView.findViewById(R.id.tv_duration);
            tv_currency = itemView.findViewById(R.id.tv_currency);
            tvNoOfUses = itemView.findViewById(R.id.tvNoOfUses);
            llValidFor = itemView.findViewById(R.id.llValidFor);


        }

        void setImage(SuscriptionPacksPojo sliderItems) {

        }
    }

    /**
     * onCLick receives the position of a tapped plan that is not yet shown as subscribed.
     */
    public interface Select {
        void onCLick(int position);
        void name(String name);

    }

}
