/*
 * Shows the symptom-checker subscription packs in a swipeable pager and drives the purchase of
 * one. On creation it logs a screen event and asks the server for the user's current plan. If a
 * plan exists, a dialog offers to proceed to the report with it; otherwise all packs for the
 * user's country are loaded into the pager. Tapping a priced pack works out a local price and
 * currency, stores them with the pack id in the shared App singleton, and opens the payment
 * activity. When the fragment resumes, a payment status of "1" in that singleton triggers the buy
 * request and a reload of plans, while "0" shows a failure dialog.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.velsavan.zencey.Fragments.xundSymptomateChecker.adapters.SliderSymptomAdapters;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.GetSymptomsPlansPojo;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.MySymptomPlanPojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.RegisterModel;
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
 * Fragment that is also the click listener for the back icon, both pager arrows and the submit
 * button, all of which are dispatched by id in onClick.
 */
public class SuscriptionSymptomsPackFragment extends Fragment implements View.OnClickListener {

    /**
     * Inflated root, kept across onCreateView calls so the setup inside the null check runs only
     * once per fragment instance.
     */
    private View view;
    private ImageView leftArrow, rightArrow;
    private TextView tv_name,heading;
    private DoctorVm doctorVm;
    private AppointmentVm appointmentVm;
    /**
     * Chooses which payment screen setSliderAdapter opens; it is written only when a priced pack
     * is tapped.
     */
    private int paymentGatewayNo;
    /**
     * packName is set when a pack is tapped and later sent with the purchase analytics event.
     */
    String userId, packName;
    /**
     * Login details read from app preferences when the fragment object is constructed; getPacks
     * takes the country code from it.
     */
    private RegisterModel registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);

    private Button btn_submit;
    /**
     * Id of the last tapped pack; buyPacks sends it after the payment screen returns, so it must
     * be set before a status of "1" is seen in onResume.
     */
    private String suscriptioId = "";

    private Handler sliderHandler = new Handler();
    private SliderSymptomAdapters swipeStackAdapter;
    private ViewPager2 viewPager2;
    /**
     * Backing data for the pager and for the page-change callback; getPacks replaces it before a
     * new adapter is built, so the adapter and the callback index the same list.
     */
    private List<GetSymptomsPlansPojo.Datum> list = new ArrayList<>();

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflation, the back-press callback, the ViewModels and the first network calls happen
        // only when no view is cached. Returning from the back stack therefore reuses the old view
        // without registering them a second time.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_suscription_pack, container, false);
            // Overrides system back while this fragment's lifecycle is active, asking for
            // confirmation instead of leaving straight away.
            requireActivity().getOnBackPressedDispatcher().addCallback(this,
                    new OnBackPressedCallback(true) {
                        @Override
                        public void handleOnBackPressed() {
                            View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_promotion_offer, null);
                            final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
                            final TextView tv_text = dialogView.findViewById(R.id.tv_text);
                            tv_text.setText(getString(R.string.sureToCloseWithourRepory));
                            final Button continue_btn_dialog = dialogView.findViewById(R.id.continue_btn_dialog);
                            continue_btn_dialog.setText(getString(R.string.close));
                            continue_btn_dialog.setBackgroundColor(getResources().getColor(R.color.red));
                            final Button continue_btn_directPay = dialogView.findViewById(R.id.continue_btn_directPay);
                            continue_btn_directPay.setText(getString(R.string.wait));
                            dailogbox.setView(dialogView);
                            continue_btn_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Closing clears the stored check id before popping this
                                    // fragment, so the ongoing symptom check is dropped.
                                    App.getSinltonPojo().setXundCheckId("");
                                    Navigation.findNavController(view).popBackStack();
                                    dailogbox.dismiss();

                                }
                            });
                            // The second button only dismisses the dialog, leaving the user on the
                            // pack screen.
                            continue_btn_directPay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dailogbox.dismiss();
                                }
                            });
                            dailogbox.show();
                        }
                    });
            doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);
            appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
            userId = CommonUtils.getUserId();
            // findIds must run before the page callback is registered below, because it is the
            // step that assigns viewPager2.
            findIds(view);

            mixPanel("");
            // Starts the plan lookup that ends either in the current-plan dialog or in filling the
            // pager with packs.
            getMySymPlans();
            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Arrows hide at the ends of the list. With three packs, page 0 hides the left
                    // arrow and page 2 hides the right one; with a single pack both are hidden
                    // once it is selected.
                    if (position == 0) leftArrow.setVisibility(View.GONE);
                    else leftArrow.setVisibility(View.VISIBLE);
                    if (position == list.size() - 1) rightArrow.setVisibility(View.GONE);
                    else rightArrow.setVisibility(View.VISIBLE);
                    // Reads list at the selected position, so list must hold every page the
                    // adapter shows.
                    tv_name.setText(list.get(position).getPlanName());
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });

        }
        return view;
    }

    /*
     *
     * initialize all the components.
     * */
    private void findIds(View view) {
        // Looks up every view and wires the click handlers; the pager arrows and tv_name are used
        // by the callbacks set up in onCreateView.
        viewPager2 = view.findViewById(R.id.viewPager2);
        view.findViewById(R.id.ivBack).setOnClickListener(this);
        rightArrow = view.findViewById(R.id.right_arrow);
        rightArrow.setOnClickListener(this);
        leftArrow = view.findViewById(R.id.leftArrow);
        leftArrow.setOnClickListener(this);
        btn_submit = view.findViewById(R.id.btn_submit);
        tv_name = view.findViewById(R.id.tv_name);
        heading = view.findViewById(R.id.heading);
        heading.setText(getString(R.string.Subscription_packs));
        btn_submit.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                // The back icon goes through the activity's back dispatch, so it shows the same
                // confirmation dialog as the system back button.
                getActivity().onBackPressed();
                break;
            case R.id.right_arrow:
                // Moves the pager one page in either direction. ViewPager2 clamps indexes outside
                // the adapter's range, and the arrows are hidden at the ends anyway.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                break;
            case R.id.leftArrow:
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
                break;
            case R.id.btn_submit:
                // Submit repeats the plan lookup, so a user who now owns a plan sees its dialog
                // instead of the pack list.
                getMySymPlans();
                break;
        }
    }

    private void moveToResults(String id) {
        // Requests the report for the chosen plan id. Success is read from the map's "success"
        // entry, compared as text with "1".
        appointmentVm.userSymptomPlanResults(getActivity(), id, CommonUtils.getUserId())
                .observe(getViewLifecycleOwner(), new Observer<Map>() {
                    @Override
                    public void onChanged(Map map) {
                        if (map.get("success").toString().equalsIgnoreCase("1")) {
                            Bundle args = new Bundle();
                            // Passes on the isIllness flag this fragment received in its own
                            // arguments and marks the report as coming from the symptom checker.
                            args.putBoolean("isIllness", getArguments().getBoolean("isIllness"));
                            args.putBoolean("isFromSymChecker", true);
                            // popUpTo this fragment with inclusive set removes it from the back
                            // stack, so back from the report does not land on the pack screen.
                            Navigation.findNavController(view).navigate(R.id.xundReportFragment, args,
                                    new NavOptions.Builder()
                                            .setPopUpTo(R.id.suscriptionSymptomsPackFragment, true).build());
                        } else {
                            // On failure the server's "message" entry is shown and the user stays
                            // here.
                            Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /*
     *
     * get the user's current symptom plan, or load all packs if there is none.
     * */
    private void getMySymPlans() {
        // A success value of "1" means the user already holds a plan, which is shown in a dialog;
        // any other value falls through to loading the purchasable packs.
        appointmentVm.mySymptomPlansResults(getActivity(), CommonUtils.getUserId())
                .observe(getViewLifecycleOwner(), new Observer<MySymptomPlanPojo>() {
                    @Override
                    public void onChanged(MySymptomPlanPojo myPackListPojo) {
                        if (myPackListPojo.getSuccess().equalsIgnoreCase("1")) {
                            myPlanDetailsdailog(myPackListPojo.getData());
                        } else {
                            getPacks();
                        }
                    }
                });
    }

    /*
     *
     * set my symptom plan details.*/
    private void myPlanDetailsdailog(MySymptomPlanPojo.Data getMySubscribePlansPojo) {
        // Reuses the pack-card layout as a dialog. The price and day views are hidden and the
        // submit button is relabelled to proceed instead of buy.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.list_card_stack_suscription, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        // A transparent window background lets the card layout's own shape show. The dialog cannot
        // be cancelled, so the proceed button is the only way out.
        dailogbox.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dailogbox.setView(dialogView);
        dailogbox.setCanceledOnTouchOutside(false);
        dailogbox.setCancelable(false);
        Button btnBuy = dialogView.findViewById(R.id.btn_submit);
        btnBuy.setText(getString(R.string.proceed));
        TextView tvDec = dialogView.findViewById(R.id.tv_des);
        TextView tvPackName = dialogView.findViewById(R.id.tv_name);
        TextView tvPrice = dialogView.findViewById(R.id.tv_price);
        tvPrice.setVisibility(View.GONE);
        TextView duration = dialogView.findViewById(R.id.tv_duration);
        TextView llDays = dialogView.findViewById(R.id.llDays);
        llDays.setVisibility(View.GONE);
        TextView tvNoOfUses = dialogView.findViewById(R.id.tvNoOfUses);
        TextView noUses = dialogView.findViewById(R.id.tvPlanSub);
        noUses.setVisibility(View.VISIBLE);
        LinearLayout llValidFor = dialogView.findViewById(R.id.llValidFor);
        // In French, the French name and description are used unless they are empty strings, in
        // which case the default-language text is shown.
        if (CommonUtils.getLanguage().equalsIgnoreCase("fr")) {
            if (getMySubscribePlansPojo.getPlanNameFrn().equalsIgnoreCase("")) {
                tvPackName.setText(getMySubscribePlansPojo.getPlanName());
            } else {
                tvPackName.setText(getMySubscribePlansPojo.getPlanNameFrn());
            }
            if (getMySubscribePlansPojo.getPlanDescFrn().equalsIgnoreCase("")) {
                tvDec.setText(getMySubscribePlansPojo.getPlanDesc());
            } else {
                tvDec.setText(getMySubscribePlansPojo.getPlanDescFrn());
            }
        } else {
            tvPackName.setText(getMySubscribePlansPojo.getPlanName());
            tvDec.setText(getMySubscribePlansPojo.getPlanDesc());
        }
        // A validated plan, flagged as "1" or "true", shows its validity in days and unlimited
        // uses. The expiry shown is the part of expiresAt before its first space, so a date-time
        // value keeps only its date part.
        if (getMySubscribePlansPojo.getIsValidated().equalsIgnoreCase("1") || getMySubscribePlansPojo.getIsValidated().equalsIgnoreCase("true")) {
            duration.setText(getMySubscribePlansPojo.getValidity() + " " + getString(R.string.days2) + " " + getString(R.string.expiresON) + " " + getMySubscribePlansPojo.getExpiresAt().substring(0, getMySubscribePlansPojo.getExpiresAt().indexOf(" ")));
            tvNoOfUses.setText(getString(R.string.unlimited));
        } else {
            llValidFor.setVisibility(View.GONE);
            // A plan that is not validated hides the validity row and shows total uses followed by
            // the used count in parentheses, for example 5 uses with 2 consumed displays the 5,
            // two spaces, then "(2 " and the used label.
            tvNoOfUses.setText(getMySubscribePlansPojo.getNoOfUses() + "  (" + getMySubscribePlansPojo.getNoOfPlanUsedByUser() + " " + getString(R.string.used2) + ")");
        }
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeding requests the report for this plan's id; the dialog closes while that
                // request runs.
                moveToResults(getMySubscribePlansPojo.getId());
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }


    /*
     *
     * get all packs details.
     * */
    private void getPacks() {
        // The country code decides which packs the server returns, and "CI" is used when the
        // stored login details have none.
        String countryCode = registerModel.getDetails().getCountryNameCode();
        if (registerModel.getDetails().getCountryNameCode() == null) {
            countryCode = "CI";
        }
        appointmentVm.symptomsPlansDetailsResults(getActivity(), countryCode)
                .observe(getViewLifecycleOwner(), new Observer<GetSymptomsPlansPojo>() {
                    @Override
                    public void onChanged(GetSymptomsPlansPojo myPackListPojo) {
                        if (myPackListPojo.getSuccess().equalsIgnoreCase("1")) {
                            // The list is cleared first, so if the server sends no data the pager
                            // shows an empty list instead of stale packs.
                            list.clear();
                            tv_name.setVisibility(View.GONE);
                            if (myPackListPojo.getData() != null) {
                                list = myPackListPojo.getData();
                            }
                            // The right arrow only appears when there is somewhere to swipe, which
                            // needs at least two packs.
                            if (list.size() > 1) rightArrow.setVisibility(View.VISIBLE);
                            setSliderAdapter();
                        } else {
                            Toast.makeText(getActivity(), myPackListPojo.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /*
     *
     * set slider adapter.
     * */
    private void setSliderAdapter() {
        // The adapter's callback passes the tapped pack's position as data; the price logic reads
        // the pack at that index.
        swipeStackAdapter = new SliderSymptomAdapters(list, viewPager2, new SliderSymptomAdapters.Select() {
            @Override
            public void onCLick(int data) {
                // A pack with an empty MRP has no price to pay, so tapping it does nothing.
                if (list.get(data).getMrp().equalsIgnoreCase("")) {
                    return;
                }
                String finalPrice;
                // The id and name are saved before payment, because the purchase call in buyPacks
                // and the analytics event run later, after the payment screen returns.
                suscriptioId = list.get(data).getId();
                packName = list.get(data).getPlanName();
                if (!list.get(data).getMrp().equalsIgnoreCase("")) {
                    String currency = "";
                    String countryCode = CommonUtils.getCountryCode();
                    double price = (Double.parseDouble((list.get(data).getMrp()))) * 1;
                    finalPrice = "$" + price;
                    // Each country-code group multiplies the MRP by its own factor and sets its
                    // own display label and currency. For example, MRP "5" with code "225" gives
                    // 3250.0, shown as "3250.0 FCFA" with currency "CFA"; with code "237" the
                    // currency becomes "XAF".
                    if (countryCode.equals("225") || countryCode.equals("221") || countryCode.equals("226") || countryCode.equals("223") || countryCode.equals("241") || countryCode.equals("228")
                            || countryCode.equals("224") || countryCode.equals("229") || countryCode.equals("237") || countryCode.equals("235") || countryCode.equals("227") || countryCode.equals("236") || countryCode.equals("242")
                    ) {
                        double localPrice = price * 650;
                        finalPrice = localPrice + " FCFA";
                        if (countryCode.equals("237") || countryCode.equals("235") || countryCode.equals("241") || countryCode.equals("236") || countryCode.equals("242")) {
                            currency = "XAF";
                        } else {
                            currency = "CFA";
                        }
                        price = localPrice;
                    } else if (countryCode.equals("233")) {
                        double localPrice = price * 5;
                        finalPrice = localPrice + " Cedis";
                        currency = "Cedis";
                        price = localPrice;
                    } else if (countryCode.equals("234")) {
                        double localPrice = price * 385;
                        finalPrice = localPrice + " N";
                        currency = "N";
                        price = localPrice;
                    } else if (countryCode.equals("243")) {
                        double localPrice = price * 1.0;
                        finalPrice = localPrice + " $";
                        currency = "$";
                        price = localPrice;
                    } else {
                        double localPrice = price * 1.0;
                        finalPrice = "$" + localPrice;
                        currency = "$";
                        price = localPrice;
                    }
                    // The display price, the numeric amount as text and the currency go into the
                    // shared singleton, where the payment screen can read them.
                    App.getSinltonPojo().setConvertedPrice(finalPrice);
                    App.getSinltonPojo().setAppointmentConvertedPrice(String.valueOf(price));
                    App.getSinltonPojo().setCurrencyName(currency);
                    // cut the amount at its last decimal point
                    String paymentAmount = App.getSinltonPojo().getAppointmentConvertedPrice();
                    // The loop keeps the index of the last "." in the amount, and the substring
                    // below drops everything from there on. For example, "3250.0" becomes "3250",
                    // and text with no point is kept whole.
                    int indexOfDecimal = paymentAmount.length();
                    if (paymentAmount.contains(".")) {
                        int fromIndex = -1;
                        while (true) {
                            int pointIndex = paymentAmount.indexOf(".", fromIndex + 1);
                            if (pointIndex == -1) {
                                break;
                            }
                            indexOfDecimal = pointIndex;
                            fromIndex = indexOfDecimal + 1;
                        }
                    }
                    paymentAmount = paymentAmount.substring(0, indexOfDecimal);
                    App.getSinltonPojo().setPaymentAmount(paymentAmount);
                    switch (countryCode) {
                        case "221":
                        case "225":
                        case "226":
                        case "237":
                            paymentGatewayNo = 1;
                            break;
                        default:
                            paymentGatewayNo = 1;
                            break;
                    }
                }

                // Gateway 1 opens the payment MainActivity and gateway 2 opens the Bizao screen;
                // the payment result is picked up in onResume.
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
            public void name(String name) {

            }
        });
        // The adapter must be attached before setAdapter runs, because setAdapter reaches into the
        // pager's first child.
        viewPager2.setAdapter(swipeStackAdapter);
        setAdapter();

    }


    /*
     *
     * set sliders .
     * */
    private void setAdapter() {
        // Turning off clipping and keeping three pages offscreen lets the neighbouring cards show
        // at the edges of the current one.
        viewPager2.setClipToPadding(false);
        viewPager2.setClipChildren(false);
        viewPager2.setOffscreenPageLimit(3);
        // ViewPager2's first child is its internal RecyclerView; switching off its overscroll
        // stops the edge glow when swiping past the ends.
        viewPager2.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        CompositePageTransformer position = new CompositePageTransformer();
        // Adds a 40-pixel gap between pages, then scales each page's height by distance from the
        // centre: 0.85 + 0.15 × (1 − |position|). The centred page gets 1.0, a page one step away
        // gets 0.85, and a half-swiped page gets 0.925.
        position.addTransformer(new MarginPageTransformer(40));
        position.addTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                float r = 1 - Math.abs(position);
                page.setScaleY(0.85f + r * 0.15f);

            }
        });
        viewPager2.setPageTransformer(position);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The saved language is applied again on every resume, so strings stay localised after
        // returning from the payment screen.
        String languageToLoad = App.getAppPreference().GetString("Language");
        App.changeLanguage(getActivity(), languageToLoad);

        // The payment result is read from the shared singleton. buyPacks resets it to empty on
        // success, so a later resume does not repeat the purchase.
        if (App.getSinltonPojo().getPaymentStatus().equalsIgnoreCase("1")) {
            addPaymentHistory("Success");
            buyPacks();
        } else if (App.getSinltonPojo().getPaymentStatus().equalsIgnoreCase("0")) {
            addPaymentHistory("Failed");

            dailog("Failed");
        }
    }

    /**
     * Purchase event that carries the bought pack's name and a buyNew flag. flush sends queued
     * Mixpanel events right away instead of waiting for the next batch.
     */
    private void mixPanel() {
        String userId = CommonUtils.getUserId();
        // Times are formatted with the device's default locale, as year, month, day then a 24-hour
        // time.
        String openTime = new SimpleDateFormat("yyyy MM dd HH:mm:ss", Locale.getDefault()).format(new Date());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userID", userId);
            jsonObject.put("openTime", openTime);
            jsonObject.put("packName", packName);
            jsonObject.put("buyNew", "true");
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        App.mixpanelAPI.track("subscriptionPacks", jsonObject);
        App.mixpanelAPI.flush();
    }

    /**
     * Screen-open event holding only the user id and open time; it is sent once, when the view is
     * first built.
     */
    private void mixPanel(String msg) {
        String userId = CommonUtils.getUserId();
        String openTime = new SimpleDateFormat("yyyy MM dd HH:mm:ss", Locale.getDefault()).format(new Date());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userID", userId);
            jsonObject.put("openTime", openTime);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        App.mixpanelAPI.track("subscriptionPacksScreen", jsonObject);
        App.mixpanelAPI.flush();
    }

    /**
     * The dialog shows the layout's own text unless the status is "Failed", which swaps in the
     * failure message, icon and back label.
     */
    private void dailog(final String status) {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_payment_successfully, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);
        Button btnOK = dialogView.findViewById(R.id.continue_btn_dialog);
        TextView tv_text = dialogView.findViewById(R.id.tv_text);
        ImageView image = dialogView.findViewById(R.id.image);
        if (status.equalsIgnoreCase("Failed")) {
            tv_text.setText(getString(R.string.paymentFailed));
            image.setImageResource(R.drawable.ic_cancel_payment);
            btnOK.setText(getString(R.string.back1));
        }
        dailogbox.setView(dialogView);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailogbox.dismiss();
                // On a non-failure status, OK also leaves this screen when the flow was started
                // from the booking screen.
                if (!status.equalsIgnoreCase("Failed")) {
                    if (App.getSinltonPojo().isFromBookingScreen()) {
                        getActivity().onBackPressed();
                    }
                }
            }
        });
        dailogbox.show();
    }

    private void buyPacks() {
        // Buys the pack saved in suscriptioId when it was tapped, so it depends on that tap
        // happening in this fragment instance.
        appointmentVm.buySymptomPlansResults(getActivity(), CommonUtils.getUserId(), suscriptioId)
                .observe(getViewLifecycleOwner(), new Observer<MySymptomPlanPojo>() {
                    @Override
                    public void onChanged(MySymptomPlanPojo myPackListPojo) {
                        if (myPackListPojo.getSuccess().equalsIgnoreCase("1")) {
                            // After a successful buy the stored status is cleared, and the plan
                            // lookup runs again, which now shows the plan dialog. The purchase is
                            // then logged.
                            App.getSinltonPojo().setPaymentStatus("");
                            getMySymPlans();
                            mixPanel();
                        }
                        // The server's message is shown whether or not the purchase succeeded.
                        Toast.makeText(getActivity(), myPackListPojo.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });
    }

    private void addPaymentHistory(String status) {
    }

}
