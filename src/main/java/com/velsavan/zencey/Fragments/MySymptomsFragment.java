/*
 * Shows the health tracker screen. It inflates its layout, sets the shared header to the health
 * tracker title and passes taps on the back image to the activity's back handling.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velsavan.zencey.R;

public class MySymptomsFragment extends Fragment implements View.OnClickListener {
    private View view;

    public MySymptomsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_my_symptoms, container, false);
        findIDs();

        return view;
    }

    /**
     * Must run after view is inflated, since both lookups search inside it.
     */
    private void findIDs() {
        view.findViewById(R.id.img_backDB).setOnClickListener(this);
        TextView tv_heading = view.findViewById(R.id.tv_heading);
        tv_heading.setText(getString(R.string.healthTracker));

    }

    /**
     * Only the back image has a case; other ids are ignored.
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
