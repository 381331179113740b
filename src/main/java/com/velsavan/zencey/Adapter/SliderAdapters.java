/*
 * Binds subscription pack details into RecyclerView cards, for an adapter whose constructor also
 * takes a ViewPager2. For each card, onBindViewHolder scales the pack price by a multiplier and
 * label chosen from the country code and applies any promo discount held by the App singleton. It
 * then writes the resulting amounts back into that singleton and fills the card's text. Purchased
 * packs get a hidden, disabled button and usage counts; other packs get the button look captured
 * when their holder was built. Button taps go to the Select callback with the bound position.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.RegisterModel;
import com.velsavan.zencey.ViewModel.SuscriptionPacksPojo;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapters extends RecyclerView.Adapter<SliderAdapters.SliderViewHolder> {
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's own list reference, so the
     * caller's later changes to that list show up here.
     */
    private List<SuscriptionPacksPojo.Detail> list = new ArrayList<>();
    private ViewPager2 viewPager2;
    private Select select;
    private RegisterModel registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);


    public SliderAdapters(List<SuscriptionPacksPojo.Detail> list, ViewPager2 viewPager2, Select select) {
        this.list = list;
        this.viewPager2 = viewPager2;
        this.select = select;
    }


    private Runnable sliderRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };


    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept from the parent so that onBindViewHolder can look up strings and colors;
        // RecyclerView always creates a holder before binding it, so this is set in time.
        context = parent.getContext();
        return new SliderViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.list_card_stack_suscription,
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(SliderViewHolder holder, int position) {
        holder.tv_duration.setText(list.get(position).getDuration() + " " + context.getString(R.string.days2));
        // A new listener is attached on every bind and captures the position that was current at
        // bind time.
        holder.btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Purchased packs get the subscribed2 text in onBindViewHolder, so matching that
                // text tells a purchased card apart from one that can still be bought; only the
                // latter reaches the callback.
                if(holder.btn_submit.getText().toString().equalsIgnoreCase(context.getString(R.string.subscribed2))){
                    Toast.makeText(context, context.getString(R.string.packAlreadySubscr), Toast.LENGTH_SHORT).show();
                }else {

                    select.onCLick(position);
                }
            }
        });

        // An empty price skips all conversion and shows the frees string; any other value must
        // parse as a double.
        if (!list.get(position).getPrice().equalsIgnoreCase("")) {
            String countryCode= CommonUtils.getCountryCode();
            String convertedamount = "";
            String currencyname = "";

            Double price = 1 * Double.parseDouble(list.get(position).getPrice());

            // These thirteen codes share one branch: the price is multiplied by 650, so a price of
            // 10 becomes 6500.0 and convertedamount becomes "6500.0 FCFA".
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

                // Five of the thirteen codes keep the same amount but are labelled XAF instead of
                // CFA.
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
                // For code 243 the price is kept unscaled and "$" is appended after it, e.g. "10.0
                // $".
                convertedamount = price + " $";
                currencyname = "$";

            } else {
                // Any other code, including an unlisted one, also keeps the price unscaled but
                // puts "$" in front, e.g. "$10.0".
                convertedamount = "$" + price;
                currencyname = "$";

            }



            // When a promo is present, its discount is read as a percentage, e.g. 20 turns 6500.0
            // into 6500/100*80 = 5200.0.
            if (App.getSinltonPojo().getCheckPromoCodePojo() != null) {
                double dr = Double.parseDouble(
                        App.getSinltonPojo().getCheckPromoCodePojo().getData().getDiscount());
                String r = price + "";
                // The pre-discount amount is cut at its first decimal point, so "6500.0" shows as
                // "6500" in the original-price row.
                holder.tvOriginalPrice.setText(r.substring(0, r.indexOf(".")));
                price = price / 100 * (100 - dr);
                holder.rlOriginalPrice.setVisibility(View.VISIBLE);
            }

            // convertedamount still holds the pre-discount text, while appointmentConvertedPrice
            // gets the discounted number. Every priced bind overwrites these singleton values, so
            // they reflect the most recently bound pack.
            App.getSinltonPojo().setConvertedPrice(convertedamount);
            App.getSinltonPojo().setAppointmentConvertedPrice(price + "");
            App.getSinltonPojo().setCurrencyName(currencyname);


            // Converting the Double gives text such as "5200.0", which the loop below turns into
            // "5200" for display.
            String pricerPlit = price + "";

            // drop everything from the last decimal point on
            if (pricerPlit.contains(".")) {
                int lastOccurence = 0;
                int i = -1;
                while ((i = pricerPlit.indexOf(".", i + 1)) != -1) {
                    lastOccurence = i;
                }
                pricerPlit = pricerPlit.substring(0, lastOccurence);
            }
            String appointmentConvertedPrice = App.getSinltonPojo().getAppointmentConvertedPrice();
            String pricerPlit2 = appointmentConvertedPrice;
            if (pricerPlit2.contains(".")) {
                int lastOccurence2 = 0;
                int j = -1;
                while ((j = pricerPlit2.indexOf(".", j + 1)) != -1) {
                    lastOccurence2 = j;
                }
                pricerPlit2 = pricerPlit2.substring(0, lastOccurence2);
            }

            // Both singleton fields get the same truncated, post-discount amount.
            App.getSinltonPojo().setPaymentAmount(pricerPlit2);
            App.getSinltonPojo().setDrcPriceValue(pricerPlit2);
            holder.tv_Price.setText("" + pricerPlit);
            holder.tv_currency.setText("" + currencyname);

        } else {
            holder.tv_Price.setText(context.getString(R.string.frees));
        }


        holder.textViewCard.setText(list.get(position).getName());
        holder.tv_description.setText(list.get(position).getDescription());
        holder.normalAccount.setText(list.get(position).getCountNormal());
        holder.tv_EmergAccount.setText(list.get(position).getCountEmergency());

        // A purchase status of "1" marks a bought pack; any other value is treated as not bought.
        if(list.get(position).getPurchaseStatus().equalsIgnoreCase("1")){
            holder.btn_submit.setText(context.getString(R.string.subscribed2));
            holder.btn_submit.setVisibility(View.INVISIBLE);
            holder.btn_submit.setEnabled(false);
            holder.btn_submit.setBackgroundResource(R.drawable.button_bg_hollow);
            holder.btn_submit.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
            if(!list.get(position).getUsedNormal().equalsIgnoreCase("")) {
                // With a count of 10 and 3 used, the text lists 3 used and 10 - 3 = 7 remaining;
                // both values must parse as integers.
                holder.tv_normalCountsCal.setText(" (" + list.get(position).getUsedNormal() + " " + context.getString(R.string.used2) + "; " +
                        (Integer.parseInt(list.get(  position).getCountNormal()) - Integer.parseInt(list.get(position).getUsedNormal())) +
                        " " + context.getString(R.string.remaining3) + ")");
            }
            if(!list.get(position).getUsedEmergency().equalsIgnoreCase("")) {
                holder.tv_emergencyCountsCal.setText(" (" + list.get(position).getUsedEmergency() + " " + context.getString(R.string.used2) + "; " +
                        (Integer.parseInt(list.get(  position).getCountEmergency()) - Integer.parseInt(list.get(position).getUsedEmergency())) +
                        " " + context.getString(R.string.remaining3) + ")");
            }
            holder.tv_normalCountsCal.setVisibility(View.VISIBLE);
            holder.tv_emergencyCountsCal.setVisibility(View.VISIBLE);
        } else {
            // Holders are recycled, so without restoring the defaults captured in the constructor,
            // a card that once showed a purchased pack would keep its hidden, disabled button.
            holder.btn_submit.setText(holder.defaultSubmitText);
            holder.btn_submit.setVisibility(View.VISIBLE);
            holder.btn_submit.setEnabled(true);
            holder.btn_submit.setBackground(holder.defaultSubmitBackground);
            holder.btn_submit.setTextColor(holder.defaultSubmitTextColors);
            holder.tv_normalCountsCal.setText("");
            holder.tv_emergencyCountsCal.setText("");
            holder.tv_normalCountsCal.setVisibility(View.GONE);
            holder.tv_emergencyCountsCal.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the card's views and the button's initial text, background and text colors.
     */
    public class SliderViewHolder extends RecyclerView.ViewHolder {
        TextView textViewCard, tv_Price, tv_description, tv_EmergAccount, normalAccount, tv_duration, tv_currency,tv_normalCountsCal,tv_emergencyCountsCal,tvOriginalPrice;
        Button btn_submit;
        LinearLayout llNomralCounts,llNoOfuses;
        RelativeLayout rlOriginalPrice;
        CharSequence defaultSubmitText;
        Drawable defaultSubmitBackground;
        ColorStateList defaultSubmitTextColors;

        public SliderViewHolder(View itemView) {
            super(itemView);
            textViewCard = itemView.findViewById(R.id.tv_heading);
            tv_Price = itemView.findViewById(R.id.tv_Price);
            tv_description = itemView.findViewById(R.id.tv_description);
            tv_EmergAccount = itemView.findViewById(R.id.tv_EmergAccount);
            normalAccount = itemView.findViewById(R.id.normalAccount);
            btn_submit = itemView.findViewById(R.id.btn_submit);
            tv_duration = itemView.findViewById(R.id.tv_duration);
            tv_currency = itemView.findViewById(R.id.tv_currency);
            tv_normalCountsCal= itemView.findViewById(R.id.tv_normalCountsCal);
            tv_emergencyCountsCal= itemView.findViewById(R.id.tv_emergencyCountsCal);
            llNomralCounts= itemView.findViewById(R.id.llNomralCounts);
            llNoOfuses= itemView.findViewById(R.id.llNoOfuses);
            rlOriginalPrice= itemView.findViewById(R.id.rlOriginalPrice);
            tvOriginalPrice= itemView.findViewById(R.id.tvOriginalPrice);
            // Taken before any bind changes the button, so these are the layout's own values that
            // onBindViewHolder puts back for packs not bought.
            defaultSubmitText = btn_submit.getText();
            defaultSubmitBackground = btn_submit.getBackground();
            defaultSubmitTextColors = btn_submit.getTextColors();

            // The normal-count row is always shown and the number-of-uses row is always hidden for
            // these cards.
            llNomralCounts.setVisibility(View.VISIBLE);
            llNoOfuses.setVisibility(View.GONE);


        }

        void setImage(SuscriptionPacksPojo imageResource) {
        }
    }

    /**
     * Implemented by the owner of the adapter; onCLick receives the position of the pack whose
     * button was tapped.
     */
    public interface Select {
        void onCLick(int position);

        void name(String name);
    }
}
