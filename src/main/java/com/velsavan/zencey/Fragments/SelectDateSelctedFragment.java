/*
 * Lets the user pick a day and a time slot for the doctor held in the app's shared singleton, then
 * sends the booking into a payment, pack or reason-for-visit flow. onCreateView marks the doctor's
 * working days on the calendar, restores an earlier chosen date when the singleton asks for it,
 * and loads that date's slots through getSchedule; each accepted day click reloads them. Picking a
 * slot in the adapter stores it in timeSTr and reveals the confirm button, whose click runs
 * normalFlowDestination to choose between promo/pack handling, a fixed-price payment dialog and a
 * check of the user's purchased packs. Appointment date, payment amount, plan id and the pack flag
 * all pass between steps through App.getSinltonPojo(). On each resume a pending payment status is
 * recorded on the server and then reset to an empty string.
 */
package com.velsavan.zencey.Fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.velsavan.zencey.Adapter.AdapterSelectTime;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.AppConstants;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.CheckPromoCodePojo;
import com.velsavan.zencey.ViewModel.DoctorList;
import com.velsavan.zencey.ViewModel.GetDoctorSchedulePojo;
import com.velsavan.zencey.ViewModel.GetEmployerListPojo;
import com.velsavan.zencey.ViewModel.GetPromotionalOfferPojo;
import com.velsavan.zencey.ViewModel.MyComboPlanPojo;
import com.velsavan.zencey.ViewModel.MyPack;
import com.velsavan.zencey.ViewModel.RegisterModel;
import com.velsavan.zencey.paymentMethod.BizaoPaymentWebViewFragment;
import com.velsavan.zencey.paymentMethod.MainActivity;
import com.velsavan.zencey.paymentMethod.paystack.PayStackPaymentGateActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the back icon and the confirm button, both registered in finids.
 */
public class SelectDateSelctedFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Header formats: full weekday name, month name with year, and two-digit day of month, all in
     * the default locale.
     */
    private DateFormat newFormatDay = new SimpleDateFormat("EEEE");
    private DateFormat newFormatmoYear = new SimpleDateFormat("MMMM yyyy");
    private DateFormat newFormat = new SimpleDateFormat("dd");
    private Button confirm_booking_button;
    private View view;
    private RecyclerView rc_time;
    private AdapterSelectTime adapterSelectTime;
    private TextView response0;
    EventDay eventDay;
    /**
     * Slot string reported by the adapter; while it is empty the confirm click only shows a toast
     * asking for a slot.
     */
    private String timeSTr = "";
    /**
     * Undiscounted amount read from the singleton in finids; vipOrForeignDocPlanDailog writes it
     * back before applying a promo, so repeated calls never discount an already discounted price.
     */
    private String standardPrice = "";
    private CalendarView calendarView;
    private Date date;
    private Calendar calendar;
    /**
     * Milliseconds of the clicked day at local midnight, compared against the current time in
     * onDayClick.
     */
    private long dateInLong;
    /**
     * yyyy-MM-dd form of the day in the header; sent to the schedule request and to the
     * doctorCalender analytics event.
     */
    private String finalDate;
    private TextView selectDate, monthYear, dayName;

    AppointmentVm appointmentVm;

    private DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private DateFormat timeF = new SimpleDateFormat("HH:mm");
    private String finalTime = "";


    private List<EventDay> listEvents = new ArrayList<>();

    private ViewModelRetrofit viewModelRetrofit;

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

    private String countryCodeName = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getCountryNameCode();

    /**
     * Read once when the fragment object is built, so replacing the singleton's doctor afterwards
     * does not change this field, while getSchedule and mixPanel() read the doctor from the
     * singleton again.
     */
    private DoctorList.Detail detailDoctor = App.getSinltonPojo().getDetailDoctor();

    /**
     * Set from the packs response in getMyPlans and copied into the singleton there.
     */
    private boolean isPackPurchased = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_select_date2, container, false);
        viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
        // Must run before addEvents and the calendar setup below, because it assigns calendarView
        // and the header text views.
        finids();

        Date D = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String showCurrentDateTime = simpleDateFormat.format(D);

        // getSchedule takes the date part of this value as systemDate when filtering today's
        // slots.
        App.getSinltonPojo().setCurrentDate(showCurrentDateTime);

        calendar = Calendar.getInstance();

        addEvents();

        // When the singleton's time check is "1" or its date check is 1, the previously chosen
        // appointment date is restored instead of today.
        if (App.getSinltonPojo().getTimeCheck().equalsIgnoreCase("1") || App.getSinltonPojo().getChaeckDate() == 1) {
            // Moving this Calendar makes the header and finalDate below show the restored day;
            // without the restore branch it stays at now.
            calendar.setTimeInMillis(App.getSinltonPojo().getDateInLong());

            try {
                // Parses the stored yyyy-MM-dd date so the calendar view opens on it; a parse
                // failure or the library's range exception is only logged and the view keeps its
                // own date.
                calendarView.setDate(sdf.parse("" + App.getSinltonPojo().getAppDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (Exception e) {
                // OutOfDateRangeException, which setDate(Date) of the calendar library (1.9) no
                // longer declares.
                e.printStackTrace();
            }
            finalDate = App.getSinltonPojo().getAppDate();
        }

        dayName.setText(String.valueOf(newFormatDay.format(calendar.getTime())));
        selectDate.setText(newFormat.format(calendar.getTime()));
        monthYear.setText(newFormatmoYear.format(calendar.getTime()));
        // Replaces the value set just above, so finalDate always comes from calendar: today, or
        // the restored day when the branch above ran.
        finalDate = format.format(calendar.getTime());

        // Saved so getSchedule can tell whether the shown day is today and drop slots that have
        // already passed.
        App.getSinltonPojo().setAppDate(finalDate);

        getSchedule(finalDate);

        calendarView.setOnDayClickListener(new OnDayClickListener() {
            @Override
            public void onDayClick(EventDay eventDay) {
                final Calendar clickedDayCalendar = eventDay.getCalendar();

                // Formatting and re-parsing with the same pattern strips the time of day, so
                // dateInLong is local midnight of the clicked day.
                final String str = format.format(clickedDayCalendar.getTime());
                try {
                    date = sdf.parse(str);
                    dateInLong = date.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                    Log.i("futureDate", "onDayClick: " + e.getMessage());
                }

                // finalDate takes the clicked day before the past-day check below.
                finalDate = str;

                // Days earlier than one day before now cannot be booked
                if (dateInLong < Long.parseLong(CommonUtils.currentDateTimeUtcToLong()) - 86400000L) {
                    Toast.makeText(getActivity(), getString(R.string.pleaseSelFutureDate), Toast.LENGTH_SHORT).show();
                } else {
                    App.getSinltonPojo().setAppDate(str);
                    System.out.println(format.format(clickedDayCalendar.getTime()));
                    // Reloads slots for the new day; getSchedule hides the confirm button until a
                    // slot is chosen again.
                    getSchedule(str);
                    Date d = null;
                    try {
                        d = format.parse(str);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dayName.setText(String.valueOf(newFormatDay.format(d)));
                    // Characters 8 to 10 of a yyyy-MM-dd string are the two-digit day.
                    selectDate.setText("" + str.substring(8, 10));
                    monthYear.setText(newFormatmoYear.format(d));
                    Log.i("event", eventDay.toString() + " " + eventDay.getCalendar().toString() + " " + format.format(clickedDayCalendar.getTime()));
                }
            }
        });

        Bundle params = new Bundle();
        params.putString("doctorId", detailDoctor.getId());
        facebookEvent("Calendar", params);
        return view;
    }

    /**
     * Turns each availability entry's working day, parsed as yyyy-MM-dd, into a calendar marker;
     * an entry that fails to parse is logged and skipped while the rest are still marked.
     */
    private void addEvents() {

        List<EventDay> events = new ArrayList<>();

        for (int i = 0; i < App.getSinltonPojo().getDetailAvailability().size(); i++) {
            try {
                final Date DATES = formatter.parse(App.getSinltonPojo().getDetailAvailability().get(i).getWorkingDays());
                events.add(new com.applandeo.materialcalendarview.EventDay(toCalendar(DATES), R.drawable.circle_bg_coloracent));
            } catch (ParseException e) {
                e.printStackTrace();
                Log.i("exception", e.getMessage());
            }
        }
        calendarView.setEvents(events);
    }

    /**
     * Wraps a Date in a Calendar in the default time zone, as EventDay requires a Calendar.
     */
    public Calendar toCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    /**
     * Binds views and click listeners; view must already be inflated. It also captures
     * standardPrice before any promo rewrites the singleton's payment amount.
     */
    private void finids() {
        standardPrice = App.getSinltonPojo().getPaymentAmount();
        confirm_booking_button = view.findViewById(R.id.confirm_booking_button);
        rc_time = view.findViewById(R.id.rc_time);
        calendarView = view.findViewById(R.id.CalendarView);
        response0 = view.findViewById(R.id.response0);
        confirm_booking_button.setOnClickListener(this);
        view.findViewById(R.id.iv_booking).setOnClickListener(this);
        dayName = view.findViewById(R.id.tv_dayName);
        selectDate = view.findViewById(R.id.today_day);
        monthYear = view.findViewById(R.id.tv_monthYear);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getString(R.string.selDateTime));
        Log.i("pathDocPatUser", "\n" + App.getSinltonPojo().getDetailDoctor().getImage());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_booking:
                getActivity().onBackPressed();
                break;
            case R.id.confirm_booking_button:
                // Status "5" skips the slot check and goes straight to the doctor list by time;
                // any other status needs a chosen slot.
                if (App.getSinltonPojo().getStatusdraw().equalsIgnoreCase("5")) {
                    Navigation.findNavController(v).navigate(R.id.doctorListAccTimeSelectFragment);
                } else {
                    if (!timeSTr.equalsIgnoreCase("")) {
                        mixPanel();
                        // Saves the header's weekday for later screens and clears any employee
                        // phone left from an earlier flow.
                        App.getSinltonPojo().setDayName(dayName.getText().toString());
                        App.getSinltonPojo().setEmployeePhone("");
                        normalFlowDestination();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.selectTimeSlot), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
        }
    }

    /**
     * Three cases: a VIP doctor in the user's country, for a user who is not invited or a
     * beneficiary, goes to askForPromo; a doctor in another country gets the fixed-price dialog
     * without discount; every other case, including a VIP doctor for an invited user in the same
     * country, checks the user's packs first.
     */
    private void normalFlowDestination() {
        if (detailDoctor.getIsVip().equalsIgnoreCase("1") && CommonUtils.getCountryNameCode().equalsIgnoreCase(detailDoctor.getCountryNameCode()) && !App.getSinltonPojo().getInvitedOrBeneficiary().equalsIgnoreCase("1")) {
            askForPromo();
        } else if (!CommonUtils.getCountryNameCode().equalsIgnoreCase(detailDoctor.getCountryNameCode())) {
            vipOrForeignDocPlanDailog(false);
        } else {
            getMyPlans();
        }
    }

    /**
     * Shows the fixed price and a Pay button that opens the payment screen picked by
     * CommonUtils.getPaymentGatewayFlow.
     */
    private void vipOrForeignDocPlanDailog(boolean isDiscount) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.daiog_my_plan_details, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailogbox.setView(view);

        Button continue_btn = view.findViewById(R.id.continue_btn_dialog);
        continue_btn.setText(getString(R.string.Pay));

        TextView tv_planName = view.findViewById(R.id.tv_plan_name);
        TextView tv_charges = view.findViewById(R.id.tv_charges);
        TextView tv_planDesc = view.findViewById(R.id.tv_planDesc);
        TextView tv_EmergAccount = view.findViewById(R.id.tv_EmergAccount);
        TextView normalAccount = view.findViewById(R.id.normalAccount);
        TextView tv_duration = view.findViewById(R.id.tv_duration);
        ((TextView) view.findViewById(R.id.rl_3)).setVisibility(View.GONE);
        TextView tv_normalCountsCal = view.findViewById(R.id.tv_normalCountsCal);
        TextView tv_emergencyCountsCal = view.findViewById(R.id.tv_emergencyCountsCal);
        TextView tvTitleDetails = view.findViewById(R.id.tv_vipPlan);

        tv_planName.setText(getString(R.string.packNotApplicable));
        tv_planName.setTextColor(getActivity().getResources().getColor(R.color.black));
        tv_planName.setTextSize(15f);

        tvTitleDetails.setTextSize(20f);
        tvTitleDetails.setText(getString(R.string.doctorVip));
        tvTitleDetails.setTextColor(getActivity().getResources().getColor(R.color.appColor2));

        tv_planDesc.setText(getString(R.string.vipPlanDesc));

        normalAccount.setText("1");
        tv_EmergAccount.setText("2");

        // Resetting to standardPrice first keeps a second call from discounting an amount that was
        // already discounted.
        App.getSinltonPojo().setPaymentAmount(standardPrice);
        if (isDiscount) {
            // The discount is a percentage: with price 200 and discount 25, discount becomes 75
            // and the total is 200 / 100 * 75 = 150.0, stored as the string "150.0" for the
            // payment screens.
            double discount = Double.parseDouble(App.getSinltonPojo().getCheckPromoCodePojo().getData().getDiscount());
            Double totalCost = Double.parseDouble(standardPrice);
            ((TextView) view.findViewById(R.id.tvOriginalPrice)).setText(standardPrice);
            discount = 100 - discount;
            totalCost = totalCost / 100 * discount;
            view.findViewById(R.id.rlOriginalPrice).setVisibility(View.VISIBLE);
            App.getSinltonPojo().setPaymentAmount(totalCost + "");
        }

        tv_charges.setText(App.getSinltonPojo().getPaymentAmount() + " " + App.getSinltonPojo().getCurrencyName());
        tv_duration.setText("7 " + getString(R.string.days2));
        continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentGatewayNo = 1;
                // Flows 1 to 3 each start a different gateway screen; any other value starts
                // nothing, but the dialog is still dismissed.
                switch (CommonUtils.getPaymentGatewayFlow()) {
                    case 1: {
                        startActivity(new Intent(getActivity(), MainActivity.class));
                        break;
                    }
                    case 2: {
                        startActivity(new Intent(getActivity(), BizaoPaymentWebViewFragment.class));
                        break;
                    }
                    case 3: {
                        startActivity(new Intent(getActivity(), PayStackPaymentGateActivity.class));
                        break;
                    }
                }
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }

    /**
     * Builds a video consultation cost dialog; the price comes from CommonUtils.getPriceConversion
     * of the doctor's fee, and the doctor's details are filled in and then hidden.
     */
    private void chatPlandailog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.daiog_pay_for_chat, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailogbox.setView(view);

        Button continue_btn = view.findViewById(R.id.continue_btn_dialog);
        ImageView docImage = view.findViewById(R.id.iv_docImage);
        ImageView iv_booking1 = view.findViewById(R.id.iv_booking);
        RatingBar ratingBar = view.findViewById(R.id.ratingBar);
        iv_booking1.setImageResource(R.drawable.ic_videocam_black_24dp);
        continue_btn.setText(getString(R.string.Pay));

        TextView tv_docName = view.findViewById(R.id.tv_docName);
        TextView tv_speicality = view.findViewById(R.id.tv_speicality);
        TextView tv_language = view.findViewById(R.id.tv_language);
        TextView tv_region = view.findViewById(R.id.tv_region);
        TextView tvUptoMsg = view.findViewById(R.id.tvUptoMsg);
        TextView tv_charges = view.findViewById(R.id.tv_charges);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.video));


        String currency = CommonUtils.getPriceConversion(detailDoctor.getDoctorfee());


        tv_charges.setText(getString(R.string.cost) + " " + currency + " " + App.getSinltonPojo().getCurrencyName());

        // Float.parseFloat throws if the doctor's rating string is not numeric.
        ratingBar.setRating(Float.parseFloat(detailDoctor.getRating()));
        tv_docName.setText(detailDoctor.getFirstname() + " " + detailDoctor.getLastname());
        // French speciality title for the "fr" language setting, the default title for anything
        // else.
        if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
            tv_speicality.setText(detailDoctor.getSpecialityFrenchTitle());
        } else {
            tv_speicality.setText(detailDoctor.getSpecialityTitle());
        }

        if (!detailDoctor.getLanguage().equalsIgnoreCase("")) {
            tv_language.setVisibility(View.VISIBLE);
            tv_language.setText(detailDoctor.getLanguage());
        }

        if (!detailDoctor.getCountry().equalsIgnoreCase("")) {
            tv_region.setVisibility(View.VISIBLE);
            tv_region.setText(detailDoctor.getCountry());
        }

        docImage.setVisibility(View.GONE);
        tv_docName.setVisibility(View.GONE);
        tv_speicality.setVisibility(View.GONE);
        ratingBar.setVisibility(View.GONE);
        tv_language.setVisibility(View.GONE);
        tv_region.setVisibility(View.GONE);

        tvUptoMsg.setText("- " + getString(R.string.upTo) + " 10 " + getString(R.string.messageFromDoctor));

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailogbox.dismiss();
            }
        });
        continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentGatewayNo = 1;
                // paymentGatewayNo is set to 1 just above, so this button opens MainActivity.
                switch (paymentGatewayNo) {
                    case 1: {
                        startActivity(new Intent(getActivity(), MainActivity.class));
                        break;
                    }
                    case 2: {
                        startActivity(new Intent(getActivity(), BizaoPaymentWebViewFragment.class));
                        break;

                    }
                }
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }

    /**
     * Shows an existing pack's name, description, normal consultation count and expiry; Proceed
     * books against the pack by going to the reason-for-visit screen with the pack flag set.
     */
    private void myPlanDetailsdailog(MyPack myPack) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.daiog_my_plan_details2, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailogbox.setView(view);

        Button continue_btn = view.findViewById(R.id.continue_btn_dialog);

        view.findViewById(R.id.iv_booking).setVisibility(View.GONE);
        view.findViewById(R.id.llFollowUp).setVisibility(View.GONE);

        ((TextView) view.findViewById(R.id.tv_title)).setText(myPack.getType());

        continue_btn.setText(getString(R.string.proceed));

        TextView tv_planName = view.findViewById(R.id.tv_plan_name);
        ((TextView) view.findViewById(R.id.tv_charges)).setVisibility(View.GONE);
        TextView tv_planDesc = view.findViewById(R.id.tv_planDesc);
        TextView tv_EmergAccount = view.findViewById(R.id.tv_EmergAccount);
        TextView normalAccount = view.findViewById(R.id.normalAccount);
        TextView tv_duration = view.findViewById(R.id.tv_duration);
        ((TextView) view.findViewById(R.id.rl_3)).setVisibility(View.GONE);
        TextView tv_normalCountsCal = view.findViewById(R.id.tv_normalCountsCal);
        TextView tv_emergencyCountsCal = view.findViewById(R.id.tv_emergencyCountsCal);

        // Only "en" gets the English texts; any other language gets the French ones.
        if (CommonUtils.getLanguage().equalsIgnoreCase("en")) {
            tv_planName.setText(myPack.getPlan_name_en());
            tv_planDesc.setText(myPack.getPlan_desc_en());
        } else {
            tv_planName.setText(myPack.getPlan_name_fr());
            tv_planDesc.setText(myPack.getPlan_desc_fr());
        }

        normalAccount.setText(myPack.getCount_normal());
        tv_EmergAccount.setVisibility(View.GONE);
        myPack.getSubscription_plan().equalsIgnoreCase("1");

        // substring throws if the expiry string is shorter than three characters.
        tv_duration.setText(CommonUtils.utcDate(myPack.getExpiry_date().substring(0, myPack.getExpiry_date().length() - 3)));

        continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destinationreasonForVisit(true);
                dailogbox.dismiss();
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }

    /**
     * Logs the payment prompt, stores whether the booking uses a pack, then navigates; getView()
     * must not be null here, so this has to run while the fragment's view exists.
     */
    private void destinationreasonForVisit(boolean isPack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("doctorId", detailDoctor.getId());
            jsonObject.put("doctorName", detailDoctor.getFirstname());
            jsonObject.put("doctorSpeciality", detailDoctor.getSpecialityId());
            jsonObject.put("chatPaymentOpen", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CommonUtils.mixPanel("chatPaymentPromptOpen", jsonObject);
        App.getSinltonPojo().setPackPurchased(isPack);
        Navigation.findNavController(getView()).navigate(R.id.reasonForVisitFragment);
    }


    /**
     * Asks the server for the user's consultation packs; observing with the view's lifecycle owner
     * stops callbacks once the view is gone.
     */
    private void getMyPlans() {

        appointmentVm.get_my_packsResults(getActivity(), CommonUtils.getUserId(), AppConstants.CONSULT_PACK_TYPE).observe(getViewLifecycleOwner(), new Observer<MyComboPlanPojo>() {
            @Override
            public void onChanged(MyComboPlanPojo myComboPlanPojo) {
                // Success "1" means a pack exists; the first entry supplies the plan id and is the
                // one shown, while any other response falls through to askForPromo.
                if (myComboPlanPojo.getSuccess().equalsIgnoreCase("1")) {
                    isPackPurchased = true;
                    App.getSinltonPojo().setPlanId(myComboPlanPojo.getDetails().get(0).getId());
                } else {
                    isPackPurchased = false;
                }
                App.getSinltonPojo().setPackPurchased(isPackPurchased);
                if (isPackPurchased) {
                    myPlanDetailsdailog(myComboPlanPojo.getDetails().get(0));
                    mixPanel("Success", myComboPlanPojo.getDetails().get(0).getPlan_name_en());
                } else {
                    askForPromo();
                }
            }
        });
    }

    /**
     * Sends the paymentConfirmScreen event with the payment outcome and pack name; flush pushes it
     * out without waiting for the queue.
     */
    private void mixPanel(String s, String packName) {
        String userId = CommonUtils.getUserId();
        DateFormat dateFormat = new SimpleDateFormat("yyyy MM dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        String openTime = dateFormat.format(date);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userID", userId);
            jsonObject.put("openTime", openTime);
            jsonObject.put("payment", s);
            jsonObject.put("planName", packName);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        App.mixpanelAPI.track("paymentConfirmScreen", jsonObject);
        App.mixpanelAPI.flush();
    }

    /**
     * Marks the singleton as coming from the booking screen, logs the buy event, then shows the
     * price dialog or the packs screen.
     */
    private void askForPromo() {
        App.getSinltonPojo().setFromBookingScreen(true);
        mixPanelBuy();
        askPromoCodedailog();
    }

    /**
     * VIP doctors get the fixed-price dialog without discount; others go to the packs screen for
     * consultation packs, with showDialog false in the arguments.
     */
    private void askPromoCodedailog() {
        if (detailDoctor.getIsVip().equalsIgnoreCase("1")) {
            vipOrForeignDocPlanDailog(false);
        } else {
            Bundle b = new Bundle();
            b.putString("packType", AppConstants.CONSULT_PACK_TYPE);
            b.putBoolean("showDialog", false);
            Navigation.findNavController(view).navigate(R.id.packsComboFragment, b);
        }
    }

    /**
     * Validates a promo code for the user's language and country; the promo dialog closes only on
     * success.
     */
    private void checkPromoCode(String code, AlertDialog dailogbox) {
        appointmentVm.checkPromoCodeResults(getActivity(), CommonUtils.getUserId(), code, CommonUtils.getLanguage(), CommonUtils.getCountryNameCode()).observe(getViewLifecycleOwner(), new Observer<CheckPromoCodePojo>() {
            @Override
            public void onChanged(CheckPromoCodePojo checkPromoCodePojo) {
                if (checkPromoCodePojo.getSuccess().equalsIgnoreCase("1")) {
                    dailogbox.dismiss();
                    // Stored first, because vipOrForeignDocPlanDailog(true) reads the discount
                    // back from the singleton.
                    App.getSinltonPojo().setCheckPromoCodePojo(checkPromoCodePojo);
                    // A discount of "100" or "100.0" makes the visit free: plan and transaction
                    // are cleared, the pack flag is set false and the user goes straight to the
                    // reason-for-visit screen, returning before the server message toast.
                    if (checkPromoCodePojo.getData().getDiscount().equalsIgnoreCase("100") || checkPromoCodePojo.getData().getDiscount().equalsIgnoreCase("100.0")) {
                        App.getSinltonPojo().setPlanId("");
                        App.getSinltonPojo().setTransationNo("");
                        App.getSinltonPojo().setPackPurchased(false);
                        Navigation.findNavController(view).navigate(R.id.reasonForVisitFragment);
                        Toast.makeText(getActivity(), getString(R.string.congrats_you_got_a_free_appointment), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (detailDoctor.getIsVip().equalsIgnoreCase("1")) {
                        vipOrForeignDocPlanDailog(true);
                    } else {
                        Bundle b = new Bundle();
                        b.putString("packType", AppConstants.CONSULT_PACK_TYPE);
                        b.putBoolean("showDialog", false);
                        Navigation.findNavController(view).navigate(R.id.packsComboFragment, b);
                    }

                }
                // Reached on failure and on a partial discount, so the server's message is shown
                // in both cases.
                Toast.makeText(getActivity(), checkPromoCodePojo.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the paymentConfirmScreen event marking that the user was sent toward buying a new
     * pack.
     */
    private void mixPanelBuy() {
        String userId = CommonUtils.getUserId();
        DateFormat dateFormat = new SimpleDateFormat("yyyy MM dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        String openTime = dateFormat.format(date);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userID", userId);
            jsonObject.put("openTime", openTime);

            jsonObject.put("buyNew", "visitPackScreen");

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        App.mixpanelAPI.track("paymentConfirmScreen", jsonObject);
        App.mixpanelAPI.flush();
    }

    /**
     * Loads the employer list and, on success "1", opens the employer chooser.
     */
    private void getEmployerList() {
        viewModelRetrofit.getEmployerListResults(getActivity()).observe(getViewLifecycleOwner(), new Observer<GetEmployerListPojo>() {
            @Override
            public void onChanged(GetEmployerListPojo getEmployerListPojo) {
                if (getEmployerListPojo.getSuccess().equalsIgnoreCase("1")) {
                    dailogChooseEmployer(getEmployerListPojo);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * A dialog that neither Back nor an outside tap closes; only its two buttons do.
     */
    private void dailogChooseEmployer(GetEmployerListPojo detailList) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_choose_employer, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailogbox.setView(view);
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);


        Button continue_btn = view.findViewById(R.id.continue_btn_dialog);
        Button continue_btn_No = view.findViewById(R.id.continue_btn_directPay);
        Spinner spinner_employer = view.findViewById(R.id.spinner_employer);
        // The adapter holds a placeholder at position 0, followed by the employer names in server
        // order.
        ArrayAdapter arryaAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1);
        arryaAdapter.clear();
        arryaAdapter.add(getString(R.string.selEmployer));
        for (int i = 0; i < detailList.getDetails().size(); i++) {
            arryaAdapter.add(detailList.getDetails().get(i).getName());
        }
        spinner_employer.setAdapter(arryaAdapter);
        continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spinner_employer.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), getString(R.string.pleaseSelEmployer), Toast.LENGTH_SHORT).show();
                } else {
                    // Position 0 is the "select employer" placeholder
                    int pos = spinner_employer.getSelectedItemPosition() - 1;
                    checkEmployerPackOffer(detailList.getDetails().get(pos).getId(), dailogbox);
                }
            }
        });
        continue_btn_No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailogbox.dismiss();
            }
        });

        dailogbox.show();
    }

    /**
     * Checks whether the chosen employer offers a pack for the user's stored phone number; the
     * chooser stays open on failure so another employer can be picked.
     */
    private void checkEmployerPackOffer(String employerId, Dialog dailogbox) {
        viewModelRetrofit.getEmployerOfferPackResults(getActivity(), employerId, App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getPhone(),
                CommonUtils.getUserId()).observe(getViewLifecycleOwner(), new Observer<GetPromotionalOfferPojo>() {
            @Override
            public void onChanged(GetPromotionalOfferPojo getPromotionalOfferPojo) {
                if (getPromotionalOfferPojo.getSuccess().equalsIgnoreCase("1")) {
                    dailogCongrates(getPromotionalOfferPojo.getDetails().get(0));
                    dailogbox.dismiss();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.pleaseCOnWithEmployer), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Announces the employer pack; Continue fetches the user's packs again through getMyPlans, so
     * the shown pack comes from the server response.
     */
    private void dailogCongrates(GetPromotionalOfferPojo.Detail detail) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_congrate_promotional2, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);
        Button continue_btn = view.findViewById(R.id.continue_btn_dialog);
        dailogbox.setView(view);
        ((TextView) view.findViewById(R.id.tv_text)).setText(getString(R.string.packDetails));
        continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMyPlans();
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }


    /**
     * Loads the doctor's slots for one yyyy-MM-dd day; the confirm button stays hidden until the
     * adapter reports a chosen slot.
     */
    private void getSchedule(String finalDate) {
        confirm_booking_button.setVisibility(View.GONE);
        Log.i("finalDate", finalDate);

        DoctorVm doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);
        doctorVm.getSchdeuleResults(getActivity(), App.getSinltonPojo().getDetailDoctor().getId(), finalDate).observe(getViewLifecycleOwner(), new Observer<GetDoctorSchedulePojo>() {
            @Override
            public void onChanged(GetDoctorSchedulePojo getDoctorSchedulePojo) {
                Log.i("getSchdeuleResults", getDoctorSchedulePojo.getSuccess());
                if (getDoctorSchedulePojo.getSuccess().equalsIgnoreCase("1")) {
                    List<GetDoctorSchedulePojo.Detail> detailList = new ArrayList<>();
                    List<GetDoctorSchedulePojo.Detail> tempList = new ArrayList<>();
                    detailList.clear();
                    List<GetDoctorSchedulePojo.Booking> booking = getDoctorSchedulePojo.getBookings();
                    detailList = getDoctorSchedulePojo.getDetails();

                    // Slots come in UTC; convert them unless the device is on UTC
                    if (CommonUtils.getTimeZone().equalsIgnoreCase("+0000")) {
                        for (int i = 0; i < detailList.size(); i++) {
                            detailList.get(i).setConvertedTime(detailList.get(i).getWorkingTime());
                            detailList.get(i).setConvertedDate(detailList.get(i).getWorkingDays());
                        }
                    } else {
                        Log.i("countryCode", App.getSinltonPojo().getDetailDoctor().getCountryNameCode());
                        for (int i = 0; i < detailList.size(); i++) {
                            // Only the HH:mm part of the converted time is kept, which is the
                            // pattern the today filter below parses.
                            detailList.get(i).setConvertedTime(CommonUtils.utcTime(detailList.get(i).getWorkingTime()).substring(0, 5));
                            detailList.get(i).setConvertedDate(CommonUtils.utcDateFormat(detailList.get(i).getWorkingDays() + " " + detailList.get(i).getWorkingTime().substring(0, 5)));
                            Log.i("timeSlotZC", detailList.get(i).getConvertedDate() + " " + detailList.get(i).getConvertedTime());
                        }
                    }
                    // The server's existing bookings are handed to the singleton for other
                    // screens.
                    App.getSinltonPojo().setBookingDetails(booking);
                    response0.setVisibility(View.GONE);
                    rc_time.setVisibility(View.VISIBLE);


                    DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
                    DateFormat df = new SimpleDateFormat("HH:mm");
                    Date D = new Date();
                    String todayDate = df1.format(D);
                    // Today's date and the current HH:mm, both in the device's default time zone.
                    String currrent_time = df.format(D);


                    Date time1;
                    Date time2;
                    Date systemDate;
                    Date todayDate1;
                    // For today, only keep slots that have not passed yet
                    if (App.getSinltonPojo().getAppDate().equalsIgnoreCase(todayDate)) {
                        for (int i = 0; i < detailList.size(); i++) {
                            try {
                                time1 = df.parse(detailList.get(i).getConvertedTime());
                                time2 = df.parse(currrent_time);
                                systemDate = df1.parse(App.getSinltonPojo().getCurrentDate());
                                todayDate1 = df1.parse(todayDate);

                                // systemDate is the date stored in onCreateView; slots are
                                // compared by time only when it equals today.
                                if (systemDate.getTime() == todayDate1.getTime()) {
                                    // Both sides are parsed from HH:mm, so only time of day
                                    // counts: at 14:30 a 14:30 slot is kept and a 14:00 slot
                                    // dropped. A slot whose time fails to parse is skipped.
                                    if (time2.getTime() <= time1.getTime()) {
                                        tempList.add(detailList.get(i));
                                    }
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        tempList = detailList;
                    }


                    // No remaining slots shows the empty message, though the adapter below is
                    // still set with the empty list.
                    if (tempList.size() == 0) {
                        response0.setVisibility(View.VISIBLE);
                        rc_time.setVisibility(View.GONE);
                        confirm_booking_button.setVisibility(View.GONE);
                    }

                    // The callback keeps the last tapped slot and reveals the confirm button.
                    adapterSelectTime = new AdapterSelectTime(getActivity(), tempList, new AdapterSelectTime.Select() {
                        @Override
                        public void click(String a) {
                            timeSTr = a;
                            confirm_booking_button.setVisibility(View.VISIBLE);
                            Log.i("timeToBooked", timeSTr);
                        }
                    });
                    rc_time.setAdapter(adapterSelectTime);

                } else {
                    confirm_booking_button.setVisibility(View.GONE);
                    response0.setVisibility(View.VISIBLE);
                    rc_time.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Sends the doctorCalender event with the chosen slot, day and doctor id when the booking is
     * confirmed.
     */
    private void mixPanel() {
        String userId = CommonUtils.getUserId();
        DateFormat dateFormat = new SimpleDateFormat("yyyy MM dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        String openTime = dateFormat.format(date);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userID", userId);
            jsonObject.put("openTime", openTime);

            jsonObject.put("slotSelected", timeSTr);
            jsonObject.put("dateSelected", finalDate);
            jsonObject.put("doctorId", App.getSinltonPojo().getDetailDoctor().getId());

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        App.mixpanelAPI.track("doctorCalender", jsonObject);
        App.mixpanelAPI.flush();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the saved language on every resume.
        App.changeLanguage(getActivity(), App.getAppPreference().GetString("Language"));
        // Status "1" records a successful payment and "0" a failed one; any other value records
        // nothing. Clearing it afterwards keeps the next resume from recording the same payment
        // twice.
        if (App.getSinltonPojo().getPaymentStatus().equalsIgnoreCase("1")) {
            addPaymentHistory("Success");
        } else if (App.getSinltonPojo().getPaymentStatus().equalsIgnoreCase("0")) {
            addPaymentHistory("Failed");
            mixPanel("Failed", "N/A");
        }
        App.getSinltonPojo().setPaymentStatus("");
    }

    /**
     * Sends the payment result with the singleton's transaction number and amount; on success, a
     * non-VIP doctor in the user's country leads back to the pack check and every other doctor to
     * the result dialog.
     */
    private void addPaymentHistory(String status) {
        AppointmentVm appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);

        appointmentVm.addPaymentHistoryResults(getActivity(), CommonUtils.getUserId(),
                detailDoctor.getId(), status,
                App.getSinltonPojo().getTransationNo(), App.getSinltonPojo().getPaymentAmount()).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    if (!detailDoctor.getIsVip().equalsIgnoreCase("1") && detailDoctor.getCountryNameCode().equalsIgnoreCase(CommonUtils.getCountryNameCode())) {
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
     * Shows the payment result; success is the default layout, and "Failed" swaps in the failure
     * text, icon and a back label.
     */
    private void dailog(final String status) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_payment_successfully, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);
        Button continue_btn = view.findViewById(R.id.continue_btn_dialog);
        TextView tvMsg = view.findViewById(R.id.tv_text);
        ImageView statusImage = view.findViewById(R.id.image);
        boolean isPaymentSuccess = true;
        if (status.equalsIgnoreCase("Failed")) {
            tvMsg.setText(getString(R.string.paymentFailed));
            statusImage.setImageResource(R.drawable.ic_cancel_payment);
            continue_btn.setText(getString(R.string.back1));
            isPaymentSuccess = false;
        }

        // Logged as soon as the dialog is built, before the user taps anything.
        logAddPaymentInfoEvent(isPaymentSuccess);
        dailogbox.setView(view);
        continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a success the plan id and pack flag are cleared so the booking is treated
                // as paid directly, then the reason-for-visit screen opens; after a failure the
                // dialog only closes.
                if (!status.equalsIgnoreCase("Failed")) {
                    App.getSinltonPojo().setPlanId("");
                    App.getSinltonPojo().setPackPurchased(false);
                    Navigation.findNavController(getView()).navigate(R.id.reasonForVisitFragment);
                }
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }

    /**
     * Logs the Facebook added-payment-info event with the success parameter set to 1 or 0.
     */
    public void logAddPaymentInfoEvent(boolean success) {
        AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
        Bundle params = new Bundle();
        params.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, success ? 1 : 0);
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, params);
    }
}
