/*
 * Lets a patient move an existing appointment to another day and time slot, sharing state through
 * the App singleton. When the view is created it asks DoctorVm for the doctor's available days,
 * sorts them, marks them on the calendar and jumps to the earliest one if it lies ahead; tapping a
 * day validates that day instead. Both paths end in getSchedule, which converts the day's slots
 * from UTC unless the device offset is +0000, drops slots already past for today and lists the
 * rest. Picking a slot sets timeSTr and shows the confirm button, whose click sends the date and
 * time through AppointmentVm and on success returns to the home activity.
 */
package com.velsavan.zencey.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;
import com.velsavan.zencey.Adapter.AdapterSelectTime;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.GetDoctorSchedulePojo;
import com.velsavan.zencey.ViewModel.NearAvailabilityPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class RescheduleAppointmentFragment extends Fragment implements View.OnClickListener {

    private View view;
    private TextView dayName,selectDate,monthYear;
    private Calendar calendar;
    private RecyclerView rc_time;
    private AdapterSelectTime adapterSelectTime;
    private Button confirm_booking_button;
    CalendarView calendarView;
    EventDay eventDay;
    /**
     * Slot time picked in the list; empty means none is picked, and onClick will not reschedule
     * until it is set. It is reset to empty in the constructor and in onResume.
     */
    private String timeSTr;
    private TextView response0;
    /**
     * Formatters for the header (day of month, weekday name, month with year); format is the
     * yyyy-MM-dd form used for every date stored as AppDate and sent to the server. All of them
     * use the device's default time zone and locale.
     */
    DateFormat newFormat = new SimpleDateFormat("dd");
    DateFormat newFormatDay = new SimpleDateFormat("EEEE");
    DateFormat newFormatmoYear = new SimpleDateFormat("MMMM yyyy");
    DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat timeF=new SimpleDateFormat("HH:mm");
    /**
     * finalDate is the date rescheduleAppoint sends; a day click or the getDate response assigns
     * it.
     */
    private String finalDate,finalTime="";
    private TextView today_day;
    /**
     * The appointment being rescheduled, read from the singleton at construction; getDate uses its
     * doctor id.
     */
    private AppointmemtDetailPojo.Detail detailAppointment;
    private String countryCodeName= App.getAppPreference().getUserDetails("login_detail",RegisterModel.class).getDetails().getCountryNameCode();
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Hold the last parsed day at local midnight, with dateInLong in milliseconds; the day-click
     * check and getDate both write them.
     */
    private Date date;
    private long dateInLong;

    public RescheduleAppointmentFragment() {
        timeSTr="";
        // Read at construction, so the singleton must already hold the appointment when the
        // fragment is created.
        detailAppointment=App.getSinltonPojo().getDetailAppointment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_select_date2, container, false);
        finids();
        setups();
        Date date = new Date();
        // Records the creation moment in the singleton; getSchedule later compares its date part
        // with today to decide whether today's slots may be offered at all.
        String currentDate= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        App.getSinltonPojo().setCurrentDate(currentDate);
        // Starts at now, so if getDate does not jump to a future availability the header and
        // schedule show today.
        calendar = Calendar.getInstance();
        calendarView.setOnDayClickListener(new com.applandeo.materialcalendarview.listeners.OnDayClickListener() {
            @Override
            public void onDayClick(EventDay eventDay) {
                Calendar clickedDayCalendar = eventDay.getCalendar();
                // Formatting to yyyy-MM-dd drops the time of day, so the date parsed from it below
                // is local midnight of the clicked day.
                String change=format.format(clickedDayCalendar.getTime());
                finalDate=change;

                try {
                    RescheduleAppointmentFragment.this.date=sdf.parse(""+change);
                    // The check below compares this midnight with the current UTC millisecond
                    // count minus 86400000 ms, one day; today's midnight is never a full day old,
                    // so today is always accepted.
                    dateInLong=RescheduleAppointmentFragment.this.date.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // days before yesterday (relative to the current UTC time) cannot be picked
                if(dateInLong < (Long.parseLong(CommonUtils.currentDateTimeUtcToLong()))-86400000){
                    Toast.makeText(getActivity(), getString(R.string.pleaseSelFutureDate), Toast.LENGTH_SHORT).show();
                }
                else{
                    // AppDate is what getSchedule compares with today's date to decide whether to
                    // remove slots that have already passed.
                    App.getSinltonPojo().setAppDate(change);
                    System.out.println(format.format(clickedDayCalendar.getTime()));
                    Date date = null;
                    try {
                        date = format.parse(""+change);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dayName.setText(String.valueOf(newFormatDay.format(date)));
                    // Characters 8 and 9 of the yyyy-MM-dd string are the two-digit day.
                    selectDate.setText(change.substring(8,10)+"");
                    monthYear.setText(newFormatmoYear.format(date));
                    // Reloads the slot list for the new day; a new adapter replaces the old one
                    // when the response arrives.
                    getSchedule(change);
                    Log.i("event",eventDay.toString()+" "+eventDay.getCalendar().toString()+" "+format.format(clickedDayCalendar.getTime()));
                }

            }
        });
        getDate();
        return view;
    }

    /**
     * Fetches the available days for the appointment's doctor and, on success, picks the starting
     * day, labels the header, loads that day's slots and marks every available day on the
     * calendar. A non-success response sets the check flag to 0 and leaves the header, finalDate
     * and slot list as they were.
     */
    private void getDate() {
        DoctorVm doctorVm= ViewModelProviders.of(this).get(DoctorVm.class);
        doctorVm.nearestDateResults(getActivity(),detailAppointment.getDoctorId()).observe(getViewLifecycleOwner(), new Observer<NearAvailabilityPojo>() {
            @Override
            public void onChanged(NearAvailabilityPojo nearAvailabilityPojo) {
                if(nearAvailabilityPojo.getSuccess().equalsIgnoreCase("1")){
                    // sort available days in ascending order
                    for(int i = 0; i<nearAvailabilityPojo.getDetails().size(); i++){
                        // Exchange sort in place on the response list: any later entry with an
                        // earlier day is swapped into position i, so after pass i that position
                        // holds the earliest remaining day. Example: day keys 3,1,2 become 1,3,2
                        // after i = 0 and 1,2,3 after i = 1.
                        for(int j = i+1; j<nearAvailabilityPojo.getDetails().size(); j++){
                            if(CommonUtils.dateToLong(nearAvailabilityPojo.getDetails().get(i).getWorkingDays()) > CommonUtils.dateToLong(nearAvailabilityPojo.getDetails().get(j).getWorkingDays())){
                                NearAvailabilityPojo.Detail temp=nearAvailabilityPojo.getDetails().get(i);
                                nearAvailabilityPojo.getDetails().set(i,nearAvailabilityPojo.getDetails().get(j));
                                nearAvailabilityPojo.getDetails().set(j,temp);
                            }
                        }
                    }



                    // The sorted list is stored in the singleton, where addEvents reads it.
                    App.getSinltonPojo().setDetailAvailability(nearAvailabilityPojo.getDetails());
                    for (int i=0;i<nearAvailabilityPojo.getDetails().size();i++){
                        // The test reads entry 0, the earliest day, on every pass, so the loop
                        // either acts once at i = 0 and breaks, or does nothing; an empty list
                        // skips it and leaves the calendar on today.
                        if (Long.parseLong(CommonUtils.currentDateTimeUtcToLong()) < CommonUtils.dateToLong(nearAvailabilityPojo.getDetails().get(0).getWorkingDays())){
                            try {
                                date=sdf.parse(nearAvailabilityPojo.getDetails().get(i).getWorkingDays());
                                dateInLong=date.getTime();
                                // Flag 1, the chosen Date and its millis are kept in the singleton
                                // alongside AppDate.
                                App.getSinltonPojo().setChaeckDate(1);
                                App.getSinltonPojo().setDateSelect(date);
                                Log.i("dateAvail",nearAvailabilityPojo.getDetails().get(i).getWorkingDays());
                                App.getSinltonPojo().setAppDate(nearAvailabilityPojo.getDetails().get(i).getWorkingDays());
                                App.getSinltonPojo().setDateInLong(dateInLong);
                                calendar.setTimeInMillis(App.getSinltonPojo().getDateInLong());
                                try {
                                    // Shows that day in the calendar widget.
                                    calendarView.setDate(sdf.parse(App.getSinltonPojo().getAppDate()+""));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                break;
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Runs whether or not the loop jumped, so calendar is either now or the
                    // earliest future available day.
                    dayName.setText(String.valueOf(newFormatDay.format(calendar.getTime())));
                    selectDate.setText(newFormat.format(calendar.getTime()));
                    monthYear.setText(newFormatmoYear.format(calendar.getTime()));
                    // Overwrites finalDate and AppDate with the calendar's day, replacing any
                    // value a day click set before this response arrived.
                    finalDate=format.format(calendar.getTime());
                    App.getSinltonPojo().setAppDate(finalDate);
                    getSchedule(finalDate);
                    addEvents();
                }else {
                    App.getSinltonPojo().setChaeckDate(0);
                }
            }
        });
    }
    /**
     * Marks each available day from the singleton with the accent circle drawable; an entry whose
     * date fails to parse is logged and left unmarked. setEvents receives the whole list each
     * call.
     */
    private void addEvents() {

        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        List<EventDay> events=new ArrayList<>();
        for (int i=0;i<App.getSinltonPojo().getDetailAvailability().size();i++) {

            try {
                Date date= formatter.parse(App.getSinltonPojo().getDetailAvailability().get(i).getWorkingDays());
                events.add(new EventDay(toCalendar(date), R.drawable.circle_bg_coloracent));
            } catch (ParseException e) {
                e.printStackTrace();
                Log.i("exception",e.getMessage());
            }
        }
        calendarView.setEvents(events);
    }
    /**
     * Wraps a Date in a Calendar with the device's default zone and locale, the form EventDay
     * takes.
     */
    public Calendar toCalendar(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    /**
     * Binds views and relabels the layout's button and heading with the reschedule text; the
     * confirm button is the only view given a click listener here.
     */
    private void finids() {
        confirm_booking_button = view.findViewById(R.id.confirm_booking_button);
        confirm_booking_button.setText(getString(R.string.reschedule));
        rc_time = view.findViewById(R.id.rc_time);
        calendarView=view.findViewById(R.id.CalendarView);
        response0=view.findViewById(R.id.response0);
        confirm_booking_button.setOnClickListener(this);

        dayName=view.findViewById(R.id.tv_dayName);
        selectDate=view.findViewById(R.id.today_day);
        monthYear=view.findViewById(R.id.tv_monthYear);
        TextView heading_top_tv=view.findViewById(R.id.heading_top_tv);
        heading_top_tv.setText(getString(R.string.reschedule));
    }

    private void setups() {
    }

    @Override
    public void onClick(View v) {
        // Both a date and a slot are required before the request goes out; each missing part gets
        // its own toast.
        switch (v.getId()) {
            case R.id.confirm_booking_button:
                if (finalDate.isEmpty()) {
                    Toast.makeText(getActivity(),getString(R.string.selDateTime) , Toast.LENGTH_SHORT).show();
                } else {
                    if(!timeSTr.equalsIgnoreCase(""))
                        rescheduleAppoint();
                    else
                        Toast.makeText(getActivity(),getString(R.string.selectTimeSlot) , Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Loads one day's slots for the doctor id held in the singleton, converts them to device time,
     * filters and shows them. A non-success response hides the list and shows the empty message.
     */
    private void getSchedule(String finalDate) {
            DoctorVm doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);
            doctorVm.getSchdeuleResults(getActivity(), App.getSinltonPojo().getDoctorId(), finalDate).observe(getViewLifecycleOwner(), new Observer<GetDoctorSchedulePojo>() {
                @Override
                public void onChanged(GetDoctorSchedulePojo getDoctorSchedulePojo) {
                    if (getDoctorSchedulePojo.getSuccess().equalsIgnoreCase("1")) {
                        List<GetDoctorSchedulePojo.Detail>  detailsTime,detailsTimeNew=new ArrayList<>();
                        List<GetDoctorSchedulePojo.Booking> detailsBooking=new ArrayList<>();
                        detailsTimeNew.clear();
                        detailsBooking=getDoctorSchedulePojo.getBookings();
                        detailsTime=getDoctorSchedulePojo.getDetails();
                        // At offset +0000 the server values are copied as they are; otherwise
                        // convertedTime keeps the first five characters (HH:mm) of the CommonUtils
                        // UTC conversion, and convertedDate is converted from the day plus that
                        // HH:mm.
                        if(CommonUtils.getTimeZone().equalsIgnoreCase("+0000")){
                            for (int i=0;i<detailsTime.size();i++) {
                                detailsTime.get(i).setConvertedTime(detailsTime.get(i).getWorkingTime());
                                detailsTime.get(i).setConvertedDate(detailsTime.get(i).getWorkingDays());
                            }
                        }
                        else{
                            for (int i=0;i<detailsTime.size();i++) {
                                Log.i("timeSlotZM",detailsTime.get(i).getWorkingDays()+" "+detailsTime.get(i).getWorkingTime());
                                Log.i("timeSlotZW",detailsTime.get(i).getWorkingDays()+" "+detailsTime.get(i).getWorkingTime());
                                detailsTime.get(i).setConvertedTime(CommonUtils.utcTime(detailsTime.get(i).getWorkingTime()).substring(0,5));
                                detailsTime.get(i).setConvertedDate(CommonUtils.utcDateFormat(detailsTime.get(i).getWorkingDays()+" "+detailsTime.get(i).getWorkingTime().substring(0,5)));
                                Log.i("timeSlotZC",detailsTime.get(i).getConvertedDate()+" "+detailsTime.get(i).getConvertedTime());
                            }
                        }
                        App.getSinltonPojo().setBookingDetails(detailsBooking);
                        response0.setVisibility(View.GONE);
                        rc_time.setVisibility(View.VISIBLE);
                        DateFormat dateF=new SimpleDateFormat("yyyy-MM-dd");
                        DateFormat timeF=new SimpleDateFormat("HH:mm");
                        Date date=new Date();
                        String currentDate=dateF.format(date);
                        String currentTime=timeF.format(date);
                        // Compared with the device's local date, so the past-slot filter applies
                        // only when the selected day is today.
                        if(App.getSinltonPojo().getAppDate().equalsIgnoreCase(currentDate)){
                            // for today only slots not yet passed are offered
                            for(int j=0;j<detailsTime.size();j++) {
                                Date fromTime=null;
                                Date currTime=null,currDate=null,currentdateEqual=null;
                                try {
                                    // Both values are parsed with HH:mm alone, so they land on the
                                    // same epoch day and compare purely by time of day. Example:
                                    // at 14:30 a 14:30 slot is kept and a 14:00 slot is dropped.
                                    fromTime= timeF.parse(detailsTime.get(j).getConvertedTime());
                                    currTime=timeF.parse(currentTime);
                                    currentdateEqual=dateF.parse(App.getSinltonPojo().getCurrentDate());
                                    currDate=dateF.parse(currentDate);
                                    // The date recorded in onCreateView must still equal today
                                    // (DateFormat.parse ignores the trailing time text). If the
                                    // view was created on an earlier day, every slot fails here
                                    // and the empty message shows.
                                    if(currentdateEqual.getTime() == currDate.getTime() && currTime.getTime() <= fromTime.getTime())
                                    {
                                        detailsTimeNew.add(detailsTime.get(j));
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        else{
                            // Other days keep every slot; this shares the response list rather
                            // than copying it.
                            detailsTimeNew=detailsTime;
                        }
                        // An empty result still gets a new adapter, so the old slots are cleared,
                        // but the message is shown in place of the list.
                        if(detailsTimeNew.size()==0){
                            response0.setVisibility(View.VISIBLE);
                            rc_time.setVisibility(View.GONE);
                        }
                        adapterSelectTime = new AdapterSelectTime(getActivity(), detailsTimeNew, new AdapterSelectTime.Select() {
                            @Override
                            public void click(String time) {
                                // The adapter reports the tapped slot's time; storing it is what
                                // lets onClick proceed.
                                timeSTr=time;
                                confirm_booking_button.setVisibility(View.VISIBLE);
                            }
                        });
                        rc_time.setAdapter(adapterSelectTime);
                    } else {
                        response0.setVisibility(View.VISIBLE);
                        rc_time.setVisibility(View.GONE);
                    }
                }
            });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the chosen slot whenever the fragment resumes, so a slot must be tapped again
        // before confirming.
        timeSTr="";
    }

    /**
     * Sends the singleton's appointment id, finalDate, timeSTr and the two status texts from the
     * singleton.
     */
    private void rescheduleAppoint() {
        AppointmentVm appointmentVm=ViewModelProviders.of(this).get(AppointmentVm.class);
        appointmentVm.rescheduleAppointResults(getActivity(), App.getSinltonPojo().getAppointmentId(),finalDate,timeSTr,App.getSinltonPojo().getAppointStatusBrief(),App.getSinltonPojo().getAppointStatusFrenchBrief()).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map response) {
                // The reply is a raw map whose success value is compared as the string 1; on
                // failure its message value is shown.
                if(response.get("success").toString().equalsIgnoreCase("1")){
                    // Clears the doctor and booking ids and sets the screen code to 7 before
                    // leaving.
                    App.getSinltonPojo().setDoctorId("");
                    App.getSinltonPojo().setBookingId("");
                    App.getSinltonPojo().setCheckScreen("7");
                    startActivity(new Intent(getActivity(), HomeBottomActivity.class));
                    // finishAffinity closes this activity and those below it in the task that
                    // share its affinity, so the home activity starts on a fresh stack.
                    getActivity().finishAffinity();
                    Toast.makeText(getActivity(), getString(R.string.updatedSuccess), Toast.LENGTH_SHORT).show();
                } else{
                    Toast.makeText(getActivity(), response.get("message").toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
