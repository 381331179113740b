/*
 * Hosts the appointment history screen: a heading, a back arrow and a ViewPager of three tab
 * fragments (upcoming, missed, completed) linked to a TabLayout. onCreateView wires the views,
 * writes a shared flag and logs an analytics event. onResume may jump straight to the appointment
 * detail destination when a shared flag asks for it, and then clears that flag.
 */
package com.velsavan.zencey.Fragments.myHealth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velsavan.zencey.Adapter.AdapterVPAppointHistory;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class AppointmentDHistoryFragment extends BaseFragment {

    private View view;
    private TextView tvHeading;
    private TabLayout tablayout;
    private ViewPager viewpager;

    public AppointmentDHistoryFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_appointment_d_history, container, false);

        finids();
        App.getSinltonPojo().setFragCheck("1");
        setups();

        // faceeboook sdk
        facebookEvent("Appointments");
        //faceebook sdk
        return view;
    }

    private void getFrag(Fragment fragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the shared flag is set, the detail destination opens and this fragment is popped
        // inclusively from the back stack, so going back from the detail does not return here.
        if (App.getSinltonPojo().isNotFromAppointments()) {
            Navigation.findNavController(view).
                    navigate(R.id.appointmentDetailFragment2, null,
                            new NavOptions.Builder().setPopUpTo(R.id.appointmentDHistoryFragment, true).build());

        }
        // Cleared on every resume, whether or not a redirect happened, so a flag that is set
        // triggers only one redirect.
        App.getSinltonPojo().setNotFromAppointments(false);
    }

    private void setups() {
        tablayout.addTab(tablayout.newTab().setText(getString(R.string.upcoming1)));
        tablayout.addTab(tablayout.newTab().setText(getString(R.string.missed2)));
        tablayout.addTab(tablayout.newTab().setText(getString(R.string.completed2)));


        // The child fragment manager is used because the pages are nested inside this fragment.
        AdapterVPAppointHistory adapterVpAppointment = new AdapterVPAppointHistory(getChildFragmentManager());
        // setupWithViewPager below fills the tabs from this adapter, so the order of the addFrag
        // calls decides the tab order.
        adapterVpAppointment.addFrag(new AppointmentStatusFragment(), getString(R.string.upcoming1));
        adapterVpAppointment.addFrag(new AppointmentMissedFragment(), getString(R.string.missed2));
        adapterVpAppointment.addFrag(new AppointmentCompletedFragment(), getString(R.string.completed2));


        viewpager.setAdapter(adapterVpAppointment);
        // ViewPager treats any limit below 1 as 1, so the page next to the current one is still
        // kept.
        viewpager.setOffscreenPageLimit(0);
        tablayout.setupWithViewPager(viewpager);
    }

    private void finids() {
        tvHeading = view.findViewById(R.id.tv_heading);

        tablayout = view.findViewById(R.id.tablayout);
        viewpager = view.findViewById(R.id.viewpager);
        tvHeading.setText(getString(R.string.appointments1));
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow hands off to the activity's back handling rather than popping the
                // nav controller directly.
                getActivity().onBackPressed();
            }
        });
    }


}
