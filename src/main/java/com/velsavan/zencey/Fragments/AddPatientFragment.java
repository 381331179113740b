/*
 * Inflates the add-patient layout and sets its heading text from the addPatient1 string. finids
 * runs before setups because it binds the heading view that the text is written to. setups has an
 * empty body, so the screen has no click handling or data loading of its own.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velsavan.zencey.R;

public class AddPatientFragment extends Fragment {
    private View view;
    private TextView heading_id_arrow;




    public AddPatientFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_patient, container, false);
        finids();
        setups();
        return view;
    }

    private void finids() {
        heading_id_arrow     =   view.findViewById(R.id.heading_id_arrow);
        heading_id_arrow.setText(getString(R.string.addPatient1));


    }

    private void setups() {
    }

}
