/*
 * Asks how long the patient has felt unwell, then books the appointment built up on earlier
 * screens. Date, time, transaction, reason and doctor come from the App.getSinltonPojo() singleton
 * when the fragment is constructed. The duration comes from the spinner as fixed English and
 * French texts. Pressing continue logs an analytics event and calls DoctorVm for either a pack
 * booking or a paid booking, then observes the returned LiveData. On success it clears the promo
 * code, stores the booking id in the singleton and navigates onward; on failure it toasts the
 * server's message.
 */
package com.velsavan.zencey.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.omninos.util_data.CommonUtils;
import com.velsavan.zencey.Adapter.AdapterLongFiltWay;
import com.velsavan.zencey.ChatGptApi.SinGleTone;
import com.velsavan.zencey.Fragments.conversation.MsgQoutaModel;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.BookingPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;

import org.json.JSONException;
import org.json.JSONObject;

public class LongFeltWayFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView rc_filt_wayLong;
    private AdapterLongFiltWay adapterLongFiltWay;
    private View view;
    private Spinner spinner;
    private Button continue_felt_way;
    private Context context = getActivity();
    private String durationSTr, frDuration, countryNameCode;
    /**
     * These two arrays run parallel to the spinner's eight items, index for index. The spinner
     * shows localized labels, but the booking always receives these fixed English and French
     * texts. Index 0 is the placeholder.
     */
    String[] enList = {"Please Select", "Less than 24 hours", "1-3 Days", "3-5 Days", "The Past Week", "More than 1 Week", "More then 2 Week", "The Past month"},
            frList = {"Veuillez sélectionner", "Moins de 24 heures", "1–3 jours", "3–5 jours", "La semaine dernière", "Plus d'une semaine", "Plus de 2 semaines", "Le mois dernier"};
    private ArrayAdapter<String> spinnerArrayAdapter;
    private String date = App.getSinltonPojo().getAppDate();
    private String time = App.getSinltonPojo().getAppTime();
    private String transId = App.getSinltonPojo().getTransationNo();
    private String reason = App.getSinltonPojo().getAppointmentReason();
    private String doctorId = App.getSinltonPojo().getDetailDoctor().getId();
    private String patienId, promoCode = "", employeePhone = "", roomId;
    /**
     * Login details cached under "login_detail". onCreateView takes the patient id and country
     * code from here, so a logged-in user is assumed.
     */
    private RegisterModel registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
    private AppEventsLogger logger;
    MsgQoutaModel msgQoutaModel = new MsgQoutaModel();

    // Adds 10 to an existing message quota for the room, or starts a new one at 4
    ValueEventListener msgQoutaValueEventListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot snapshot) {
            // The progress indicator is dismissed first, whether or not a quota record exists.
            CommonUtils.dismissProgress();
            if (snapshot.exists()) {
                msgQoutaModel = snapshot.getValue(MsgQoutaModel.class);
                // The stored quota is a string: for example "6" becomes 16 and is written back as
                // "16". A non-numeric value makes parseInt throw.
                int qouta = Integer.parseInt(msgQoutaModel.getMsgQouta()) + Integer.parseInt("10");
                msgQoutaModel.setRoomId(roomId);
                msgQoutaModel.setBookingRequest("0");
                msgQoutaModel.setMsgQouta("" + qouta);
                msgQoutaModel.setAutoSend("false");
            } else {
                msgQoutaModel.setRoomId(roomId);
                msgQoutaModel.setBookingRequest("0");
                msgQoutaModel.setMsgQouta("4");
                msgQoutaModel.setAutoSend("false");
                // Only a new record gets lastRequestAt "0". An existing record keeps the value it
                // was read with.
                msgQoutaModel.setLastRequestAt("0");
            }
        }

        @Override
        public void onCancelled(DatabaseError error) {

        }
    };

    public LongFeltWayFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Runs before inflation, with the stored "Language" value.
        App.changeLanguage(getActivity(), App.getAppPreference().GetString("Language"));
        view = inflater.inflate(R.layout.fragment_long_felt_way, container, false);
        patienId = registerModel.getDetails().getId();
        countryNameCode = registerModel.getDetails().getCountryNameCode();
        logger = AppEventsLogger.newLogger(getActivity());
        finids();
        setSpinnerData();
        // Room key joins the patient and doctor ids with a dash, for example patient "12" and
        // doctor "34" give "12-34".
        roomId = patienId + "-" + doctorId;
        // The promo code is taken only when a checked promo exists; otherwise it stays "".
        if (App.getSinltonPojo().getCheckPromoCodePojo() != null) {
            promoCode = App.getSinltonPojo().getCheckPromoCodePojo().getData().getPromocode();
        }
        return view;
    }

    private void setSpinnerData() {
        spinnerArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_selectable_list_item);
        spinnerArrayAdapter.add(getString(R.string.pleaseSel));
        spinnerArrayAdapter.add(getString(R.string.lessThan24));
        spinnerArrayAdapter.add(getString(R.string.days1_3));
        spinnerArrayAdapter.add(getString(R.string.days3_5));
        spinnerArrayAdapter.add(getString(R.string.pastWeek));
        spinnerArrayAdapter.add(getString(R.string.moreThan1Week));
        spinnerArrayAdapter.add(getString(R.string.moreThan2Weeks));
        spinnerArrayAdapter.add(getString(R.string.pastMonth));
        spinner.setAdapter(spinnerArrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A real choice copies both language texts: position 2 gives "1-3 Days" and "1–3
                // jours". The placeholder at 0 resets both to empty strings, which are then sent
                // as is.
                if (position != 0) {
                    durationSTr = enList[position];
                    frDuration = frList[position];
                } else {
                    durationSTr = "";
                    frDuration = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void finids() {
        rc_filt_wayLong = view.findViewById(R.id.rc_filt_wayLong);

        continue_felt_way = view.findViewById(R.id.continue_felt_way);
        continue_felt_way.setOnClickListener(this);
        view.findViewById(R.id.back).setOnClickListener(this);
        spinner = view.findViewById(R.id.spinner);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.continue_felt_way:
                // Analytics for the button press are sent before and independently of the booking
                // result. A JSONException only prints, and the object is still sent.
                JSONObject object = new JSONObject();
                try {
                    object.put("doctorId", App.getSinltonPojo().getDetailDoctor().getId());
                    object.put("doctorName", App.getSinltonPojo().getDetailDoctor().getFirstname());
                    object.put("doctorSpeciality", App.getSinltonPojo().getDetailDoctor().getSpecialityId());
                    object.put("bookingDone", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                com.velsavan.zencey.SharePrefrences.CommonUtils.mixPanel("bookingDone", object);

                // A purchased pack books against its plan id, otherwise the paid path is used.
                if (App.getSinltonPojo().isPackPurchased()) {
                    bookAppointmentWithPack();
                } else {
                    bookAppointment();
                }
                // The appointments list is cleared as soon as the request starts, not when the
                // asynchronous result arrives.
                App.getSinltonPojo().setAppointmentsList(null);
                break;
            case R.id.back:
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the singleton's back-press marker to "" each time this screen becomes visible.
        App.getSinltonPojo().setBackPressCheck("");
    }

    /**
     * Paid booking: the price is forced to "0" when there is no transaction id, and all other
     * fields come from the singleton or the spinner. The observer is bound to the view lifecycle,
     * so it stops receiving results once the view is destroyed.
     */
    private void bookAppointment() {

        Log.i("timeToBooked", date + " " + time);
        String price = App.getSinltonPojo().getPaymentAmount();
        if (transId.isEmpty()) {
            price = "0";
        }
        DoctorVm docVm = ViewModelProviders.of(this).get(DoctorVm.class);
        docVm.bookAppointmentResults(getActivity(), doctorId, patienId,
                date, time, reason, durationSTr, transId, price,
                frDuration, App.getSinltonPojo().getRelationId(), App.getSinltonPojo().getBookingFor(),
                countryNameCode, App.getSinltonPojo().getAppointmentAudioPath(), promoCode,
                App.getSinltonPojo().getDetailDoctor().getIsVip(), App.getSinltonPojo().getSlotId())
                .observe(getViewLifecycleOwner(), new Observer<BookingPojo>() {
                    @Override
                    public void onChanged(BookingPojo bookingPojo) {
                        // Success is the string "1", compared ignoring case. Any other value shows
                        // the server message.
                        if (bookingPojo.getSuccess().equalsIgnoreCase("1")) {

                            App.getSinltonPojo().setCheckPromoCodePojo(null);
                            App.getSinltonPojo().setBookingId(bookingPojo.getDetails().getId());
                            NavDirections navDirections = LongFeltWayFragmentDirections.actionLongFeltWayFragmentToSymptomsTheseFragment();
                            Navigation.findNavController(getView()).navigate(navDirections);
                            // Recomputes the amount with the same empty-transaction rule, so a
                            // booking without a transaction logs 0.0. A non-numeric amount makes
                            // parseDouble throw.
                            String paymentAmount = transId.isEmpty() ? "0" : App.getSinltonPojo().getPaymentAmount();
                            String currency = App.getSinltonPojo().getCurrencyName();
                            // The content value is the doctor and patient ids joined with no
                            // separator, for example "34" and "12" give "3412".
                            logAddToCartEvent(doctorId + patienId, bookingPojo.getDetails().getId(), "docAppointment",
                                    currency, Double.parseDouble(paymentAmount));

                        } else {
                            Toast.makeText(getActivity(), bookingPojo.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //Selected with package...
    private void bookAppointmentWithPack() {
        // Pack booking sends the plan id and the singleton's employee phone in place of a
        // transaction id and price.
        Log.i("timeToBooked", date + " " + time);
        DoctorVm docVm = ViewModelProviders.of(this).get(DoctorVm.class);
        docVm.bookAppointmentWithPackResults(getActivity(), doctorId, patienId,
                date, time, reason, durationSTr, App.getSinltonPojo().getPlanId(),
                frDuration, App.getSinltonPojo().getRelationId(), App.getSinltonPojo().getBookingFor(),
                countryNameCode, App.getSinltonPojo().getAppointmentAudioPath(), promoCode,
                App.getSinltonPojo().getDetailDoctor().getIsVip(), App.getSinltonPojo().getSlotId(),
                App.getSinltonPojo().getEmployeePhone())
                .observe(getViewLifecycleOwner(), new Observer<BookingPojo>() {
                    @Override
                    public void onChanged(BookingPojo bookingPojo) {

                        // On success it clears the promo, sends analytics and the notification
                        // log, then stores the booking id before navigating.
                        if (bookingPojo.getSuccess().equalsIgnoreCase("1")) {
                            App.getSinltonPojo().setCheckPromoCodePojo(null);
                            mixPanel(bookingPojo);
                            addNotificationLog(bookingPojo.getDetails().getId());

                            App.getSinltonPojo().setBookingId(bookingPojo.getDetails().getId());
                            // Goes to the review screen only when a screening report with a
                            // screen_patient entry exists. Every other case goes to the symptoms
                            // screen.
                            if (SinGleTone.INSTANCE.getPatientScreeningReport() != null) {
                                if (SinGleTone.INSTANCE.getPatientScreeningReport().getScreen_patient() != null) {
                                    Navigation.findNavController(view).navigate(R.id.appointmentBookedReviewFragment);
                                } else {
                                    NavDirections navDirections = LongFeltWayFragmentDirections.actionLongFeltWayFragmentToSymptomsTheseFragment();
                                    Navigation.findNavController(getView()).navigate(navDirections);
                                }
                            } else {

                                NavDirections navDirections = LongFeltWayFragmentDirections.actionLongFeltWayFragmentToSymptomsTheseFragment();
                                Navigation.findNavController(getView()).navigate(navDirections);
                            }
                        } else {
                            Toast.makeText(getActivity(), bookingPojo.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Sends "appointmentBooking" with the visit details and the new booking id. On a JSONException
     * it toasts the message and still sends the partly filled object.
     */
    private void mixPanel(BookingPojo bookingPojo) {
        JSONObject object = new JSONObject();
        try {
            object.put("reasonForVisit", reason);
            object.put("doctorId", doctorId);
            object.put("appointmentDate", date);
            object.put("appointmentTime", time);
            object.put("bookingId", bookingPojo.getDetails().getId());
            object.put("subscriptionPlanId", App.getSinltonPojo().getPlanId());
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        com.velsavan.zencey.SharePrefrences.CommonUtils.mixPanel("appointmentBooking", object);
    }

    /**
     * Logs the standard added-to-cart event with valueToSum as its value and the content fields as
     * parameters. It then logs a separate parameterless "Schedule" event.
     */
    public void logAddToCartEvent(String contentData, String contentId, String contentType, String currency, double valueToSum) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentData);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, valueToSum, params);
        logger.logEvent("Schedule");
    }

    /**
     * Wraps the booking id as {"appointmentId": id} and hands it to the inherited
     * setNotificationLog with the code "1".
     */
    private void addNotificationLog(String id) {

        JSONObject body = new JSONObject();
        try {
            body.put("appointmentId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setNotificationLog("1", body);
    }
}
