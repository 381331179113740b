/*
 * Lets a doctor add availability by picking several days on a calendar, from today to three months
 * ahead, and a set of slot times, then sends both through AddSlotsAvailabilityFragment.submit. The
 * picked slot ids live in listSlotsSelected, which the list's click callback toggles. The picked
 * days are read from the calendar only when the submit button is pressed. The callback handed to
 * submit moves the screen to the doctor's schedule.
 */
package com.velsavan.zencey.Fragments.Doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.timessquare.CalendarPickerView;
import com.velsavan.zencey.Adapter.Doctor.AdapterAvailTimeDoc;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * More availability from the doctor's schedule: several days of the next three months and the
 * times picked for them become free slots, then the schedule shows them.
 */
public class DocAvailabilityFragment extends Fragment {

    private View view;
    /**
     * Ids of the picked slot times in the order they were picked; the adapter receives this same
     * list object.
     */
    private final List<String> listSlotsSelected = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_doc_availability, container, false);
        DoctorVm doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);

        CalendarPickerView calendar = view.findViewById(R.id.calendar_view);
        Calendar end = Calendar.getInstance();
        // The last date offered is three months after now, and MULTIPLE mode lets any number of
        // days in that range be picked.
        end.add(Calendar.MONTH, 3);
        calendar.init(new Date(), end.getTime()).inMode(CalendarPickerView.SelectionMode.MULTIPLE);

        RecyclerView rc_time = view.findViewById(R.id.rc_time);
        rc_time.setAdapter(new AdapterAvailTimeDoc(getActivity(), AddSlotsAvailabilityFragment.slotTimes(), listSlotsSelected,
                new AdapterAvailTimeDoc.Select() {
                    @Override
                    public void click(int i, String id) {
                        // remove returns false when the id was not yet picked, so the first tap on
                        // an id adds it and a second tap on the same id takes it out.
                        if (!listSlotsSelected.remove(id)) {
                            listSlotsSelected.add(id);
                        }
                    }
                }));

        view.findViewById(R.id.btn_submitAvailability).setOnClickListener(v -> {
            // Locale.ENGLISH keeps the year, month and day digits ASCII whatever the device
            // language is, so every date goes out in the same yyyy-MM-dd form.
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            List<String> dates = new ArrayList<>();
            for (Date picked : calendar.getSelectedDates()) {
                dates.add(day.format(picked));
            }
            // A copy of the selection is passed, so taps made after pressing submit do not change
            // the list that submit already holds.
            AddSlotsAvailabilityFragment.submit(this, doctorVm, dates, new ArrayList<>(listSlotsSelected),
                    () -> Navigation.findNavController(view).navigate(DocAvailabilityFragmentDirections.actionDocAvailabilityFragmentToMyScheduleFragment()));
        });
        return view;
    }
}
