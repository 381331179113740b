/*
 * Builds a medical records screen whose pages depend on the signed-in account type. onCreateView
 * inflates the layout, findIDs wires the views and picks the patient id, and setUpViewPager then
 * fills an AdapterVPAppointHistory and the TabLayout in the same order, so each tab title matches
 * its page. For a "user" account the id comes from CommonUtils; for any other account it comes
 * from the appointment detail held in the App singleton, and the top bar is hidden. onDestroy
 * empties three cached lists in that singleton.
 */
package com.velsavan.zencey.Fragments.myHealth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velsavan.zencey.Adapter.AdapterVPAppointHistory;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

public class MyMedicalRecordsFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    private TextView tvHeading;
    private TabLayout tablayout;
    private ViewPager viewpager;
    private String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_medical_records, container, false);
        findIDs();
        setUpViewPager();
        facebookEvent("Medical Records");

        return  view;
    }

    private void setUpViewPager() {
        AdapterVPAppointHistory adapterVPAppointHistory= new AdapterVPAppointHistory(getChildFragmentManager());
        // When the account is not "user" and isDocWellnessType() is true, the consultations and
        // symptoms pages are left out; in every other case they are added first, ahead of the
        // profile page.
        if(!CommonUtils.getUserTyype().equalsIgnoreCase("user") && isDocWellnessType()){
         }else {
            tablayout.addTab(tablayout.newTab().setText(getString(R.string.consultations)));
            adapterVPAppointHistory.addFrag(new ConsulationNotesFragment(), getString(R.string.consultations));
            tablayout.addTab(tablayout.newTab().setText(getString(R.string.symptoms)));
            adapterVPAppointHistory.addFrag(new SymptomReportsFragment(), getString(R.string.symptoms));

        }
        // The profile page is added in both cases, so a non-user wellness account ends up with
        // exactly one page.
        tablayout.addTab(tablayout.newTab().setText(getString(R.string.profile1)));
        adapterVPAppointHistory.addFrag(new ProfileInfoFragment(), getString(R.string.profile1));


        // Same condition as above: with only the profile page present, the tab strip is hidden and
        // the single page fills the screen.
        if(!CommonUtils.getUserTyype().equalsIgnoreCase("user") && isDocWellnessType()){
            tablayout.setVisibility(View.GONE);
        }

        viewpager.setAdapter(adapterVPAppointHistory);
        viewpager.setOffscreenPageLimit(0);

        // Must come after setAdapter so the TabLayout can read the adapter's pages when linking
        // tabs to them.
        tablayout.setupWithViewPager(viewpager);
    }

    private void findIDs() {
        tvHeading = (TextView)view.findViewById(R.id.heading_top_tv);
        tvHeading.setText(getString(R.string.medicalRecords));

        tablayout = (TabLayout)view.findViewById(R.id.tablayout);
        viewpager = (ViewPager)view.findViewById(R.id.viewpager);

        // Default back handling; for a "user" account it is replaced below by this fragment's own
        // onClick, which does the same thing.
        view.findViewById(R.id.imgBtnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        if(CommonUtils.getUserTyype().equalsIgnoreCase("user")) {
            view.findViewById(R.id.imgBtnBack).setOnClickListener(this);
            TextView heading_top_tv = (TextView) view.findViewById(R.id.heading_top_tv);
            heading_top_tv.setText(getString(R.string.medical_records));
            userId=CommonUtils.getUserId();
        }else {
            view.findViewById(R.id.topbar).setVisibility(View.GONE);
            userId=App.getSinltonPojo().getDetailAppointment().getPatientId();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imgBtnBack:
                getActivity().onBackPressed();
                break;
        }
    }

    /**
     * Replaces the activity's nav_home_fragment container with a new NavHostFragment built from
     * the given graph id. Making it the primary navigation fragment lets it receive back presses,
     * and the back-stack entry lets back restore the previous content.
     */
    private void loadData1(int id) {
        NavHostFragment navHostFragment1 = NavHostFragment.create(id);
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_home_fragment, navHostFragment1)
                .setPrimaryNavigationFragment(navHostFragment1)
                .addToBackStack(null)
                .commit();
    }
    /**
     * b1 gets the highlighted background and b2 and b3 the grey one; all three keep white text, so
     * only the background marks the selection.
     */
    private void setButtonColor(Button b1, Button b2, Button b3) {
        b1.setBackgroundResource(R.drawable.button_bg);
        b1.setTextColor(getResources().getColor(R.color.white));

        b2.setBackgroundResource(R.drawable.button_bg_grey_100dp);
        b2.setTextColor(getResources().getColor(R.color.white));

        b3.setBackgroundResource(R.drawable.button_bg_grey_100dp);
        b3.setTextColor(getResources().getColor(R.color.white));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        clearTempData();
    }
    /**
     * Sets the clinical notes, symptom report and medical profile lists in the App singleton to
     * null so the next opening of this screen starts without them.
     */
    private void clearTempData(){
        App.getSinltonPojo().setGetClinicalNotesList(null);
        App.getSinltonPojo().setGetSymptomReportList(null);
        App.getSinltonPojo().setMedProfileModels(null);
    }
}
