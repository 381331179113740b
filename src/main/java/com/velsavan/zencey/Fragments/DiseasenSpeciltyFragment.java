/*
 * Lets the user choose between searching by disease and searching by specialty. Both choices lead
 * to the same speciality destination, and which one was picked is passed through the shared
 * singleton rather than through navigation arguments. The back icon defers to the activity's back
 * handling.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class DiseasenSpeciltyFragment extends Fragment implements View.OnClickListener {

    private View view;

    public DiseasenSpeciltyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_diseasen_specilty, container, false);
        findIds(view);


        return view;

    }

    private void findIds(View view) {
        view.findViewById(R.id.imgBack).setOnClickListener(this);
        view.findViewById(R.id.rl_searchBySpecilaty).setOnClickListener(this);
        view.findViewById(R.id.rl_searchByDiseases).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                getActivity().onBackPressed();
                break;

            case R.id.rl_searchByDiseases:
                // Type "2" marks a disease search, and the specialty id is blanked so a value left
                // from an earlier specialty search does not carry over.
                App.getSinltonPojo().setTypeDiseaseSpecialty("2");
                App.getSinltonPojo().setSpecialityId("");
                Navigation.findNavController(v).navigate(R.id.action_diseasenSpeciltyFragment_to_specialityFragment);
                break;
            case R.id.rl_searchBySpecilaty:
                // Type "1" marks a specialty search and, mirroring the case above, the disease id
                // is blanked instead.
                App.getSinltonPojo().setTypeDiseaseSpecialty("1");
                App.getSinltonPojo().setDiseaseID("");
                Navigation.findNavController(v).navigate(R.id.action_diseasenSpeciltyFragment_to_specialityFragment);
                break;
        }

    }
}
