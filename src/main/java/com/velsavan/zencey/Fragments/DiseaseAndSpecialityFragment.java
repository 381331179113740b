/*
 * Screen whose specialty text opens the specialty chooser. It inflates the layout, looks up the
 * one text view and registers this fragment as its click listener, which navigates through the
 * action in DiseaseAndSpecialityFragmentDirections.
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

public class DiseaseAndSpecialityFragment extends Fragment implements View.OnClickListener {

    private View view;
    private TextView Speciality_tv;

    public DiseaseAndSpecialityFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_disease_and_speciality, container, false);
        // finids must run before setups, because setups attaches the listener to the view that
        // finids looks up.
        finids();
        setups();
        return view;
    }

    private void setups() {
        Speciality_tv.setOnClickListener(this);
    }

    private void finids() {
        Speciality_tv = view.findViewById(R.id.Speciality_tv);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the specialty text is registered, so this is the single case; the navigation
            // controller is found from the clicked view.
            case R.id.Speciality_tv:
                NavDirections direction = DiseaseAndSpecialityFragmentDirections.actionDiseaseAndSpecialityFragmentToChooseSpecialitiesFragment2();
                Navigation.findNavController(v).navigate(direction);
                break;
        }
    }
}
