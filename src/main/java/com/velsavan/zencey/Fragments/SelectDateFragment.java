/*
 * Lets the user pick an appointment day on a calendar and a time slot from a list, then moves on
 * either to a doctor list or to confirmation and payment. The chosen day is kept as yyyy-MM-dd in
 * finalDate and in the shared singleton from App, and each change of day fetches the doctor's
 * schedule again through DoctorVm. The schedule observer rebuilds the slot adapter, whose click
 * callback writes the chosen slot into timeSTr; for today's date, slots earlier than the current
 * time are dropped. The confirm button needs a chosen slot unless statusdraw is "5", and onResume
 * clears the slot so it must be picked again after returning.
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterSelectTime;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.GetDoctorSchedulePojo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectDateFragment extends Fragment implements View.OnClickListener {
   private  View view;
   private Button confirm_booking_button;
   private RecyclerView rc_time;
   private TextView today_day,dayName,selectDate,monthYear,response0;
   CalendarView calendarView;
   private AdapterSelectTime adapterSelectTime;
  /**
   * Slot string from the adapter callback; empty means no slot chosen. It is reset on every day
   * change and in onResume.
   */
  private String timeSTr="";
    public SelectDateFragment() {
        // Required empty public constructor
    }
    private Calendar calendar;
    /**
     * Formatters for the header: day of month, short weekday, and month with two-digit year;
     * format gives the yyyy-MM-dd string sent to the server.
     */
    DateFormat newFormat = new SimpleDateFormat("dd");
    DateFormat newFormatDay = new SimpleDateFormat("EEE");
    DateFormat newFormatmoYear = new SimpleDateFormat("MMM, yy");
    DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat timeF = new SimpleDateFormat("HH:mm");
  /**
   * finalDate holds the chosen day as yyyy-MM-dd and is read by mixPanel when logging the booking.
   */
  private  String finalDate,finalTime="";
 @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_select_date, container, false);
        finids();
        setups();
        Date date = new Date() ;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss") ;
        String dateTime = dateFormat.format(date); // Find todays date
        // Stored with a time part, but getSchedule parses it with yyyy-MM-dd, which reads only the
        // leading date and ignores the rest.
        App.getSinltonPojo().setCurrentDate(dateTime);
        calendar = Calendar.getInstance();
        // Days before today cannot be selected on the calendar.
        calendarView.setMinDate(calendar.getTimeInMillis());
        // When timeCheck is "1" or chaeckDate is 1, the screen reopens on the day stored earlier
        // as milliseconds instead of today.
        if(App.getSinltonPojo().getTimeCheck().equalsIgnoreCase("1")||App.getSinltonPojo().getChaeckDate()==1){
            calendar.setTimeInMillis(App.getSinltonPojo().getDateInLong());
            calendarView.setDate(App.getSinltonPojo().getDateInLong());
            finalDate=App.getSinltonPojo().getAppDate();
        }

        dayName.setText(String.valueOf(newFormatDay.format(calendar.getTime())));
        selectDate.setText(newFormat.format(calendar.getTime()));
        monthYear.setText(newFormatmoYear.format(calendar.getTime()));
        // finalDate is always recomputed from calendar here, so the stored day only takes effect
        // through calendar. It is published before getSchedule so the observer can compare it with
        // today.
        finalDate=format.format(   calendar.getTime());
        App.getSinltonPojo().setAppDate(finalDate);
         getSchedule(finalDate);
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                timeSTr="";
                // CalendarView months are zero-based, so 1 is added and single digits are padded:
                // month 2 becomes "03".
                String defaultFormattedDate = String.valueOf(month+1);
                Date date;



                if(month+1<10){
                    defaultFormattedDate="0"+(month+1);
                }
                // Unpadded, e.g. year-3-5; SimpleDateFormat reads numeric fields with fewer
                // digits, so it still parses. It is only used for the header labels.
                String strDate = year+"-"+(month+1)+"-"+dayOfMonth;
                try {
                     date = format.parse(strDate);

                } catch (ParseException e) {
                    e.printStackTrace();
                     date=null;

                }



                dayName.setText(String.valueOf(newFormatDay.format(date)));
                // Shows the day without padding, so 5 appears as "5" here, while onCreateView's
                // "dd" shows "05".
                selectDate.setText(dayOfMonth+"");
                monthYear.setText(newFormatmoYear.format(date));
                String dayText=dayOfMonth+"";
                //2018-08-03
                if(dayOfMonth<10){ dayText="0"+dayOfMonth;}
                // Padded form used by the server and the today check: month 2, day 5 gives
                // year-03-05.
                finalDate=year+"-"+defaultFormattedDate+"-"+dayText;
                App.getSinltonPojo().setAppDate(finalDate);
                getSchedule(finalDate);
            }
        });
        return  view;
    }

    private void finids() {
        confirm_booking_button=view.findViewById(R.id.confirm_booking_button);
        rc_time=view.findViewById(R.id.rc_time);
        calendarView=view.findViewById(R.id.CalendarView);
        response0= view.findViewById(R.id.response);
        confirm_booking_button.setOnClickListener(this);
        dayName=view.findViewById(R.id.tv_dayName);
        selectDate=view.findViewById(R.id.today_day);
        monthYear=view.findViewById(R.id.tv_monthYear);
        calendarView=view.findViewById(R.id.CalendarView);
    }

    private void setups() {

    }

    @Override
    public void onClick(View v) {
    switch (v.getId()){
        case R.id.confirm_booking_button:
// With statusdraw "5" no slot is needed; the user goes to the doctor list instead of payment.
if(App.getSinltonPojo().getStatusdraw().equalsIgnoreCase("5")){

                NavDirections action = SelectDateFragmentDirections.actionSelectDateFragmentToDoctorListAccTimeSelectFragment();
                Navigation.findNavController(v).navigate(action);


}
else {
// In all other cases a slot must have been tapped for this day before continuing.
if(!timeSTr.equalsIgnoreCase("")){
    // The slot is stored and logged before navigating, so mixPanel reads the current timeSTr and
    // finalDate.
    App.getSinltonPojo().setAppTime(timeSTr);
    mixPanel();
    NavDirections action = SelectDateFragmentDirections.actionSelectDateFragmentToConfirmAndPayFragment();
    Navigation.findNavController(v).navigate(action);
}
else {

    Toast.makeText(getActivity(),getString(R.string.selectTimeSlot),Toast.LENGTH_SHORT).show();
}

}





            break;
    }

    }
    //Get doctor Schedule

    private void getSchedule( String date) {

        // Each call adds a new observer on the returned LiveData, bound to the view lifecycle so
        // it stops when the view is destroyed.
        DoctorVm doctorVm = ViewModelProviders.of(SelectDateFragment.this).get(DoctorVm.class);
        doctorVm.getSchdeuleResults(getActivity(), App.getSinltonPojo().getDetailDoctor().getId(),date).observe(getViewLifecycleOwner(), new Observer<GetDoctorSchedulePojo>() {
            @Override
            public void onChanged(GetDoctorSchedulePojo getDoctorSchedulePojo) {
                // On success "1" the slot list is shown; on any other value the list is hidden and
                // the response message shown instead.
                if (getDoctorSchedulePojo.getSuccess().equalsIgnoreCase("1")) {
                    App.getSinltonPojo().setBookingDetails(getDoctorSchedulePojo.getBookings());

                    List<GetDoctorSchedulePojo.Detail> userList = new ArrayList<>();
                    List<GetDoctorSchedulePojo.Detail> setSlots = new ArrayList<>();
                    userList.clear();
                    List<GetDoctorSchedulePojo.Detail> details= getDoctorSchedulePojo.getDetails();
                    response0.setVisibility(View.GONE);
                    rc_time.setVisibility(View.VISIBLE);
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd"); // Just the date
                     DateFormat timeDf = new SimpleDateFormat("HH:mm"); // Just the time
                     Date date = new Date();
                     String output = df.format(date); // find current date
                    String currentDateTimeString = timeDf.format(date);
                   // Filtering applies only when the chosen day equals today's date string.
                   if(App.getSinltonPojo().getAppDate().equalsIgnoreCase(output)){

                       setSlots = details;

                // Only slots later than the current time are offered for today
                for(int i=0; i<setSlots.size(); i++){
                    try {
                            // Both times are parsed with only HH:mm, so they fall on the same base
                            // day and getTime compares time of day. With now at 14:30, a 14:30
                            // slot is kept because of <= and a 14:00 slot is dropped.
                            Date time1 = new SimpleDateFormat("HH:mm").parse(CommonUtils.utcTime(setSlots.get(i).getWorkingTime()));
                        Date time2 = new SimpleDateFormat("HH:mm").parse(currentDateTimeString);
                        // The day stored in onCreateView must still equal today; if the date has
                        // changed since the screen opened, no slot passes.
                        Date date1A = new SimpleDateFormat("yyyy-MM-dd").parse(App.getSinltonPojo().getCurrentDate());
                        Date date2 = new SimpleDateFormat("yyyy-MM-dd").parse(output);
                        if ((date1A.getTime()==date2.getTime()) && (time2.getTime() <= time1.getTime()))
                        {
                            userList.add(setSlots.get(i));
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                setSlots=userList;
                // Tapping a slot stores its string in timeSTr, which the confirm button checks.
                adapterSelectTime = new AdapterSelectTime(getActivity(), setSlots, new AdapterSelectTime.Select() {
                    @Override
                    public void click(String status) {
                        timeSTr=status;

                    }
                });
                rc_time.setAdapter(adapterSelectTime);
        }   else {
                       // For any day other than today every returned slot is offered.
                       setSlots = details;
                       adapterSelectTime = new AdapterSelectTime(getActivity(), setSlots, new AdapterSelectTime.Select() {
                           @Override
                           public void click(String status) {
                               timeSTr=status;

                           }
                       });
                       rc_time.setAdapter(adapterSelectTime);
                   }

                } else {
                    response0.setVisibility(View.VISIBLE);
                    rc_time.setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * Sends a "doctorCalender" analytics event with the slot, day and doctor id. If a put fails, a
     * toast shows the error and the event is still sent with the fields added so far.
     */
    private void  mixPanel(){
        //slotSelected,dateSelected,doctorId
        JSONObject productObject = new JSONObject();
        try {
            productObject.put("slotSelected", timeSTr);
            productObject.put("dateSelected", finalDate);
            productObject.put("doctorId", App.getSinltonPojo().getDetailDoctor().getId());

        } catch (JSONException ex) {
            ex.printStackTrace();
            Toast.makeText(getActivity(),ex.getMessage(),Toast.LENGTH_SHORT).show();
        }
        CommonUtils.mixPanel("doctorCalender",productObject);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the slot on every resume, so returning from later screens requires choosing a
        // slot again.
        timeSTr="";
    }
}
