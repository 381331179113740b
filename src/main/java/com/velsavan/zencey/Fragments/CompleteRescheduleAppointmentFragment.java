/*
 * Lets the user pick a new day and time slot for an existing appointment and submit the change. On
 * creation it stores the current timestamp on the App singleton, shows today's date, sets a
 * minimum calendar date of today and loads the doctor's schedule for today. Each day change clears
 * the chosen slot, rebuilds a zero-padded yyyy-MM-dd date, stores it as the appointment date and
 * reloads the schedule. getSchedule swaps between an empty-state text and the slot list, and the
 * slot adapter's callback records the chosen slot in timeSTr. Confirm requires a slot;
 * rescheduleAppoint then sends the appointment id, date and slot, and on success clears the stored
 * doctor and booking ids and opens the appointment history.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterSelectTime;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.GetDoctorSchedulePojo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class CompleteRescheduleAppointmentFragment extends Fragment implements View.OnClickListener {

    private View view;
    private TextView dayName, selectDate, monthYear, today_day;
    private RecyclerView rc_time;
    private Calendar calendar;
    /**
     * SimpleDateFormat uses the default locale and time zone: dd gives a two-digit day, EEE a
     * short weekday name, and MMM,yy a short month name, a comma and a two-digit year.
     */
    DateFormat newFormat = new SimpleDateFormat("dd");
    DateFormat newFormatDay = new SimpleDateFormat("EEE");
    DateFormat newFormatmoYear = new SimpleDateFormat("MMM,yy");
    CalendarView calendarView;
    DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat timeF = new SimpleDateFormat("HH:mm");
    /**
     * Kept as yyyy-MM-dd; it is sent to both the schedule request and the reschedule request.
     */
    private String finalDate;
    private String finalTime = "";
    private AdapterSelectTime adapterSelectTime;
    private Button confirm_booking_button;
    private TextView response0;
    /**
     * Holds the slot chosen in the adapter; an empty string means no slot is chosen and blocks
     * confirmation.
     */
    private String timeSTr = "";


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the select-date layout, which supplies the calendar, the slot list and the
        // empty-state text used below.
        view = inflater.inflate(R.layout.fragment_select_date, container, false);
        finids();
        setups();


        Date d = new Date();
        CharSequence s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
        // Stores the moment the screen opened, with seconds, on the shared singleton.
        App.getSinltonPojo().setCurrentDate(s.toString());

        calendar = Calendar.getInstance();

        //Display in the UI also
        dayName.setText(String.valueOf(newFormatDay.format(calendar.getTime())));
        selectDate.setText(newFormat.format(calendar.getTime()));
        monthYear.setText(newFormatmoYear.format(calendar.getTime()));
        // Today's date is formatted with yyyy-MM-dd, so it already has the same padded form that
        // the listener builds by hand.
        finalDate = format.format(calendar.getTime());

        App.getSinltonPojo().setAppDate(finalDate);
        getSchedule(finalDate);


        // Setting the minimum date to now keeps earlier days from being selected on the calendar.
        calendarView.setMinDate(calendar.getTimeInMillis());
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {

                // A new day has its own slots, so the previous choice is cleared before the
                // schedule reloads.
                timeSTr = "";

                String mos = "";
                String dE = "";
                // CalendarView months count from 0, so 0 becomes 1 here.
                month = month + 1;

                // Pads the month to two digits, for example 3 becomes "03".
                if (month < 10) {
                    mos = "0" + month;

                } else {
                    mos = month + "";
                }

                // Built without padding, for example month 3 and day 5 give "…-3-5". Parsing with
                // yyyy-MM-dd still accepts this, because the dashes separate the numeric fields.
                // The result feeds only the displayed weekday and month.
                String timeStr = year + "-" + month + "-" + dayOfMonth;


                Date da = null;
                try {
                    da = format.parse(timeStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }


                //Display in the UI also
                dayName.setText(String.valueOf(newFormatDay.format(da)));
                // Shows the day without padding, whereas the first display uses dd and pads it.
                selectDate.setText("" + dayOfMonth);
                monthYear.setText(newFormatmoYear.format(da));


                // Pads the day the same way, so month 3 and day 5 produce a finalDate ending in
                // "-03-05".
                if (dayOfMonth < 10) {
                    dE = "0" + dayOfMonth;

                } else {
                    dE = dayOfMonth + "";
                }
                finalDate = year + "-" + mos + "-" + dE;


                // Stores the date on the singleton and refetches slots, so the list always matches
                // the selected day.
                App.getSinltonPojo().setAppDate(finalDate);
                getSchedule(finalDate);


            }
        });

        return view;
    }

    private void finids() {

        confirm_booking_button = view.findViewById(R.id.confirm_booking_button);
        rc_time = view.findViewById(R.id.rc_time);
        calendarView = view.findViewById(R.id.CalendarView);
        response0 = view.findViewById(R.id.response0);
        confirm_booking_button.setOnClickListener(this);

        dayName = view.findViewById(R.id.tv_dayName);
        selectDate = view.findViewById(R.id.today_day);
        monthYear = view.findViewById(R.id.tv_monthYear);


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.confirm_booking_button:

                // Comparing to "" ignoring case is just an emptiness check on the chosen slot.
                if (!timeSTr.equalsIgnoreCase("")) {

                    rescheduleAppoint();

                } else {
                    Toast.makeText(getActivity(), getString(R.string.selectTimeSlot), Toast.LENGTH_SHORT).show();
                }

                break;

        }


    }

    private void getSchedule(String finalDate) {

        // Slots are requested for the doctor id held on the singleton, which must be set before
        // this screen opens.
        ViewModelProviders.of(this).get(DoctorVm.class)
                .getSchdeuleResults(getActivity(), App.getSinltonPojo().getDoctorId(), finalDate)
                .observe(getViewLifecycleOwner(), new Observer<GetDoctorSchedulePojo>() {
                    @Override
                    public void onChanged(GetDoctorSchedulePojo getDoctorSchedulePojo) {

                        if (getDoctorSchedulePojo.getSuccess().equalsIgnoreCase("1")) {

                            // The bookings from the response are kept on the singleton for use
                            // outside this fragment.
                            App.getSinltonPojo().setBookingDetails(getDoctorSchedulePojo.getBookings());


                            List<GetDoctorSchedulePojo.Detail> getDetailUpdated = new ArrayList<>();

                            getDetailUpdated.clear();
                            List<GetDoctorSchedulePojo.Detail> getDetail = getDoctorSchedulePojo.getDetails();

                            response0.setVisibility(View.GONE);
                            rc_time.setVisibility(View.VISIBLE);

                            // A new adapter is built for each response, and its callback
                            // overwrites timeSTr with the slot the user taps.
                            adapterSelectTime = new AdapterSelectTime(getActivity(), getDetail, new AdapterSelectTime.Select() {
                                @Override
                                public void click(String check) {
                                    timeSTr = check;

                                }
                            });
                            rc_time.setAdapter(adapterSelectTime);


                        } else {
                            // For any result other than "1", the empty-state text replaces the
                            // list; timeSTr stays empty until a slot is chosen from a later
                            // successful load.
                            response0.setVisibility(View.VISIBLE);
                            rc_time.setVisibility(View.GONE);
                        }

                    }
                });


    }

    @Override
    public void onResume() {
        super.onResume();

        // A resumed screen starts with no chosen slot, so the user must tap a slot again before
        // confirming.
        timeSTr = "";

    }

    private void rescheduleAppoint() {

        // The last two arguments are passed as empty strings.
        ViewModelProviders.of(this).get(AppointmentVm.class)
                .rescheduleAppointResults(getActivity(), App.getSinltonPojo().getAppointmentId(), finalDate, timeSTr,
                        "","")
                .observe(getViewLifecycleOwner(), new Observer<Map>() {
                    @Override
                    public void onChanged(Map map) {
                        if (map.get("success").toString().equalsIgnoreCase("1")) {
                            // After success the doctor and booking ids on the singleton are
                            // cleared, so a later flow must set them again.
                            App.getSinltonPojo().setDoctorId("");
                            App.getSinltonPojo().setBookingId("");

                            // Uses the action declared for RescheduleAppointmentFragment; the nav
                            // controller resolves the action id from the current destination, so
                            // the graph must make this action reachable from here.
                            NavDirections navDirections = RescheduleAppointmentFragmentDirections.actionRescheduleAppointmentFragmentToAppointmentDHistoryFragment();
                            Navigation.findNavController(view).navigate(navDirections);
                            Toast.makeText(getActivity(), getString(R.string.updatedSuccess), Toast.LENGTH_SHORT).show();

                        } else {
                            // On failure the server's "message" entry is shown as is.
                            Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }

    private void setups() {

    }
}
