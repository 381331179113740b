/*
 * Shows the doctor profile layout and holds no logic of its own; onCreateView inflates it without
 * attaching it to the container, leaving that to the fragment manager.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velsavan.zencey.R;

public class DoctorProfileBAFragment extends Fragment {


    public DoctorProfileBAFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_doctor_profile_b_a, container, false);
    }
}
