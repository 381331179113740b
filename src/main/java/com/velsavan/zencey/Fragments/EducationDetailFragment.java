/*
 * Displays the education detail layout with no logic of its own; onCreateView inflates it with
 * attachToRoot false so the fragment manager adds it to the container.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velsavan.zencey.R;

public class EducationDetailFragment extends Fragment {


    public EducationDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_education_detail, container, false);
    }
}
