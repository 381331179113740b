/*
 * Inflates the fragment_visit_for layout and returns it, with no listeners or state. attachToRoot
 * is false because the fragment manager adds the returned view to the container itself.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velsavan.zencey.R;

public class VisitForFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_visit_for, container, false);
    }
}
