/*
 * Offers two tappable labels, one for education and one for experience, each leading to its own
 * screen through the generated directions class. onCreateView inflates the layout, binds the
 * labels in findids, and then has setups attach this fragment as their click listener.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;

public class GenralInfoEducationFragment extends Fragment implements View.OnClickListener {
    private View view;
    private TextView education_tv, expirence_tv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_genral_info_education, container, false);
        findids();
        // setups depends on findids having assigned both TextViews first, or the listener calls
        // would hit null fields.
        setups();
        return view;
    }

    private void setups() {
        education_tv.setOnClickListener(this);
        expirence_tv.setOnClickListener(this);
    }

    private void findids() {
        education_tv = view.findViewById(R.id.education_tv);
        expirence_tv = view.findViewById(R.id.expirence_tv);
    }


    @Override
    public void onClick(View v) {
        // The clicked view's id selects the action, and the navigation controller is found from
        // that same view.
        switch (v.getId()) {
            case R.id.education_tv:
                NavDirections navDirections=GenralInfoEducationFragmentDirections.actionGenralInfoEducationFragmentToEducationDetailFragment();
                Navigation.findNavController(v).navigate(navDirections);
                break;
            case R.id.expirence_tv:
                // The experience label leads to the disease and speciality screen, not to a screen
                // named after experience.
                NavDirections navDirections1=GenralInfoEducationFragmentDirections.actionGenralInfoEducationFragmentToDiseaseAndSpecialityFragment();
                Navigation.findNavController(v).navigate(navDirections1);

                break;
        }
    }
}
