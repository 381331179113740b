/*
 * Inflates the care-category layout with no parent attachment, so the hosting container adds the
 * view; the fragment adds no data or listeners.
 */
package com.velsavan.zencey.Fragments.wellness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velsavan.zencey.R;

public class ChooseCareCategoryFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choose_care_category, container, false);
    }
}
