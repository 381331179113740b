/*
 * First step of a two-step sign-up: it collects first and last name, year of birth, weight, and a
 * gender chosen with two toggle buttons. On continue it validates the fields, saves them on
 * App.getSinltonPojo() and navigates to RegisterNewAdditionalInfoFragment. That fragment reads the
 * values back to build the registration request, so they must be saved before navigating.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class RegisterNewFragment extends Fragment implements View.OnClickListener {
    private Button maleBtn, femaleBtn;
    private View view;
    private EditText et_fName, et_lName, yearOfBirth, et_weight;
    /**
     * genderStr starts as "Male", so that value is saved if neither gender button is tapped.
     */
    private String fnameStr, yearStr, weightStr, genderStr = "Male",lNameStr;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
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
        // The continue button and both gender buttons share onClick.
        view.findViewById(R.id.btn_continue).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_continue:
                fnameStr = et_fName.getText().toString();
                lNameStr = et_lName.getText().toString();
                yearStr = yearOfBirth.getText().toString();
                weightStr = et_weight.getText().toString();

                // The year must be at least 4 characters: "199" shows properFormat with " (YYYY)"
                // appended, while an empty year shows fieldRequired. Every other empty field gets
                // its own error in the same tap.
                if (fnameStr.isEmpty() || lNameStr.isEmpty() || yearStr.isEmpty() || yearStr.length() < 4 || weightStr.isEmpty()){
                    if (yearStr.isEmpty())
                    {
                        yearOfBirth.setError(getString(R.string.fieldRequired));
                    }else if (yearStr.length() < 4)
                    {
                        yearOfBirth.setError(getString(R.string.properFormat)+" (YYYY)");
                    }
                    if (fnameStr.isEmpty())
                    {
                        et_fName.setError(getString(R.string.fieldRequired));
                    }
                    if (lNameStr.isEmpty())
                    {
                        et_lName.setError(getString(R.string.fieldRequired));
                    }
                    if (weightStr.isEmpty())
                    {
                        et_weight.setError(getString(R.string.fieldRequired));
                    }
                }else
                {
                    // Values go to the shared object rather than navigation arguments, and are
                    // written before navigating so the next step finds them.
                    App.getSinltonPojo().setYearOfBirth(yearStr);
                    App.getSinltonPojo().setWeight(weightStr);
                    App.getSinltonPojo().setGender(genderStr);
                    App.getSinltonPojo().setFirstNameP(fnameStr);
                    App.getSinltonPojo().setLastNameP(lNameStr);
                Navigation.findNavController(v).navigate(R.id.action_registerNewFragment_to_registerNewAdditionalInfoFragment);
            }
                break;
            case R.id.btn_male:
                // Selecting a gender gives its button the solid background and white text and
                // turns the other button hollow with primary dark text, so exactly one looks
                // selected.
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
        }
    }
}
