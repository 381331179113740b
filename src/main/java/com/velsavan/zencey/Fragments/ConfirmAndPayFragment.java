/*
 * Shows a summary of the doctor booking picked earlier and decides how the user pays when they
 * confirm. The summary covers the doctor's photo, name, specialty, fee, date and time, all read
 * from the shared App singleton. If getIsVip() is not "1" and the doctor's country name code
 * matches the user's, getMyPlans looks up the user's plans. An active plan leads to a plan-details
 * dialog and then the reason-for-visit screen; without one, a buy-plan dialog offers an employer
 * pack or the subscription pack screen. Any other doctor gets a fixed VIP dialog that starts the
 * payment activity, and onResume records the payment status found in the singleton on return.
 */
package com.velsavan.zencey.Fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.DoctorList;
import com.velsavan.zencey.ViewModel.GetEmployerListPojo;
import com.velsavan.zencey.ViewModel.GetMySubscribePlansPojo;
import com.velsavan.zencey.ViewModel.GetPromotionalOfferPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;
import com.velsavan.zencey.paymentMethod.BizaoPaymentWebViewFragment;
import com.velsavan.zencey.paymentMethod.MainActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for both the confirm button and the back button, and onClick tells
 * them apart by view id.
 */
public class ConfirmAndPayFragment extends Fragment implements View.OnClickListener {

    private TextView docFees, docName, dateTv, timeTv, tv_specility;
    private View view;
    private Button confirm_pay_btn;
    private ImageView docImage;
    private ViewModelRetrofit viewModelRetrofit;
    private RegisterModel loginRegisterModel;
    private AppointmentVm appointmentVm;
    /**
     * Read once when the fragment object is built, so every method here uses the doctor that was
     * in the singleton at that moment and never reads it again.
     */
    private DoctorList.Detail detailDoctor = App.getSinltonPojo().getDetailDoctor();
    /**
     * Output pattern for the date label: two-digit day, short month name in the default locale and
     * two-digit year.
     */
    DateFormat newFormatmoYear = new SimpleDateFormat("dd-MMM-yy");
    /**
     * Input pattern for the singleton's date strings: year, month and day joined by dashes.
     */
    DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Taken at construction and used by getMyPlans, while mixPanel and addPaymentHistory fetch the
     * user id again from CommonUtils.
     */
    private String userId = CommonUtils.getUserId();
    /**
     * Snapshot of the user's country name code, compared in addPaymentHistory; onClick reads the
     * same value fresh from preferences instead.
     */
    private String countryNameCode = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getCountryNameCode();
    /**
     * Set in the VIP dialog's pay handler and read right after it to choose which payment screen
     * to start.
     */
    private int paymentGatewayNo;
    /**
     * Result of the latest plan lookup, copied into the singleton so later screens can see whether
     * the booking is covered by a pack.
     */
    private boolean isPackPurchased = false;
    /**
     * Created in onCreateView, so logAddPaymentInfoEvent only works once the view has been
     * created.
     */
    AppEventsLogger logger;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept in the view field because finids looks up widgets through it and buyPlandailog
        // navigates with it.
        view = inflater.inflate(R.layout.fragment_confirm_and_pay, container, false);
        logger = AppEventsLogger.newLogger(getActivity());
        // Both view models are scoped to this fragment, so the AppointmentVm that
        // addPaymentHistory fetches again is the same instance as appointmentVm.
        viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        loginRegisterModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
        appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
        // The order matters: finids binds the widgets that setData writes to and that setups
        // attaches the listener to.
        finids();
        setData();
        setups();
        return view;
    }

    /**
     * An empty image string skips Glide entirely, so the image from the layout stays in place.
     */
    private void setData() {
        String image = detailDoctor.getImage();
        if (!image.equalsIgnoreCase("")) {
            // Drops a leading slash so that joining it to the base URL, which ends in a slash,
            // does not produce a double slash.
            if (image.startsWith("/")) {
                image = image.substring(1);
            }
            // A path without "http" in it gets the fixed server base URL in front, while absolute
            // URLs pass through unchanged.
            if (!image.contains("http")) {
                image = "http://prod.admin.example/" + image;
            }
            Glide.with(getActivity()).load(image.replace("'https", "http"))
                    .placeholder(R.drawable.zencey)
                    .into(docImage);

        }
        docName.setText(detailDoctor.getFirstname() + " " + detailDoctor.getLastname());
        try {
            // A French UI prefers the French specialty title and falls back to the other one; any
            // other language does the reverse. If both titles are empty the label keeps its layout
            // text, and any exception, such as a null title, is only printed.
            if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
                if (!detailDoctor.getSpecialityFrenchTitle().equalsIgnoreCase("")) {
                    tv_specility.setText(detailDoctor.getSpecialityFrenchTitle());
                } else if (!detailDoctor.getSpecialityTitle().equalsIgnoreCase("")) {
                    tv_specility.setText(detailDoctor.getSpecialityTitle());
                }
            } else {
                if (!detailDoctor.getSpecialityTitle().equalsIgnoreCase("")) {
                    tv_specility.setText(detailDoctor.getSpecialityTitle());
                } else if (!detailDoctor.getSpecialityFrenchTitle().equalsIgnoreCase("")) {
                    tv_specility.setText(detailDoctor.getSpecialityFrenchTitle());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The doctor's own fee only decides whether the label is filled; the amount shown is the
        // converted price from the singleton, followed by its currency name.
        if (!detailDoctor.getDoctorfee().equalsIgnoreCase("")) {
            String amount = App.getSinltonPojo().getConvertedPrice();

            String amountFee = "";
            // lastIndex starts at the full length, so a price with no dot is kept whole.
            int lastIndex = amount.length();
            int index = -1;
            // cut the price at its last "." to drop the decimal part
            while (true) {
                // Worked example: for "1500.75" the first search finds the dot at 4 and the next
                // finds none, so the cut gives "1500". For "1.250.00" the last dot found is at 5,
                // giving "1.250".
                int found = amount.indexOf(".", index + 1);
                if (found == -1) {
                    break;
                } else {
                    lastIndex = found;
                    index = found + 1;
                }
            }
            amountFee = amount.substring(0, lastIndex);
            docFees.setText(getString(R.string.pay) + amountFee + " " + App.getSinltonPojo().getCurrencyName());
        }

        try {
            // The appointment date is parsed only as a check and the result is thrown away. A
            // ParseException here or on the next line skips the date label altogether.
            format.parse(App.getSinltonPojo().getAppDate());
            Date date2 = format.parse(App.getSinltonPojo().getConvertedDate());
            dateTv.setText(newFormatmoYear.format(date2));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String time = App.getSinltonPojo().getAppTime();
        String time2 = App.getSinltonPojo().getAppointmentConvertedTime();
        // Keeps the first five characters of the converted time, so "09:30:00" shows as "09:30". A
        // string shorter than five characters throws here, outside any try block.
        timeTv.setText(time2.substring(0, 5));
    }

    /**
     * Only the confirm button is wired here; finids already attaches the back button's listener.
     */
    private void setups() {
        confirm_pay_btn.setOnClickListener(this);
    }

    /**
     * Must run after inflation, because every lookup goes through the view field.
     */
    private void finids() {
        confirm_pay_btn = view.findViewById(R.id.confirm_pay_btn);
        tv_specility = view.findViewById(R.id.tv_specility);
        docImage = view.findViewById(R.id.image_profile);
        docFees = view.findViewById(R.id.tv_fees);
        docName = view.findViewById(R.id.tv_docName);
        dateTv = view.findViewById(R.id.tv_date);
        timeTv = view.findViewById(R.id.tv_time);
        view.findViewById(R.id.backBtn).setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_pay_btn:

                // Takes the plan path only when getIsVip() is not "1" and the doctor's country
                // name code equals the logged-in user's. Every other doctor goes straight to the
                // VIP pay dialog without a plan lookup.
                if (!detailDoctor.getIsVip().equalsIgnoreCase("1") && App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getCountryNameCode().equalsIgnoreCase(detailDoctor.getCountryNameCode())) {
                    getMyPlans();
                } else {
                    myPlanDetailsdailog();
                }
                break;
            case R.id.backBtn:
                // Passes back navigation to the host activity.
                getActivity().onBackPressed();
                break;
        }
    }

    @Override

    public void onResume() {
        super.onResume();
        // Applies the stored language again each time the fragment comes back to the foreground.
        App.changeLanguage(getActivity(), App.getAppPreference().GetString("Language"));
        // A status of "1" is recorded as Success and "0" as Failed; any other value records
        // nothing. Only the failure path logs analytics here, since the success event is logged
        // later in getMyPlans when a plan is found.
        if (App.getSinltonPojo().getPaymentStatus().equalsIgnoreCase("1")) {
            addPaymentHistory("Success");
        } else if (App.getSinltonPojo().getPaymentStatus().equalsIgnoreCase("0")) {
            addPaymentHistory("Failed");
            mixPanel("Failed", "N/A");
        }
        // Cleared on every resume, so a status is recorded once and a later resume does not post
        // it again.
        App.getSinltonPojo().setPaymentStatus("");
    }

    /**
     * Variant that takes the user's active plan: it shows the plan's name, description, totals and
     * duration, with a Proceed button.
     */
    private void myPlanDetailsdailog(GetMySubscribePlansPojo.Detail details) {
        final View eachItem = LayoutInflater.from(getActivity()).
                inflate(R.layout.daiog_my_plan_details, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.setView(eachItem);
        Button btnNext = eachItem.findViewById(R.id.continue_btn_dialog);
        btnNext.setText(getString(R.string.proceed));
        TextView packName = eachItem.findViewById(R.id.tv_packName);
        TextView tv_free = eachItem.findViewById(R.id.tv_free);
        // The free-price view and the duration caption are hidden in this variant, whereas the
        // no-argument VIP dialog fills tv_free with the amount.
        tv_free.setVisibility(View.GONE);
        TextView tv_planDetails = eachItem.findViewById(R.id.tv_planDetails);
        TextView tv_EmergAccount = eachItem.findViewById(R.id.tv_EmergAccount);
        TextView tv_normalAccount = eachItem.findViewById(R.id.normalAccount);
        TextView tv_durationCal = eachItem.findViewById(R.id.tv_duration);
        TextView tv_duration = eachItem.findViewById(R.id.durratiom);
        tv_duration.setVisibility(View.GONE);
        TextView tv_normalCount = eachItem.findViewById(R.id.tv_normalCountsCal);
        TextView tv_emergencyCount = eachItem.findViewById(R.id.tv_emergencyCountsCal);

        packName.setText(details.getName());
        tv_planDetails.setText(details.getDescription());
        tv_normalAccount.setText(details.getCountNormal());
        tv_EmergAccount.setText(details.getCountEmergency());
        // Usage is shown only when the server sent a used count, and remaining is total minus
        // used. For example, a count of "5" with "2" used shows " (2 used; 3 remaining)" with the
        // localized words; a non-numeric count throws NumberFormatException.
        if (!details.getUsedNormal().equalsIgnoreCase("")) {
            tv_normalCount.setVisibility(View.VISIBLE);
            tv_normalCount.setText(" (" + details.getUsedNormal() + " " + getString(R.string.used2) + "; " + (Integer.parseInt(details.getCountNormal()) - Integer.parseInt(details.getUsedNormal()) + " " + getString(R.string.remaining3)) + ")");
        }
        if (!details.getUsedEmergency().equalsIgnoreCase("")) {
            tv_emergencyCount.setVisibility(View.VISIBLE);
            tv_emergencyCount.setText(" (" + details.getUsedEmergency() + " " + getString(R.string.used2) + "; " + (Integer.parseInt(details.getCountEmergency()) - Integer.parseInt(details.getUsedEmergency())) + " " + getString(R.string.remaining3) + ")");
        }
        tv_durationCal.setText(details.getDuration() + " " + getString(R.string.days2));
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigates first, with the pack flag set to true, and then closes the dialog.
                destinationreasonForVisit(true);
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }

    /**
     * Variant with no arguments, used for the pay-directly case. It shows fixed VIP pack text,
     * counts of 1 and 2, a seven-day duration and the singleton's payment amount with its
     * currency.
     */
    private void myPlanDetailsdailog() {
        final View eachItem = LayoutInflater.from(getActivity()).
                inflate(R.layout.daiog_my_plan_details, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.setView(eachItem);
        Button btnNext = eachItem.findViewById(R.id.continue_btn_dialog);
        btnNext.setText(getString(R.string.Pay));
        TextView packName = eachItem.findViewById(R.id.tv_packName);
        TextView tv_free = eachItem.findViewById(R.id.tv_free);
        TextView tv_planDetails = eachItem.findViewById(R.id.tv_planDetails);
        TextView tv_EmergAccount = eachItem.findViewById(R.id.tv_EmergAccount);
        TextView tv_normalAccount = eachItem.findViewById(R.id.normalAccount);
        TextView tv_durationCal = eachItem.findViewById(R.id.tv_duration);
        TextView tv_duration = eachItem.findViewById(R.id.durratiom);
        tv_duration.setVisibility(View.GONE);
        TextView tv_normalCount = eachItem.findViewById(R.id.tv_normalCountsCal);
        TextView tv_emergencyCount = eachItem.findViewById(R.id.tv_emergencyCountsCal);
        TextView tv_vipPlan = eachItem.findViewById(R.id.tv_vipPlan);

        packName.setText(getString(R.string.packNotApplicable));
        packName.setTextColor(getActivity().getResources().getColor(R.color.black));
        packName.setTextSize(15);
        tv_vipPlan.setTextSize(20);
        tv_vipPlan.setText(getString(R.string.doctorVip));
        tv_vipPlan.setTextColor(getActivity().getResources().getColor(R.color.appColor2));
        tv_planDetails.setText(getString(R.string.vipPlanDesc));
        tv_normalAccount.setText("1");
        tv_EmergAccount.setText("2");
        tv_free.setText(App.getSinltonPojo().getPaymentAmount() + " " + App.getSinltonPojo().getCurrencyName());
        tv_durationCal.setText("7 " + getString(R.string.days2));
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the country code from the stored login details at the moment Pay is
                // tapped.
                String countryCode = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getCountryCode();

                // Every listed code and the default case set gateway 1, so the next switch takes
                // its first case and opens MainActivity.
                switch (countryCode) {
                    case "237":
                    case "221":
                    case "225":
                    case "226":
                        paymentGatewayNo = 1;
                        break;
                    default:
                        paymentGatewayNo = 1;
                        break;
                }
                switch (paymentGatewayNo) {
                    case 1:

                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent1 = new Intent(getActivity(), BizaoPaymentWebViewFragment.class);
                        startActivity(intent1);
                        break;
                }
                // The outcome of the payment is later read from the singleton's payment status in
                // onResume.
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }

    /**
     * Stores in the singleton whether the visit is covered by a pack, then moves to the
     * reason-for-visit screen. getView() must not be null, so this can only run while the
     * fragment's view exists.
     */
    private void destinationreasonForVisit(boolean i) {
        App.getSinltonPojo().setPackPurchased(i);
        NavDirections action
                = ConfirmAndPayFragmentDirections.actionConfirmAndPayFragmentToReasonForVisitFragment();
        Navigation.findNavController(getView()).navigate(action);
    }

    /**
     * Shown when the plan lookup finds no active plan. The first button starts the employer flow;
     * the second leads to the subscription pack screen.
     */
    private void buyPlandailog() {
        final View eachItem = LayoutInflater.from(getActivity()).
                inflate(R.layout.dialog_buy_plan, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        Button continue_btn_dialog = eachItem.findViewById(R.id.continue_btn_dialog);
        Button continue_btn_directPay = eachItem.findViewById(R.id.continue_btn_directPay);
        dailogbox.setView(eachItem);
        continue_btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getEmployerList();
                dailogbox.dismiss();
            }
        });
        continue_btn_directPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the from-booking flag and logs the buy event before navigating. Navigation
                // uses the fragment's stored view rather than the dialog's button view.
                App.getSinltonPojo().setFromBookingScreen(true);
                mixPanelBuy();
                Navigation.findNavController(ConfirmAndPayFragment.this.view).navigate(R.id.action_confirmAndPayFragment_to_suscriptionPackFragment);
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }

    /**
     * Result dialog that can only be closed with its button. For "Failed" it swaps in the failure
     * text, icon and back label; any other status keeps the layout's default success content.
     */
    private void dailog(String status) {
        final View eachItem = LayoutInflater.from(getActivity()).
                inflate(R.layout.dialog_payment_successfully, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);
        Button btnNext = eachItem.findViewById(R.id.continue_btn_dialog);
        TextView tvTitle = eachItem.findViewById(R.id.tv_text);
        ImageView image = eachItem.findViewById(R.id.image);
        boolean isSuccess;
        if (status.equalsIgnoreCase("Failed")) {
            isSuccess = false;
            tvTitle.setText(getString(R.string.paymentFailed));
            image.setImageResource(R.drawable.ic_cancel_payment);
            btnNext.setText(getString(R.string.back1));
        } else {
            isSuccess = true;
        }
        // The event is logged as soon as the dialog is built, before the user taps anything.
        logAddPaymentInfoEvent(isSuccess);
        dailogbox.setView(eachItem);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After a successful direct payment, the plan id is cleared and the pack flag set
                // to false before moving on. After a failure the dialog just closes and the user
                // stays here.
                if (!status.equalsIgnoreCase("Failed")) {
                    App.getSinltonPojo().setPlanId("");
                    App.getSinltonPojo().setPackPurchased(false);
                    NavDirections action
                            = ConfirmAndPayFragmentDirections.actionConfirmAndPayFragmentToReasonForVisitFragment();
                    Navigation.findNavController(ConfirmAndPayFragment.this.getView()).navigate(action);
                }

                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }

    /**
     * Logs the standard add-payment-info app event, with fb_success set to 1 for success and 0
     * otherwise.
     */
    public void logAddPaymentInfoEvent(boolean success) {

        Bundle params = new Bundle();
        params.putInt("fb_success", success ? 1 : 0);

        logger.logEvent(
                "fb_mobile_add_payment_info",
                params
        );
    }


    /**
     * Posts the status together with the user id, the doctor id and the singleton's transaction
     * number and amount. If the response's "success" is not "1", the server's "message" is shown
     * in a toast.
     */
    private void addPaymentHistory(String status) {
        AppointmentVm appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);

        appointmentVm
                .addPaymentHistoryResults(getActivity(),
                        CommonUtils.getUserId(),
                        detailDoctor.getId(),
                        status,
                        App.getSinltonPojo().getTransationNo(),
                        App.getSinltonPojo().getPaymentAmount()).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    // Uses the same routing test as onClick but compares against the
                    // countryNameCode snapshot. For a matching non-VIP doctor the plan lookup runs
                    // instead of the result dialog, whether the status was Success or Failed.
                    if (!detailDoctor.getIsVip().equalsIgnoreCase("1") && detailDoctor.getCountryNameCode().equalsIgnoreCase(countryNameCode)) {
                        getMyPlans();
                    } else {
                        dailog(status);
                    }
                } else {
                    Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * A "success" of "1" counts as an active plan, and the first entry in details is used for its
     * id, its dialog and its analytics name. That means details must not be empty whenever success
     * is "1".
     */
    private void getMyPlans() {
        appointmentVm
                .getMyPlansResults(getActivity(), userId).observe(getViewLifecycleOwner(), new Observer<GetMySubscribePlansPojo>() {
            @Override
            public void onChanged(GetMySubscribePlansPojo pojo) {

                if (pojo.getSuccess().equalsIgnoreCase("1")) {
                    isPackPurchased = true;
                    App.getSinltonPojo().setPlanId(pojo.getDetails().get(0).getId());
                } else {
                    isPackPurchased = false;
                }

                // Written to the singleton on both outcomes, so an earlier true is overwritten
                // when no plan is found.
                App.getSinltonPojo().setPackPurchased(isPackPurchased);
                if (isPackPurchased) {
                    myPlanDetailsdailog(pojo.getDetails().get(0));
                    mixPanel("Success", pojo.getDetails().get(0).getName());
                } else {

                    buyPlandailog();
                }
            }
        });
    }

    /**
     * Tracks "paymentConfirmScreen" with the user id, the current time, the payment result and the
     * plan name, then flushes so the event is sent right away. If a JSONException occurs it is
     * shown as a toast, and the event is still tracked with whatever properties were already
     * added.
     */
    private void mixPanel(String payment, String planName) {
        String distinctId = CommonUtils.getUserId();

        // Timestamp as year, month and day separated by spaces, followed by 24-hour time in the
        // default locale.
        String callTime = new SimpleDateFormat("yyyy MM dd HH:mm:ss", Locale.getDefault()).format(new Date());

        JSONObject props = new JSONObject();
        try {
            props.put("userID", distinctId);
            props.put("openTime", callTime);
            props.put("payment", payment);
            props.put("planName", planName);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();

        }
        App.mixpanelAPI.track("paymentConfirmScreen", props);
        App.mixpanelAPI.flush();
    }

    /**
     * Same event name as mixPanel, but it carries a buyNew marker in place of the payment and plan
     * fields.
     */
    private void mixPanelBuy() {
        String distinctId = CommonUtils.getUserId();

        String callTime = new SimpleDateFormat("yyyy MM dd HH:mm:ss", Locale.getDefault()).format(new Date());

        JSONObject props = new JSONObject();
        try {
            props.put("userID", distinctId);
            props.put("openTime", callTime);
            props.put("buyNew", "visitPackScreen");
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();

        }
        App.mixpanelAPI.track("paymentConfirmScreen", props);
        App.mixpanelAPI.flush();
    }

    /**
     * A success of "1" opens the employer chooser; any other reply shows a generic error toast and
     * leaves the flow where it is.
     */
    private void getEmployerList() {
        viewModelRetrofit
                .getEmployerListResults(getActivity()).observe(getViewLifecycleOwner(), new Observer<GetEmployerListPojo>() {
            @Override
            public void onChanged(GetEmployerListPojo detailList) {
                if (detailList.getSuccess().equalsIgnoreCase("1")) {

                    dailogChooseEmployer(detailList);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The chooser cannot be cancelled, so its two buttons are the only way to leave it.
     */
    private void dailogChooseEmployer(GetEmployerListPojo detailList) {
        final View eachItem = LayoutInflater.from(getActivity()).
                inflate(R.layout.dialog_choose_employer, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.setView(eachItem);
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);
        Button continue_btn_dialog = eachItem.findViewById(R.id.continue_btn_dialog);
        Button continue_btn_directPay = eachItem.findViewById(R.id.continue_btn_directPay);
        Spinner spinner_employer = eachItem.findViewById(R.id.spinner_employer);

        // Position 0 holds the placeholder prompt and the employer names follow in list order, so
        // spinner position p maps to details index p - 1.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        adapter.clear();
        adapter.add(getString(R.string.selEmployer));
        for (int i = 0; i < detailList.getDetails().size(); i++) {
            adapter.add(detailList.getDetails().get(i).getName());
        }
        spinner_employer.setAdapter(adapter);

        continue_btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving the placeholder selected shows a toast and keeps the dialog open.
                // Choosing the third employer, at position 3, sends details.get(2)'s id.
                if (spinner_employer.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), getString(R.string.pleaseSelEmployer), Toast.LENGTH_SHORT).show();
                } else {
                    checkEmployerPackOffer(detailList.getDetails().get(spinner_employer.getSelectedItemPosition() - 1).getId(), dailogbox);
                }
            }
        });
        // Closes the chooser without picking an employer.
        continue_btn_directPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailogbox.dismiss();
            }
        });

        dailogbox.show();
    }

    /**
     * Receives the chosen employer's id in plan_id and sends it along with the user's phone and
     * user id. On success the congratulation dialog opens and the chooser closes; otherwise a
     * toast appears and the chooser stays open for another choice.
     */
    private void checkEmployerPackOffer(String plan_id, Dialog dailogbox) {
        viewModelRetrofit.getEmployerOfferPackResults(getActivity(),
                plan_id,
                App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getPhone(),
                CommonUtils.getUserId())
                .observe(getViewLifecycleOwner(), new Observer<GetPromotionalOfferPojo>() {
                    @Override
                    public void onChanged(GetPromotionalOfferPojo pojo) {
                        if (pojo.getSuccess().equalsIgnoreCase("1")) {
                            dailogCongrates(pojo.getDetails().get(0));
                            dailogbox.dismiss();
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.pleaseCOnWithEmployer), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Shows fixed pack-details text. Continue runs the plan lookup again, and if it now returns a
     * plan, the plan-details dialog follows.
     */
    private void dailogCongrates(GetPromotionalOfferPojo.Detail detail) {
        final View eachItem = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_congrate_promotional2, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);
        Button continue_btn_dialog = eachItem.findViewById(R.id.continue_btn_dialog);
        dailogbox.setView(eachItem);
        TextView tv_text = eachItem.findViewById(R.id.tv_text);
        tv_text.setText(getString(R.string.packDetails));

        continue_btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getMyPlans();
                dailogbox.dismiss();
            }
        });

        dailogbox.show();
    }

    /**
     * Fills an operator spinner from the string array named for the user's country code.
     */
    private void bizaoDailog() {
        final View eachItem = LayoutInflater.from(getActivity()).
                inflate(R.layout.dialog_payment_bizao, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.setView(eachItem);
        dailogbox.setCanceledOnTouchOutside(false);
        Button btnNext = eachItem.findViewById(R.id.continue_btn_dialog);
        ArrayAdapter<String> arrayAdapter = null;
        // Also sets the singleton's currency name, which setData uses for the fee label. A code
        // not in this list leaves the adapter null and the spinner empty.
        switch (App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getCountryCode()) {
            case "221":
                App.getSinltonPojo().setCurrencyName("XOF");
                arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_selectable_list_item, getResources().getStringArray(R.array.mnoNames221));
                break;
            case "225":
                App.getSinltonPojo().setCurrencyName("XOF");
                arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_selectable_list_item, getResources().getStringArray(R.array.mnoNames225));
                break;
            case "226":
                App.getSinltonPojo().setCurrencyName("XOF");
                arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_selectable_list_item, getResources().getStringArray(R.array.mnoNames226));
                break;
            case "237":
                App.getSinltonPojo().setCurrencyName("XAF");
                arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_selectable_list_item, getResources().getStringArray(R.array.mnoNames237));
                break;
        }
        Spinner no_spinner = eachItem.findViewById(R.id.spinerMno);
        no_spinner.setAdapter(arrayAdapter);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dailogbox.show();
    }

}
