/*
 * Inflates the doctor selection layout and sets its heading, then, as soon as the view exists,
 * navigates on to the doctor detail screen. That navigation pops this destination inclusively, so
 * going back from the detail screen skips this one. Views are found in onCreateView and the
 * navigation happens in onViewCreated, because the controller is looked up from getView(), which
 * returns the root only after onCreateView has returned it.
 */
package com.velsavan.zencey.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterSelectDoctor;
import com.velsavan.zencey.R;
import com.velsavan.zencey.ViewModel.DoctorList;

import java.util.List;

public class DoctorListAccTimeSelectFragment extends Fragment implements View.OnClickListener {
    private View view;
    private RecyclerView rc_select_doctor;
    private List<DoctorList.Detail> list;
    private Context context;
    private AdapterSelectDoctor adapterSelectDoctor;
    private TextView heading_top_tv;
    private ImageView filer_img;


    public DoctorListAccTimeSelectFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_select_doctor, container, false);

        finids();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setups();
    }

    private void setups() {
        // The action id comes from SelectDoctorFragmentDirections. navigate() resolves it against
        // the controller's current destination, and this runs once the view has been created.
        NavDirections directions = SelectDoctorFragmentDirections.actionSelectDoctorFragmentToDoctorDetailFragment();
        Navigation.findNavController(getView()).navigate(directions,
                new NavOptions.Builder().setPopUpTo(R.id.doctorListAccTimeSelectFragment, true).build());

        // filer_img is already set here because finids ran in onCreateView, which precedes
        // onViewCreated.
        filer_img.setOnClickListener(this);
    }


    private void finids() {
        filer_img = view.findViewById(R.id.filer_img);
        rc_select_doctor = view.findViewById(R.id.rc_select_doctor);
        heading_top_tv = view.findViewById(R.id.heading_top_tv);
        heading_top_tv.setText(getString(R.string.selectDioc));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
