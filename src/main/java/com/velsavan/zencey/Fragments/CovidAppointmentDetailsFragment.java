/*
 * Shows one COVID test appointment taken from the app-wide singleton detail, with a different
 * layout for a "user" login than for any other login type. For non-user logins it also hosts a
 * MapView with a marker at the appointment's coordinates and a directions button, and passes the
 * fragment lifecycle on to that map. While the status is "1", a non-user login can pick a new
 * date, then a new time, confirm both in a dialog and send them through DoctorVm. On success the
 * shared detail already holds the new values and setUps redraws the screen. The call buttons dial
 * the other party's phone number.
 */
package com.velsavan.zencey.Fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.util.Calendar;
import java.util.Map;

/**
 * One onClick handles every registered view by its id, so findIds must have run before any click
 * can arrive.
 */
public class CovidAppointmentDetailsFragment extends Fragment implements View.OnClickListener {

    private View view;
    /**
     * Kept so that setUps can be run again with the same state after a successful schedule update.
     */
    private Bundle savedIns;

    //private variables
    private TextView tv_bookingNumber, tv_docName, tv_docSpeciality, tv_status;
    private ImageView iv_userImage;
    private TextView tv_date, tv_time, tv_phone;
    //for login type
    private String type;

    //obecting detail appointment model

    private AppointmemtDetailPojo.Detail detailAppointment = App.getSinltonPojo().getDetailAppointment();

    /**
     * Set only inside onMapReady; moveToCurrentLocation uses it without a null check, so it may
     * only be called after that callback.
     */
    private GoogleMap googleMap;
    private MapView mMapView;
    private TextView tvAddress, heading_top_tv;
    private Button btnDirections;
    private TextView tvSchedule;
    /**
     * Request code sent with the location permission request, so a permission result can be
     * matched to this request by its value.
     */
    private final int REQUEST_LOCATION = 122;

    /**
     * The login type is read once, when the fragment is built, from the stored login details.
     * Every user-versus-other branch compares it to "user" without regard to case.
     */
    public CovidAppointmentDetailsFragment() {
        type = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getLoginType();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_covid_appointment_details, container, false);
        savedIns = savedInstanceState;
        findIds();
        setUps(savedIns);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map is created and resumed only in the non-user branch of setUps, so forwarding is
        // skipped for user logins, whose map view is never initialised.
        if (mMapView != null && !type.equalsIgnoreCase("user"))
            mMapView.onResume();
    }

    @Override
    public void onPause() {
        if (mMapView != null && !type.equalsIgnoreCase("user"))
            mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mMapView != null && !type.equalsIgnoreCase("user"))
            mMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mMapView != null && !type.equalsIgnoreCase("user"))
            mMapView.onLowMemory();
    }

    /**
     * Must run before setUps, which writes into these views. tvSchedule and tv_phone get their
     * click listener through a second lookup of the same ids.
     */
    private void findIds() {
        tv_bookingNumber = view.findViewById(R.id.tv_bookingNumber);
        tv_docName = view.findViewById(R.id.tv_docName);
        tv_docSpeciality = view.findViewById(R.id.tv_docSpeciality);
        tv_status = view.findViewById(R.id.tv_status);
        iv_userImage = view.findViewById(R.id.iv_userImage);
        tv_date = view.findViewById(R.id.tv_date);
        tv_time = view.findViewById(R.id.tv_time);
        tv_phone = view.findViewById(R.id.tv_phone);
        tvAddress = view.findViewById(R.id.tvAddress);
        mMapView = view.findViewById(R.id.mMapView);
        tvSchedule = view.findViewById(R.id.tvSchedule);
        btnDirections = view.findViewById(R.id.btnDirections);
        btnDirections.setOnClickListener(this);
        view.findViewById(R.id.tvSchedule).setOnClickListener(this);
        view.findViewById(R.id.tvCall).setOnClickListener(this);
        view.findViewById(R.id.tv_phone).setOnClickListener(this);
        view.findViewById(R.id.iv_back).setOnClickListener(this);
        heading_top_tv = view.findViewById(R.id.heading_top_tv);
        heading_top_tv.setVisibility(View.VISIBLE);
        heading_top_tv.setText(getString(R.string.appointentDetails));
    }

    private void setUps(Bundle savedInstanceState) {
        // Fills every label from detailAppointment and can run more than once: once from
        // onCreateView and again after each successful update. The layout differs by login type: a
        // user sees the doctor's name, image and phone and a fixed speciality, while other logins
        // see the patient's name, image and phone plus the map.
        tv_bookingNumber.setText(getString(R.string.bookingId) + " " + detailAppointment.getId());

        if (type.equalsIgnoreCase("user")) {
            tv_docName.setText(detailAppointment.getDoctorName());

            // The image path is normalised before loading. "/uploads/a.jpg" loses its leading
            // slash, and because it has no "http" it gets the backend base prefixed. A value that
            // already contains "http" is loaded as is, and an empty value leaves the layout's
            // default image.
            if (!detailAppointment.getDoctorImage().equalsIgnoreCase("")) {
                String url = detailAppointment.getDoctorImage();
                if (url.startsWith("/"))
                    url = url.substring(1);
                if (!url.contains("http"))
                    url = "http://prod.backend.example/" + url;
                Glide.with(getActivity()).load(url).into(iv_userImage);
            }
            tv_docSpeciality.setText(getString(R.string.Test_Covid));
            tv_phone.setText("Tel: " + detailAppointment.getDocPhone());
        } else {
            tv_docName.setText(detailAppointment.getPatientName());

            if (!detailAppointment.getPatientImage().equalsIgnoreCase("")) {
                String url = detailAppointment.getPatientImage();
                if (url.startsWith("/"))
                    url = url.substring(1);
                if (!url.contains("http"))
                    url = "http://prod.backend.example/" + url;
                Glide.with(getActivity()).load(url).into(iv_userImage);
            }
            // The speciality row is hidden for non-user logins because only the doctor side shows
            // a speciality.
            tv_docSpeciality.setVisibility(View.GONE);
            tv_phone.setText("Tel: " + detailAppointment.getPatientPhone());
            // The MapView needs onCreate before getMapAsync. It is also resumed here so the map is
            // running when setUps is rerun after an update, when the fragment has already passed
            // its own onResume.
            mMapView.onCreate(savedInstanceState);
            mMapView.onResume();
            mMapView.setVisibility(View.VISIBLE);
            btnDirections.setVisibility(View.VISIBLE);

            try {
                // Initialising the maps library can throw; the failure is only printed, and map
                // setup continues.
                MapsInitializer.initialize(getActivity().getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }

            mMapView.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {

                    // The request only prompts the user and does not wait; the code below runs
                    // whether or not the permission is granted.
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED ||
                            ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                                    != PackageManager.PERMISSION_GRANTED) {
                        // REQUEST_LOCATION is an app-defined int constant.
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
                    }
                    CovidAppointmentDetailsFragment.this.googleMap = googleMap;
                    // The latitude and longitude strings must parse as decimal numbers, for
                    // example "48.85" and "2.35".
                    LatLng latLng = new LatLng(Double.parseDouble(detailAppointment.getLatitude()), Double.parseDouble(detailAppointment.getLongitude()));
                    moveToCurrentLocation(latLng);

                    // Scrolling is turned off so the view stays centred on the marker.
                    googleMap.getUiSettings().setScrollGesturesEnabled(false);
                }
            });
        }
        try {
            // Only the first five characters, as hh:mm, are converted: "14:30:00" becomes "14:30".
            // A time shorter than five characters, or a null one, throws and falls into the catch,
            // which shows the not-scheduled text.
            if (!detailAppointment.getCovidTime().equalsIgnoreCase("")) {
                tv_time.setText(CommonUtils.utcTime(detailAppointment.getCovidTime().substring(0, 5)));
            } else {
                tv_time.setText(getString(R.string.timeNotScheduled));
            }
        } catch (Exception e) {
            e.printStackTrace();
            tv_time.setText(getString(R.string.timeNotScheduled));
        }

        try {
            if (!detailAppointment.getCovidDate().equalsIgnoreCase("")) {
                // An empty time is replaced by "00:00" for the date parse only, so it gets a full
                // date-time string. The shared detail keeps its empty time, so the time label
                // still reads not scheduled.
                String covidTime = detailAppointment.getCovidTime();
                if (covidTime.equalsIgnoreCase(""))
                    covidTime = "00:00";
                tv_date.setText(CommonUtils.utcDate(detailAppointment.getCovidDate() + " " + covidTime));
            } else {
                tv_date.setText(getString(R.string.dateNotScheduld));
            }
        } catch (Exception e) {
            e.printStackTrace();
            tv_date.setText(getString(R.string.dateNotScheduld));
        }

        // The address label is set for both login types, although only non-user logins also see it
        // on the map.
        tvAddress.setText(getString(R.string.bookinhAddress) + " " + detailAppointment.getAddress());

        // Status codes map to labels: "0" and "5" show missed, "3" completed and "4" rescheduled.
        // Any other code keeps the layout's default status text. Only "1" (upcoming) shows the
        // call and phone views, plus the reschedule action for non-user logins.
        switch (detailAppointment.getStatus()) {
            case "0":
            case "5":
                tv_status.setText(getString(R.string.missed2));
                break;
            case "1":
                tv_status.setText(getString(R.string.upcoming1));
                view.findViewById(R.id.tvCall).setVisibility(View.VISIBLE);
                view.findViewById(R.id.tv_phone).setVisibility(View.VISIBLE);
                if (!type.equalsIgnoreCase("user"))
                    tvSchedule.setVisibility(View.VISIBLE);
                break;

            case "3":
                tv_status.setText(getString(R.string.completed2));
                break;

            case "4":
                tv_status.setText(getString(R.string.reSched));
                break;

            default:
                break;
        }
    }

    private void call(String number) {
        try {
            // With CALL_PHONE granted, the number is called at once; without it, ACTION_DIAL opens
            // the dialer with the number filled in. No permission is requested here.
            Intent callIntent = new Intent(ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + number));
            startActivity(callIntent);
        } catch (ActivityNotFoundException e) {
            // A device with no app to handle the intent only logs the failure, so the click has no
            // visible effect.
            Log.e("helloandroid dialing", "Call failed");
        }
    }

    /**
     * Clears any earlier marker, so a rerun of setUps leaves a single marker. The camera first
     * jumps to zoom 18 on the point, then the animations below run.
     */
    private void moveToCurrentLocation(LatLng currentLocation) {
        MarkerOptions markerOptions = new MarkerOptions().position(currentLocation).title("Patient");
        googleMap.clear();
        googleMap.addMarker(markerOptions);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 18f));
        googleMap.animateCamera(CameraUpdateFactory.zoomIn());
        // Zoom out to zoom level 12, animating with a duration of 2 seconds.
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(12), 2000, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                getActivity().onBackPressed();
                break;
            case R.id.btnDirections:
                // Parsing and then printing the coordinates normalises them, so "48.8500" is sent
                // as "48.85". A non-numeric value throws before any intent is built.
                String strUri = "https://www.google.com/maps/dir/?api=1&destination=" + Double.parseDouble(detailAppointment.getLatitude()) + "," + Double.parseDouble(detailAppointment.getLongitude()) + "&travelmode=driving";
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUri));
                startActivity(mapIntent);
                break;

            case R.id.tvCall:
            case R.id.tv_phone:
                if (type.equalsIgnoreCase("user"))
                    call(detailAppointment.getDocPhone());
                else
                    call(detailAppointment.getPatientPhone());
                break;

            case R.id.tvSchedule:
                // Chained pickers: choosing a date stores newDate and opens the time picker.
                // Choosing a time stores newTime and opens the confirmation dialog. Cancelling
                // either picker ends the chain, and the earlier pick stays stored.
                DialogFragment dateFragment = new DatePickerFragment(newDate, new SelectDate() {
                    @Override
                    public void onClick(String date) {
                        newDate = date;
                        DialogFragment timeFragment = new TimePickerFragment(newTime, new SelectDate() {
                            @Override
                            public void onClick(String date) {
                                newTime = date;
                                dailog();
                            }
                        });
                        timeFragment.show(getActivity().getSupportFragmentManager(), "timePicker");
                    }
                });
                dateFragment.show(getActivity().getSupportFragmentManager(), "datePicker");
                break;
        }
    }

    /**
     * One callback type is used for both pickers; it carries the formatted date or time string.
     */
    public interface SelectDate {
        void onClick(String date);
    }

    /**
     * Hold the latest picks as "yyyy-MM-dd" and "HH:mm"; both are empty until the first pick.
     */
    public String newDate = "";
    public String newTime = "";

    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        String date = "";
        SelectDate selectDate;

        /**
         * No-argument constructor for when the framework recreates the fragment. selectDate then
         * stays null, and onDateSet skips the callback.
         */
        public DatePickerFragment() {
        }

        @SuppressLint("ValidFragment")
        public DatePickerFragment(String date, SelectDate selectDate) {
            this.date = date;
            this.selectDate = selectDate;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // DatePicker months count from 0, so month index 2 becomes 3. `0 + mont` concatenates
            // a string rather than adding numbers, so month 3 and day 7 give "...-03-07".
            month++;
            String mont = month + "";
            String dayM = day + "";
            if (month < 10)
                mont = 0 + mont;
            if (day < 10)
                dayM = 0 + dayM;
            date = "" + year + "-" + mont + "-" + dayM;
            if (selectDate != null)
                selectDate.onClick(date);
        }
    }

    public static class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

        String time = "";
        SelectDate selectDate;

        public TimePickerFragment() {
        }

        @SuppressLint("ValidFragment")
        public TimePickerFragment(String time, SelectDate selectDate) {
            this.time = time;
            this.selectDate = selectDate;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current time as the default values for the picker
            final Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            // Create a new instance of TimePickerDialog and return it
            return new TimePickerDialog(getActivity(), this, hour, minute,
                    DateFormat.is24HourFormat(getActivity()));
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // Pads both parts to two digits in 24-hour form whatever the dialog's display mode, so
            // hour 9 and minute 5 give "09:05".
            String hour = hourOfDay + "";
            String minut = minute + "";
            if (minute < 10)
                minut = 0 + minut;
            if (hourOfDay < 10)
                hour = 0 + hour;
            time = hour + ":" + minut;
            if (selectDate != null)
                selectDate.onClick(time);
            // Shows the chosen time briefly as feedback; this runs even when no callback is set.
            Toast.makeText(getActivity(), time, Toast.LENGTH_SHORT).show();
        }
    }

    private void dailog() {

        // Reuses the cancel-confirmation layout: its cancel button becomes submit and its dismiss
        // button becomes wait. The transparent window background lets the layout's own background
        // show.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dailog_sure_to_cancel, null);
        AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tvPhoneHint = view.findViewById(R.id.tvPhoneHint);
        TextView tv_date = view.findViewById(R.id.tv_date);
        TextView tvTime = view.findViewById(R.id.tvTime);
        tvPhoneHint.setText(getString(R.string.sureToSubmitNewDateTime));
        tv_date.setText(getString(R.string.newDtae) + " " + newDate);
        tvTime.setText(getString(R.string.newTime) + " " + newTime);
        tv_date.setVisibility(View.VISIBLE);
        tvTime.setVisibility(View.VISIBLE);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        Button btn_dismiss = view.findViewById(R.id.btn_dismiss);
        dailogbox.setView(view);
        btn_cancel.setText(getString(R.string.submit32));
        btn_dismiss.setText(getString(R.string.wait));

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The converted date and time are written into the shared detail before the
                // request is sent. If the request fails, those new values stay in the object.
                detailAppointment.setCovidDate(CommonUtils.utcToCoteDate(newDate + " " + newTime));
                detailAppointment.setCovidTime(CommonUtils.utcToCoteTime(newTime));
                updateCovidAppointment(dailogbox);
            }
        });

        btn_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailogbox.dismiss();
            }
        });

        dailogbox.show();
    }

    private void updateCovidAppointment(final AlertDialog dailogBox) {
        // Sends the appointment's id, address, coordinates and the converted date and time through
        // DoctorVm. The result is observed with the view lifecycle, so no callback arrives after
        // the view is destroyed.
        ViewModelProviders.of(this).get(DoctorVm.class).updateCovidAppointmentResults(
                getActivity(),
                detailAppointment.getId(),
                detailAppointment.getAddress(),
                detailAppointment.getLatitude(),
                detailAppointment.getLongitude(),
                detailAppointment.getCovidDate(),
                detailAppointment.getCovidTime()
        ).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                // Success is a "success" entry equal to "1"; a map without that key would throw
                // here. On success the dialog closes and setUps redraws from the updated detail.
                // On failure a toast appears and the dialog stays open for another try.
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    dailogBox.dismiss();
                    setUps(savedIns);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
