/*
 * Builds the doctor's availability form: a header with the doctor's name and photo, a calendar
 * whose day taps update the day and month labels, and a list of slot times whose taps toggle
 * entries in listSlotsSelected. On submit, the calendar's selected dates are formatted as
 * yyyy-MM-dd and passed, with a copy of the picked times, to submit. submit checks that neither
 * list is empty, sends both as comma-joined strings through DoctorVm, and navigates to the
 * schedule when the response reports success.
 */
package com.velsavan.zencey.Fragments.Doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;
import com.bumptech.glide.Glide;
import com.velsavan.zencey.Adapter.Doctor.AdapterAvailTimeDoc;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The doctor sets availability: days picked on the calendar, times picked in the list of 20-minute
 * slots (kept in UTC, shown in local time); each picked day gets each picked time as a free slot,
 * and the doctor's schedule opens.
 */
public class AddSlotsAvailabilityFragment extends Fragment implements View.OnClickListener {

    private View view;
    private CalendarView calendarView;
    private TextView tv_dayName, tv_monthYear;
    /**
     * The same list is handed to the time adapter, so both work on one set of picks; it holds slot
     * strings such as "09:20".
     */
    private final List<String> listSlotsSelected = new ArrayList<>();
    private DoctorVm doctorVm;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_slots_availability, container, false);
        // ViewModelProviders.of(this) scopes DoctorVm to this fragment, not to its activity.
        doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);
        findIds();
        return view;
    }

    private void findIds() {
        View topbar = view.findViewById(R.id.topbar);
        topbar.findViewById(R.id.backTopImg).setOnClickListener(this);
        ((TextView) topbar.findViewById(R.id.headingTopTv)).setText(getString(R.string.availability));

        RegisterModel.Details doctor = CommonUtils.getUserDetails();
        ((TextView) view.findViewById(R.id.tvDocName)).setText(doctor.getFirstname() + " " + doctor.getLastname());
        // An empty image string skips the load and leaves the layout's own image in place.
        if (!doctor.getImage().equalsIgnoreCase("")) {
            Glide.with(this).load(doctor.getImage()).placeholder(R.drawable.zencey).into((ImageView) view.findViewById(R.id.iv_image));
        }

        Calendar today = Calendar.getInstance();
        ((TextView) view.findViewById(R.id.today_day)).setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(today.getTime()));
        tv_dayName = view.findViewById(R.id.tv_dayName);
        tv_monthYear = view.findViewById(R.id.tv_monthYear);
        showDay(today);

        calendarView = view.findViewById(R.id.CalendarView);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        calendarView.setMinimumDate(yesterday);
        calendarView.setOnDayClickListener(new OnDayClickListener() {
            @Override
            public void onDayClick(@NonNull EventDay eventDay) {
                // Only the labels follow the tapped day; the dates that are submitted come from
                // the calendar's getSelectedDates.
                showDay(eventDay.getCalendar());
            }
        });

        RecyclerView rc_time = view.findViewById(R.id.rc_time);
        rc_time.setAdapter(new AdapterAvailTimeDoc(getActivity(), slotTimes(), listSlotsSelected, new AdapterAvailTimeDoc.Select() {
            @Override
            public void click(int i, String id) {
                // A tap picks the time, a second tap drops it.
                if (!listSlotsSelected.remove(id)) {
                    // remove returns false only when the time was absent, so each time is added at
                    // most once even though the list is not a set.
                    listSlotsSelected.add(id);
                }
            }
        }));
        view.findViewById(R.id.btn_submitAvailability).setOnClickListener(this);
    }

    /**
     * Called for today at start and for each tapped day; both formats use the device locale,
     * giving the weekday name and the month name with the year.
     */
    private void showDay(Calendar day) {
        tv_dayName.setText(new SimpleDateFormat("EEEE", Locale.getDefault()).format(day.getTime()));
        tv_monthYear.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(day.getTime()));
    }

    /** The 72 slots of a day, "00:00" to "23:40" UTC, 20 minutes apart (as CommonUtils.getCurrentSlot rounds). */
    static String[] slotTimes() {
        String[] times = new String[72];
        for (int i = 0; i < times.length; i++) {
            // i / 3 is the hour and i % 3 picks minute 0, 20 or 40: i = 28 gives 9 and 1, which is
            // "09:20", and i = 71 gives "23:40". Locale.ENGLISH keeps the digits ASCII whatever
            // the device locale.
            times[i] = String.format(Locale.ENGLISH, "%02d:%02d", i / 3, (i % 3) * 20);
        }
        return times;
    }

    /** Adds the picked times on the picked days; on success the schedule opens with "next". */
    static void submit(Fragment fragment, DoctorVm doctorVm, List<String> dates, List<String> times, Runnable next) {
        // Dates are checked before times, so when both are empty only the date message shows;
        // nothing is sent in either case.
        if (dates.isEmpty()) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.selectDates), Toast.LENGTH_SHORT).show();
            return;
        }
        if (times.isEmpty()) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.selectTimeSlot), Toast.LENGTH_SHORT).show();
            return;
        }
        // Each list goes as one string, so the times ["09:00", "09:20"] become "09:00,09:20".
        doctorVm.addAvailabilityResults(fragment.getActivity(), CommonUtils.getUserId(), String.join(",", dates), String.join(",", times))
                .observe(fragment.getViewLifecycleOwner(), new Observer<Map>() {
                    @Override
                    public void onChanged(Map map) {
                        // The server's message is shown whether the call succeeded or not; only a
                        // success value of "1" runs next.
                        Toast.makeText(fragment.getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                        if (map.get("success").toString().equalsIgnoreCase("1")) {
                            next.run();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backTopImg:
                // Back in the top bar does the same as the system back press of the host activity.
                getActivity().onBackPressed();
                break;
            case R.id.btn_submitAvailability:
                // Locale.ENGLISH keeps the yyyy-MM-dd digits ASCII in the request whatever the
                // device locale.
                SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                List<String> dates = new ArrayList<>();
                for (Calendar picked : calendarView.getSelectedDates()) {
                    dates.add(day.format(picked.getTime()));
                }
                // A copy is passed so that submit works on a snapshot of the picks, separate from
                // the list the adapter keeps toggling.
                submit(this, doctorVm, dates, new ArrayList<>(listSlotsSelected),
                        () -> Navigation.findNavController(view).navigate(R.id.myScheduleFragment));
                break;
        }
    }
}
