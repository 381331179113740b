/*
 * Inflates the myhealthp layout, binds a single text view and makes the fragment its click
 * listener. It calls finids before setups so the listener is set on a bound view.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velsavan.zencey.R;

public class MyhealthpFragment extends Fragment  implements View.OnClickListener{
/**
 * Assigned in onCreateView before finids runs, because finids searches this root for the text
 * view.
 */
private View view;
     private TextView Appointment_tv_myHealthh;
    public MyhealthpFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) { view = inflater.inflate(R.layout.fragment_myhealthp, container, false);
        finids();
        setups();

        return view;
    }

    private void setups() {
        Appointment_tv_myHealthh.setOnClickListener(this);
    }

    private void finids() {

        Appointment_tv_myHealthh=view.findViewById(R.id.Appointment_tv_myHealthh);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
        }

    }
}
