/*
 * Hosts the appointment history as three swipeable tabs for upcoming, missed and completed
 * appointments. A ViewPager adapter built on the child fragment manager holds the pages, since
 * they are nested inside this fragment. The fragment check flag "1" is set on the singleton each
 * time the view is created, before the pager is built.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velsavan.zencey.Adapter.AdapterVPAppointHistory;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class AppointmentDHistoryFragment extends Fragment {
    private View view;
    private TabLayout tablayout;
    private ViewPager viewpager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_appointment_d_history, container, false);
        finids();
        App.getSinltonPojo().setFragCheck("1");
        setups();
        return view;
    }

    /**
     * Swaps the activity's container with the given fragment through the activity's fragment
     * manager, outside this fragment's pager.
     */
    private void getFrag(Fragment fragment) {

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    private void setups() {
      // Tabs added here are replaced when setupWithViewPager runs, which rebuilds the tab row from
      // the adapter's page titles.
      tablayout.addTab(tablayout.newTab().setText(getString(R.string.upcoming1)));
        tablayout.addTab(tablayout.newTab().setText(getString(R.string.missed2)));
        tablayout.addTab(tablayout.newTab().setText(getString(R.string.completed2)));

        AdapterVPAppointHistory adapterVPAppointHistory = new AdapterVPAppointHistory(getChildFragmentManager());
        // The order of addFrag calls fixes the page order, and the titles passed here become the
        // tab labels.
        adapterVPAppointHistory.addFrag(new AppointmentStatusFragment(), getString(R.string.upcoming1));
        adapterVPAppointHistory.addFrag(new AppointmentMissedFragment(), getString(R.string.missed2));
        adapterVPAppointHistory.addFrag(new AppointmentCompletedFragment(), getString(R.string.completed2));

        viewpager.setAdapter(adapterVPAppointHistory);
        viewpager.setOffscreenPageLimit(0);
        tablayout.setupWithViewPager(viewpager);
    }

    private void finids() {
        tablayout = view.findViewById(R.id.tablayout);
        viewpager = view.findViewById(R.id.viewpager);


    }
}
