/*
 * First registration step: the user picks a gender with two toggle-style buttons and enters first
 * name, last name, birth year and weight. On a valid submit these are stored in the shared
 * App.getSinltonPojo() object before navigating to the additional-info step, which reads them back
 * when registering. All clicks go through one onClick switch on the view id.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class RegisterNewFragment extends Fragment implements View.OnClickListener {
    private View view;
    private EditText et_weight,yearOfBirth,et_fName,et_lName;
    private Button maleBtn,femaleBtn;
    /**
     * Defaults to "Male", so a user who never taps a gender button still submits a gender.
     */
    private String genderStr = "Male";
    private String  fnameStr,lNameStr,yearStr,weightStr;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_register_new, container, false);
        findIds(view);
        return view;
    }

    private void findIds(View view) {
        maleBtn = view.findViewById(R.id.btn_male);
        femaleBtn = view.findViewById(R.id.btn_female);
        maleBtn.setOnClickListener(this);
        femaleBtn.setOnClickListener(this);
        et_fName = view.findViewById(R.id.et_fName);
        et_lName = view.findViewById(R.id.et_lName);
        yearOfBirth = view.findViewById(R.id.yearOfBirth);
        et_weight = view.findViewById(R.id.et_weight);
        view.findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The two gender buttons are mutually exclusive: the tapped one gets the filled
            // background and white text, the other gets the hollow background and dark text, and
            // genderStr records the choice.
            case R.id.btn_male:
                maleBtn.setBackgroundResource(R.drawable.button_bg);
                maleBtn.setTextColor(getActivity().getResources().getColor(R.color.white));
                femaleBtn.setBackgroundResource(R.drawable.button_bg_hollow);
                femaleBtn.setTextColor(getActivity().getResources().getColor(R.color.colorPrimaryDark));
                genderStr = "Male";
                break;
            case R.id.btn_female:
                femaleBtn.setBackgroundResource(R.drawable.button_bg);
                femaleBtn.setTextColor(getActivity().getResources().getColor(R.color.white));
                maleBtn.setBackgroundResource(R.drawable.button_bg_hollow);
                maleBtn.setTextColor(getActivity().getResources().getColor(R.color.colorPrimaryDark));
                genderStr = "Female";
                break;
            case R.id.btn_submit:
                    fnameStr = et_fName.getText().toString();
                    lNameStr = et_lName.getText().toString();
                    yearStr = yearOfBirth.getText().toString();
                    weightStr = et_weight.getText().toString();
                // The year check is by length only, so "1990" passes and "990" fails. Weight is
                // only checked for being non-empty.
                if (!fnameStr.isEmpty() && !lNameStr.isEmpty() && !yearStr.isEmpty() && yearStr.length() >=4 && !weightStr.isEmpty()) {
                    // Values go into the shared object rather than navigation arguments, so the
                    // next fragment reads them from App.getSinltonPojo().
                    App.getSinltonPojo().setYearOfBirth(yearStr);
                    App.getSinltonPojo().setWeight(weightStr);
                    App.getSinltonPojo().setGender(genderStr);
                    App.getSinltonPojo().setFirstNameP(fnameStr);
                    App.getSinltonPojo().setLastNameP(lNameStr);
                    Navigation.findNavController(view).navigate(R.id.action_registerNewFragment_to_registerNewAdditionalInfoFragment);

                }else {
                    // On failure every empty field is flagged at once. The year shows either the
                    // required message or, when shorter than four characters, the format message
                    // with a (YYYY) hint.
                    if (yearStr.isEmpty()){
                        yearOfBirth.setError(getString(R.string.fieldRequired));
                    }else if (yearStr.length() <4){
                        yearOfBirth.setError(getString(R.string.properFormat)+" (YYYY)");
                    }
                    if (fnameStr.isEmpty()){
                        et_fName.setError(getString(R.string.fieldRequired));
                    }
                    if (lNameStr.isEmpty()){
                        et_lName.setError(getString(R.string.fieldRequired));
                    }
                    if (weightStr.isEmpty()){
                        et_weight.setError(getString(R.string.fieldRequired));
                    }

                }
                break;
        }
    }
}
