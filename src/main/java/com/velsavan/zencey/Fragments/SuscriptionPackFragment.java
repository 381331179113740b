/*
 * Shows subscription packs in a swipeable carousel, turns the tapped pack's price into a local
 * amount, and records the purchase once payment returns. getPacks requests packs for the user's
 * country. When a promo code is held in the shared App.getSinltonPojo() object, it keeps only
 * promo-eligible packs, then binds the result to the ViewPager2 through SliderAdapters. Tapping a
 * priced pack stores the display label, currency name and payment amount in that shared object,
 * then starts MainActivity. On each resume, the payment status left in the shared object decides
 * whether buyPacks sends the pack id, price and promo code saved at tap time. Mixpanel events are
 * sent when the screen opens and after a successful purchase.
 */
package com.velsavan.zencey.Fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.velsavan.zencey.Adapter.SliderAdapters;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.GetMySubscribePlansPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;
import com.velsavan.zencey.ViewModel.SuscriptionPacksPojo;
import com.velsavan.zencey.ViewModel.SuscriptionPacksPojo.Detail;
import com.velsavan.zencey.paymentMethod.BizaoPaymentWebViewFragment;
import com.velsavan.zencey.paymentMethod.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener so findIds can route the back button, both arrows and the submit
 * button to the single onClick switch.
 */
public class SuscriptionPackFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    private DoctorVm doctorVm;
    private AppointmentVm appointmentVm;
    private Button btn_submit;
    private int paymentGatewayNo;
    private ImageView rightArrow, leftArrow;
    private ViewPager2 viewPager2;
    /**
     * Packs currently bound to the carousel. getPacks replaces this reference, and the page
     * callback and the tap handler read it through the field, so they index whichever list was
     * loaded last.
     */
    private List<Detail> list = new ArrayList<>();
    SliderAdapters swipeStackAdapter;
    String userId;
    /**
     * Read from preferences when the fragment object is constructed; getPacks takes the country
     * code from it and buyPacks takes the user id.
     */
    private RegisterModel registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
    private TextView tv_name,heading;
    /**
     * Stays empty until a pack with a non-empty price is tapped; buyPacks sends this value.
     */
    private String suscriptioId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is cached, so view-model lookup, the first pack request, analytics and
        // callback registration run once per fragment instance, and later calls return the same
        // hierarchy.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_suscription_pack, container, false);

            // Both view models are scoped to this fragment, so they survive while the fragment
            // does.
            doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);
            appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
            userId = CommonUtils.getUserId();
            findIds(view);
            mixPanel("");
            getPacks();


            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // At index 0 the left arrow hides, and at the last index the right arrow
                    // hides. With one pack both hide; with three packs, page 1 shows both.
                    if (position == 0) {
                        leftArrow.setVisibility(View.GONE);
                    } else {
                        leftArrow.setVisibility(View.VISIBLE);
                    }
                    if (position == list.size() - 1) {
                        rightArrow.setVisibility(View.GONE);
                    } else {
                        rightArrow.setVisibility(View.VISIBLE);
                    }
                    // Keeps the caption under the carousel in step with the selected pack's name.
                    tv_name.setText(list.get(position).getName());

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });
        }
        return view;

    }

    private void findIds(View view) {
        viewPager2 = view.findViewById(R.id.maskSwiper);
        view.findViewById(R.id.backBTN).setOnClickListener(this);
        rightArrow = view.findViewById(R.id.rightArrow);
        rightArrow.setOnClickListener(this);
        leftArrow = view.findViewById(R.id.leftArrow);
        leftArrow.setOnClickListener(this);
        btn_submit = view.findViewById(R.id.btn_submit);
        tv_name = view.findViewById(R.id.tv_name);
        heading=view.findViewById(R.id.tv_center_name);
        heading.setText(getString(R.string.Subscription_packs));
        btn_submit.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBTN:
                getActivity().onBackPressed();
                break;
            case R.id.btn_submit:
                // Submit reloads the pack list rather than buying.
                getPacks();
                break;
            case R.id.leftArrow:
                // Arrows step one page backward or forward from the current item.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
                break;
            case R.id.rightArrow:
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                break;
        }
    }

    /**
     * Set when a pack is tapped; buyPrice may then be rewritten with the promo discount before
     * buyPacks sends it, and mixPanel() reports packName.
     */
    String buyPrice, packName;

    private void getPacks() {
        String countryCode = registerModel.getDetails().getCountryNameCode();
        // A missing country code falls back to "CI" for the request.
        if (registerModel.getDetails().getCountryNameCode() == null) {
            countryCode = "CI";
        }
        // Observed with the view lifecycle owner, so results are only delivered while the
        // fragment's view exists.
        doctorVm.getSuscriptionPacksResults(getActivity(), "2", userId, countryCode).observe(getViewLifecycleOwner(), new Observer<SuscriptionPacksPojo>() {
            @Override
            public void onChanged(SuscriptionPacksPojo suscriptionPacksPojo) {
                // Only a success value of "1" touches the UI; any other response leaves the
                // current carousel as it is.
                if (suscriptionPacksPojo.getSuccess().equalsIgnoreCase("1")) {
                    facebookEvent("Pricing");
                    list.clear();
                    tv_name.setVisibility(View.VISIBLE);
                    if (suscriptionPacksPojo.getDetails() != null) {
                        // If details is null, the list stays empty after the clear above.
                        list = suscriptionPacksPojo.getDetails();
                    }
                    // With a promo code present, only packs whose isPromoCodeApplicable is "1" are
                    // kept; packs flagged 1, 0, 1 become a list of two.
                    if (App.getSinltonPojo().getCheckPromoCodePojo() != null) {

                        List<Detail> list1 = new ArrayList<>();
                        double discountPrice = Double.parseDouble(App.getSinltonPojo().getCheckPromoCodePojo().getData().getDiscount());

                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getIsPromoCodeApplicable().equalsIgnoreCase("1")) {
                                list1.add(list.get(i));
                            }
                        }
                        list = list1;
                    }
                    // The right arrow starts visible only when there is a second page;
                    // onPageSelected manages both arrows after that.
                    if (list.size() > 1) {
                        rightArrow.setVisibility(View.VISIBLE);
                    }
                    swipeStackAdapter = new SliderAdapters(list, viewPager2, new SliderAdapters.Select() {
                        @Override
                        public void onCLick(int position) {
                            // A pack with an empty price ignores the tap entirely, leaving the
                            // saved id, name and price from any earlier tap.
                            if (list.get(position).getPrice().equalsIgnoreCase("")) {
                                return;
                            }
                            suscriptioId = list.get(position).getId();
                             packName = list.get(position).getName();
                            if (!list.get(position).getPrice().equalsIgnoreCase("")) {

                                buyPrice = list.get(position).getPrice();
                                String checkCountry = CommonUtils.getCountryCode();
                                // The base amount equals the pack price, and the default label
                                // puts the dollar sign first, so price "10" gives "$10.0".
                                double dollarRate = Double.parseDouble(list.get(position).getPrice()) * 1;
                                String currenctSymbol = "$";

                                String dollar = "";
                                dollar = "$" + dollarRate;
                                // For this group of codes the price is multiplied by 650 and
                                // labelled FCFA, so "10" gives "6500.0 FCFA". The currency name is
                                // CFA, or XAF for the five codes in the inner check.
                                if(checkCountry.equals("225") || checkCountry.equals("237") || checkCountry.equals("221") ||
                                        checkCountry.equals("223") || checkCountry.equals("226") || checkCountry.equals("228") ||
                                        checkCountry.equals("224") || checkCountry.equals("229") || checkCountry.equals("241") ||
                                        checkCountry.equals("235") || checkCountry.equals("227") || checkCountry.equals("236") ||
                                        checkCountry.equals("242")) {
                                    dollarRate = Double.parseDouble(list.get(position).getPrice()) * 650;
                                    dollar = dollarRate+" FCFA";
                                    currenctSymbol ="CFA";
                                    if(checkCountry.equals("237") || checkCountry.equals("235") || checkCountry.equals("241") || checkCountry.equals("236") || checkCountry.equals("242") )
                                    {
                                        currenctSymbol="XAF";
                                    }

                                }
                                       else if (checkCountry.equals("233")) {
                                    // For "233" the price is multiplied by 5 and labelled Cedis;
                                    // for "234" it is multiplied by 385 and labelled N.
                                    dollarRate = Double.parseDouble(list.get(position).getPrice()) * 5;
                                    dollar = dollarRate + " Cedis";
                                    currenctSymbol = "Cedis";
                                } else if (checkCountry.equals("234")) {
                                    dollarRate = Double.parseDouble(list.get(position).getPrice()) * 385;
                                    dollar = dollarRate + " N";
                                    currenctSymbol = "N";

                                } else if (checkCountry.equals("243")) {
                                    // "243" keeps the unmultiplied amount but puts the symbol
                                    // after it, as "10.0 $", and the currency name stays "$".
                                    dollar = dollarRate + " $";

                                }

                                // The promo discount is a percentage applied to both the local
                                // amount and buyPrice. With amount 6500.0 and discount 20: 6500.0
                                // / 100 = 65.0, and 80 * 65.0 = 5200.0. buyPrice "10" is likewise
                                // scaled to 80 percent.
                                if (App.getSinltonPojo().getCheckPromoCodePojo() != null) {
                                    double discountPrice = Double.parseDouble(App.getSinltonPojo().getCheckPromoCodePojo().getData().getDiscount());
                                    double currentPrice = dollarRate / 100;


                                    dollarRate = (100 - discountPrice) * currentPrice;

                                    double checkBuyPrice = Double.parseDouble(buyPrice) / 100;
                                    buyPrice = "" + (100 - discountPrice) * checkBuyPrice;

                                    promoCode = App.getSinltonPojo().getCheckPromoCodePojo().getData().getPromocode();
                                }

                                // These values are left in the shared object for the payment
                                // screen started below.
                                App.getSinltonPojo().setConvertedPrice(dollar);
                                App.getSinltonPojo().setAppointmentConvertedPrice(String.valueOf(dollarRate));
                                App.getSinltonPojo().setCurrencyName(currenctSymbol);
                                String price = App.getSinltonPojo().getAppointmentConvertedPrice();
                                // lastLength defaults to the full length, so an amount without a
                                // '.' is passed on whole.
                                int lastLength = price.length();
                                boolean hasDecimalPoint = price.contains(".");
                                // cut the amount at the last decimal point
                                if (hasDecimalPoint) {
                                    int first = -1, last = -1;
                                    // Each pass moves past the found '.', so the loop ends holding
                                    // the last one's index. For "5200.0" that index is 4, giving
                                    // the payment amount "5200"; any fraction such as ".75" is
                                    // dropped.
                                    while ((last = price.indexOf(".", first + 1)) != -1) {
                                        first = last + 1;
                                        lastLength = last;
                                    }
                                }
                                String paymentPrice = price.substring(0, lastLength);
                                App.getSinltonPojo().setPaymentAmount(paymentPrice);
                                // Every country code ends with gateway number 1, which the switch
                                // below maps to MainActivity.
                                switch (checkCountry) {
                                    case "221":
                                    case "225":
                                    case "226":
                                    case "237":
                                        paymentGatewayNo = 1;
                                        break;
                                    default:
                                        paymentGatewayNo = 1;
                                }
                            }


                            switch (paymentGatewayNo) {
                                case 1:
                              startActivity(new Intent(getActivity(), MainActivity.class));
                                    break;
                                case 2:
                                    startActivity(new Intent(getActivity(), BizaoPaymentWebViewFragment.class));
                                    break;
                            }

                        }

                        @Override
                        public void name(String ads) {

                        }
                    });
                    // The adapter is attached before setAdapter applies the page layout and
                    // transformers.
                    viewPager2.setAdapter(swipeStackAdapter);
                    setAdapter();
                }
            }
        });
    }

    /**
     * Configures the carousel look so neighbouring packs peek beside the centred one, and replaces
     * any page callback left from an earlier load.
     */
    private void setAdapter() {
        // Turning clipping off lets adjacent pages draw outside the padded area; keeping three
        // pages offscreen keeps those neighbours laid out.
        viewPager2.setClipToPadding(false);
        viewPager2.setClipChildren(false);
        viewPager2.setOffscreenPageLimit(3);
        // A ViewPager2's first child is its internal RecyclerView; disabling overscroll there
        // removes the edge glow.
        viewPager2.getChildAt(0).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // Adds a 40-pixel gap between pages.
        compositePageTransformer.addTransformer(new MarginPageTransformer(40));
        compositePageTransformer.addTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // Vertical scale shrinks with distance from centre: position 0 gives 1.0, position
                // 0.5 gives 0.925, and position ±1 gives 0.85.
                float r = 1 - Math.abs(position);
                page.setScaleY(0.85f + r * 0.15f);
            }
        });

        viewPager2.setPageTransformer(compositePageTransformer);
        // Each getPacks success calls this method, so the previous callback is removed to avoid
        // stacking one per load.
        if (pageChangeCallback != null) {
            viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        };
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);

    }

    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    private Handler sliderHandler = new Handler();

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the saved language on every resume so text follows the stored preference.
        App.changeLanguage(getActivity(), App.getAppPreference().GetString("Language"));
        // Payment status "1" triggers the purchase request and "0" records a failure; any other
        // value, such as the "" set after a purchase, does nothing.
        if (App.getSinltonPojo().getPaymentStatus().equalsIgnoreCase("1")) {
            addPaymentHistory("Success");
            // Relies on suscriptioId, buyPrice and promoCode set by the most recent pack tap.
            buyPacks();
        } else if (App.getSinltonPojo().getPaymentStatus().equalsIgnoreCase("0")) {
            addPaymentHistory("Failed");

        }
    }

    private void addPaymentHistory(String status) {
    }

    /**
     * Purchase event: includes the pack name and a buyNew flag, alongside the user id and time.
     */
    private void mixPanel() {
        String  userId = CommonUtils.getUserId();
        String formattedDate = new SimpleDateFormat("yyyy MM dd HH:mm:ss", Locale.getDefault()).format(new Date());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userID", userId);
            jsonObject.put("openTime", formattedDate);
            jsonObject.put("packName", packName);
            jsonObject.put("buyNew", "true");
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Flush pushes queued events now rather than waiting for the library's batch upload.
        App.mixpanelAPI.track("subscriptionPacks", jsonObject);
        App.mixpanelAPI.flush();
    }

    /**
     * Screen-open event, sent once from onCreateView; it carries only the user id and open time.
     */
    private void mixPanel(String from) {
        String  userId = CommonUtils.getUserId();
        String formattedDate = new SimpleDateFormat("yyyy MM dd HH:mm:ss", Locale.getDefault()).format(new Date());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userID", userId);
            jsonObject.put("openTime", formattedDate);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        App.mixpanelAPI.track("subscriptionPacksScreen", jsonObject);
        App.mixpanelAPI.flush();
    }


    /**
     * Builds a non-cancelable payment result dialog that cannot be dismissed by tapping outside
     * it.
     */
    private void dailog(String status) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_payment_successfully, null);
        AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);

        Button conti_btn = (Button) view.findViewById(R.id.continue_btn_dialog);
        TextView tv_text = view.findViewById(R.id.tv_text);
        ImageView image = view.findViewById(R.id.image);
        // The "Failed" status swaps in the failure text, icon and button label; any other status
        // keeps the layout's defaults.
        if (status.equalsIgnoreCase("Failed")) {
            tv_text.setText(getString(R.string.paymentFailed));
            image.setImageResource(R.drawable.ic_cancel_payment);
            conti_btn.setText(getString(R.string.back1));
        }
        dailogbox.setView(view);
        conti_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View c) {
                dailogbox.dismiss();
                // Only a non-failed result opened from the booking screen navigates back after
                // dismissal.
                if (!status.equalsIgnoreCase("Failed")) {

                    if (App.getSinltonPojo().isFromBookingScreen()) {
                        getActivity().onBackPressed();
                    }
                }
            }
        });

        dailogbox.show();
    }

    private void getMyPlans() {
        // When the plans request does not report success, the pack list is loaded instead.
        appointmentVm.getMyPlansResults(getActivity(), userId).observe(getViewLifecycleOwner(), new Observer<GetMySubscribePlansPojo>() {
            @Override
            public void onChanged(GetMySubscribePlansPojo suscriptionPacksPojo) {
                if (!suscriptionPacksPojo.getSuccess().equalsIgnoreCase("1")) {
                    getPacks();

                }
            }
        });
    }

    /**
     * Stays empty unless a promo code was present when the pack was tapped.
     */
    String promoCode = "";

    /**
     * Sends the purchase with the user id and the pack id, price and promo code saved at tap time.
     */
    private void buyPacks() {
        appointmentVm.buySuscriptionPacksResults(getActivity(), registerModel.getDetails().getId(), suscriptioId, buyPrice, promoCode).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    // From the booking screen, status "1" is left set and the fragment goes back.
                    // Otherwise the status is cleared so the next onResume does not repeat the
                    // purchase, and the packs reload.
                    if (App.getSinltonPojo().isFromBookingScreen()) {
                        App.getSinltonPojo().setPaymentStatus("1");
                        getActivity().onBackPressed();
                    } else {
                        App.getSinltonPojo().setPaymentStatus("");

                        getPacks();

                    }
                    mixPanel();
                }
                // The server's message is shown whether or not the purchase succeeded.
                Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
