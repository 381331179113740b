/*
 * Shows the prescriptions screen. It inflates its layout, sets the shared header text to the
 * prescriptions title and passes taps on the back image to the activity's back handling.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velsavan.zencey.R;

public class MedicinePrescriptionFragment extends Fragment implements View.OnClickListener {
    private View view;

    public MedicinePrescriptionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_medicine_prescription, container, false);
        findIds();

        return view;

    }

    /**
     * Runs after inflation in onCreateView, because both lookups search inside view.
     */
    private void findIds() {
        view.findViewById(R.id.img_backDB).setOnClickListener(this);
        TextView topHeading = view.findViewById(R.id.tv_heading);
        topHeading.setText(getString(R.string.prescriptions1));

    }


    /**
     * Only the back image is handled; clicks with any other id fall through the switch with no
     * effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_backDB:
                getActivity().onBackPressed();
                break;
        }
    }
}
