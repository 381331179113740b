/*
 * Gender step of the symptom check. Tapping male or female stores "male" or "female" on the shared
 * singleton and then moves to ageSymFragment. AddSymptomSymFragment later sends that string both
 * as the gender in symptom searches and as the "sex" field of the evidence JSON, so these exact
 * lowercase values reach the request.
 */
package com.velsavan.zencey.Fragments.symptomate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class GenderSymptomsFragment extends Fragment implements View.OnClickListener {
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_gender_symptoms, container, false);

        findIDs(view);

        return view;
    }

    private void findIDs(View view) {
        view.findViewById(R.id.iv_leftBtn).setOnClickListener(this);
        view.findViewById(R.id.ll_male).setOnClickListener(this);
        view.findViewById(R.id.ll_female).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_leftBtn:
                getActivity().onBackPressed();
                break;

            case R.id.ll_male:
                // The gender is set before navigating so every following screen reads it from the
                // singleton.
                App.getSinltonPojo().setGender("male");
                Navigation.findNavController(view).navigate(R.id.ageSymFragment);
                break;

            case R.id.ll_female:
                App.getSinltonPojo().setGender("female");
                Navigation.findNavController(view).navigate(R.id.ageSymFragment);
                break;
        }
    }
}
