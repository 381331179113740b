/*
 * Medical-records menu screen. Tapping the lab results, allergies or medical condition entry
 * navigates through MedicalRecordFragmentDirections. On each resume it reads a destination label
 * that another screen left in the singleton. When the label matches one of three localized
 * strings, it redirects straight to that screen and pops itself, so Back skips this menu. It then
 * always resets the label to "", so the redirect happens at most once.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class MedicalRecordFragment extends Fragment implements View.OnClickListener {
    private View view;
    private TextView lab_result_tv, medication_tv, allergies_mRecord_tv, heading_top_tv, tv_medical_condition_medRecord;

    public MedicalRecordFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_medical_record, container, false);
        finids();
        setups();
        return view;
    }

    private void setups() {
        lab_result_tv.setOnClickListener(this);
        medication_tv.setOnClickListener(this);
        allergies_mRecord_tv.setOnClickListener(this);
        tv_medical_condition_medRecord.setOnClickListener(this);

    }

    private void finids() {
        lab_result_tv = (TextView) view.findViewById(R.id.lab_result_tv);
        heading_top_tv = (TextView) view.findViewById(R.id.heading_top_tv);
        heading_top_tv.setVisibility(View.VISIBLE);
        heading_top_tv.setText(getString(R.string.medicalRecords));
        tv_medical_condition_medRecord = (TextView) view.findViewById(R.id.tv_medical_condition_medRecord);
        allergies_mRecord_tv = (TextView) view.findViewById(R.id.allergies_mRecord_tv);
        medication_tv = (TextView) view.findViewById(R.id.medication_tv);
        view.findViewById(R.id.ivBack).setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.lab_result_tv:
                NavDirections lab_result_tvNav = MedicalRecordFragmentDirections.actionMedicalRecordFragmentToLabResultsAndPhotosFragment();
                Navigation.findNavController(view).navigate(lab_result_tvNav);
                break;
            case R.id.allergies_mRecord_tv:
                // Both allergy and condition navigation reset the singleton's status to "0" before
                // leaving.
                App.getSinltonPojo().setStatusdraw("0");
                NavDirections allergies_mRecord_tvNav = MedicalRecordFragmentDirections.actionMedicalRecordFragmentToAllergiesFragment2();
                Navigation.findNavController(view).navigate(allergies_mRecord_tvNav);
                break;
            case R.id.tv_medical_condition_medRecord:
                App.getSinltonPojo().setStatusdraw("0");
                NavDirections conditonNav = MedicalRecordFragmentDirections.actionMedicalRecordFragmentToMedicalConditionFragment3();
                Navigation.findNavController(view).navigate(conditonNav);
                break;

            case R.id.ivBack:
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the display list that MedicalConditionFragment fills, so stale selections do not
        // carry over.
        App.getSinltonPojo().setListMedCon(null);
        // The value must be non-null for equalsIgnoreCase. It is compared with localized strings,
        // so whoever sets it must use the same resource strings.
        String medicationTypeDest = App.getSinltonPojo().getMedicationTypeDest();
        if (medicationTypeDest.equalsIgnoreCase(getString(R.string.Allergies))) {
            // popUpTo with inclusive true removes this menu from the back stack along with
            // anything above it.
            Navigation.findNavController(view)
                    .navigate(R.id.allergiesFragment2, null, new NavOptions.Builder()
                            .setPopUpTo(R.id.medicalRecordFragment, true)
                            .build());
        } else if (medicationTypeDest.equalsIgnoreCase(getString(R.string.underlyingConditons))) {
            Navigation.findNavController(view)
                    .navigate(R.id.medicalConditionFragment3, null, new NavOptions.Builder()
                            .setPopUpTo(R.id.medicalRecordFragment, true)
                            .build());
        } else if (medicationTypeDest.equalsIgnoreCase(getString(R.string.labResultsPhotos))) {
            Navigation.findNavController(view).navigate(R.id.addLabResultsFragment, null, new NavOptions.Builder()
                    .setPopUpTo(R.id.medicalRecordFragment, true)
                    .build());
        }
        // Reset on every resume, whether or not a redirect fired, so the next resume shows the
        // menu normally.
        App.getSinltonPojo().setMedicationTypeDest("");
    }
}
