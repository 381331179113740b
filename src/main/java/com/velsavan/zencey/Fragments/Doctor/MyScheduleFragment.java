/*
 * Shows the signed-in doctor's availability slots grouped by month, and lets the doctor delete
 * single slots or go on to add new ones. onCreateView inflates the view once, then getSlots asks
 * DoctorVm for the slots of CommonUtils.getUserId() and hands the response list to
 * AdapterSlotsMonths. Delete mode is kept as a string flag in the App singleton, "1" for on and ""
 * for off, and the delete button toggles it. The adapter's callback sends a chosen slot to
 * deleteSlot, which removes it from the same list the adapter shows once the server reports
 * success.
 */
package com.velsavan.zencey.Fragments.Doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.Doctor.AdapterMyAvailableSlots;
import com.velsavan.zencey.Adapter.Doctor.AdapterSlotsMonths;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.DoctorAvailabiltySlotsPojo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyScheduleFragment extends Fragment implements View.OnClickListener {
    private View view;
    private TextView tv_response0;
    private TextView heading;
    private RecyclerView rv_months;
    private Button tv_deleteSlot;
    AdapterSlotsMonths adapterSlotsMonths;
    public static AdapterMyAvailableSlots adapterMyAvailableSlots;
    private ImageView updateSchedule;
    DoctorVm doctorVm;
    /**
     * Holds the month list from the latest successful slots response; the adapter receives this
     * same list object, so a slot removed here disappears from the screen after the next refresh.
     */
    private List<DoctorAvailabiltySlotsPojo.Detail> list = new ArrayList<>();

    public MyScheduleFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept in a field so that returning from the back stack reuses it. Inflation
        // and the delete-flag reset happen once per fragment instance; slots are fetched each time.
        if (view == null) {
            view =  inflater.inflate(R.layout.fragment_my_schedule, container, false);
            doctorVm=ViewModelProviders.of(this).get(DoctorVm.class);
            findIDs(view);
            App.getSinltonPojo().setSlotDeletCheck("");
        }
        // Runs on every onCreateView, so each return to this screen requests the slots again and
        // adds a new observer on the new view lifecycle.
        getSlots();

        return view;
    }

    private void findIDs(View view) {
        updateSchedule=view.findViewById(R.id.img_add);
        updateSchedule.setImageResource(R.drawable.ic_add_circle_outline_black_24dp);
        updateSchedule.setOnClickListener(this);
        updateSchedule.setVisibility(View.VISIBLE);
        rv_months=view.findViewById(R.id.rv_months);
        tv_response0=view.findViewById(R.id.tv_response0);
        heading=view.findViewById(R.id.tv_headerTxt);
        heading.setText(getString(R.string.mySchedules));
        view.findViewById(R.id.img_backHeader).setOnClickListener(this);
        tv_deleteSlot = (Button) view.findViewById(R.id.tv_deleteSlot);
        tv_deleteSlot.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.img_backHeader:
                getActivity().onBackPressed();

                break;

            case R.id.img_add:
                // Leaves delete mode before navigating, so the availability screen starts with the
                // flag cleared.
                App.getSinltonPojo().setSlotDeletCheck("");
                NavDirections action = MyScheduleFragmentDirections.actionMyScheduleFragmentToDocAvailabilityFragment();
                (Navigation.findNavController(v)).navigate(action);
                break;

            case R.id.tv_deleteSlot: {

                // The button label doubles as the mode state: while it reads delete_slot12, a tap
                // turns delete mode on (flag "1", warning shown, label done1); any other label
                // turns it off and restores delete_slot12.
                if (tv_deleteSlot.getText().toString().equalsIgnoreCase(getString(R.string.delete_slot12))) {
                    App.getSinltonPojo().setSlotDeletCheck("1");
                    view.findViewById(R.id.tv_warning).setVisibility(View.VISIBLE);
                    tv_deleteSlot.setText(getString(R.string.done1));
                } else {
                    view.findViewById(R.id.tv_warning).setVisibility(View.GONE);
                    App.getSinltonPojo().setSlotDeletCheck("");
                    tv_deleteSlot.setText(getString(R.string.delete_slot12));
                }
                // The adapter exists only after a successful response; redrawing makes the month
                // rows bind again under the new flag.
                if (adapterSlotsMonths != null) {
                    adapterSlotsMonths.notifyDataSetChanged();
                }
            }

            break;
        }

    }
    private void getSlots() {

        doctorVm.getDocSlotsResults(getActivity(), CommonUtils.getUserId()).observe(getViewLifecycleOwner(), new Observer<DoctorAvailabiltySlotsPojo>() {
            @Override
            public void onChanged(DoctorAvailabiltySlotsPojo docAvailSlotsPojos) {
                // Success is signalled by the string "1"; any other value hides the list and the
                // delete button and shows the empty-state text instead.
                if (docAvailSlotsPojos.getSuccess().equalsIgnoreCase("1")){
                    rv_months.setVisibility(View.VISIBLE);
                    tv_response0.setVisibility(View.GONE);
                    list.clear();
                    list=docAvailSlotsPojos.getDetails();
                   // A new adapter is built for each response; its callback passes the month, day
                   // and slot positions plus the slot id, which deleteSlot needs to reach the slot
                   // in the nested list.
                   adapterSlotsMonths=new AdapterSlotsMonths(getActivity(), list, new AdapterSlotsMonths.Select() {
                       @Override
                       public void onClick(int monthPos, int datePos, int posSlot, String slotId) {
                            deleteSlot(monthPos,datePos,posSlot,slotId);
                       }
                   });
                   rv_months.setAdapter(adapterSlotsMonths);
                }
                else{
                    rv_months.setVisibility(View.GONE);
                    tv_deleteSlot.setVisibility(View.GONE);
                    tv_response0.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Deletes on the server by slotId alone; the three positions are used afterwards to remove the
     * same entry locally without fetching again.
     */
    private void deleteSlot(int monthPos, int datePos, int posSlot, String slotId) {
        doctorVm.deleteSlotResults(getActivity(),slotId).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
            if (map.get("success").toString().equalsIgnoreCase("1")){
                // Walks month, then day, then schedule: monthPos 0, datePos 2 and posSlot 1 remove
                // the second slot of the third day of the first month.
                list.get(monthPos).getDays().get(datePos).getSchedules().remove(posSlot);
                adapterSlotsMonths.notifyDataSetChanged();
            }
            else{
                Toast.makeText(getActivity(), getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();
            }
            }
        });
    }
}
