/*
 * Collects gender, year of birth and weight, checks them, and stores them on the shared object
 * from App.getSinltonPojo() before moving to the unlock screen. findIds binds the inputs and
 * registers this fragment for the back and next clicks. onClick validates in order: the gender
 * spinner first, then the two text fields together. Only when all checks pass does submitData
 * write the three values and navigate.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class GenderNOtherDetailsFragment extends Fragment implements View.OnClickListener {
    private View view;
    private Spinner spinner_gender;
    /**
     * The year and weight fields are read as raw strings; no numeric parsing happens before they
     * are stored.
     */
    private EditText et_weight, et_yaerOfBirth;
    private String yearStr, weightStr;
    private TextView heading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_gender_n_other_details, container, false);

        findIds(view);
        return view;
    }

    private void findIds(View view) {
        et_yaerOfBirth = view.findViewById(R.id.et_yaerOfBirth);
        spinner_gender = view.findViewById(R.id.spinner_gender);
        et_weight = view.findViewById(R.id.et_weight);
        heading = view.findViewById(R.id.heading);
        heading.setText(getString(R.string.otherINdi));
        view.findViewById(R.id.back).setOnClickListener(this);
        view.findViewById(R.id.next_email_img).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                getActivity().onBackPressed();
                break;
            case R.id.next_email_img:
                yearStr = et_yaerOfBirth.getText().toString();
                weightStr = et_weight.getText().toString();
                // Spinner position 0 is treated as "nothing chosen", so the first entry can never
                // be submitted as a gender.
                if (spinner_gender.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), getString(R.string.selGender), Toast.LENGTH_SHORT)
                            .show();
                } else if (yearStr.isEmpty() || yearStr.length() < 4 || weightStr.isEmpty()) {
                    // The year and weight errors are set independently, so both fields can show an
                    // error from a single tap.
                    if (yearStr.isEmpty()) {
                        et_yaerOfBirth.setError(getString(R.string.fieldRequired));
                    } else if (yearStr.length() < 4) {
                        et_yaerOfBirth.setError(getString(R.string.properFormat) +
                                " (YYYY" +
                                ")");
                    }
                    // Checked even when the year has already failed, so an empty weight is flagged
                    // in the same pass.
                    if (weightStr.isEmpty()) {
                        et_weight.setError(getString(R.string.fieldRequired));
                    }
                } else {
                    submitData();
                }
                break;
        }
    }

    private void submitData() {
        // The values are saved before navigating so that later screens can read them from the
        // shared object.
        App.getSinltonPojo().setYearOfBirth(yearStr);
        App.getSinltonPojo().setWeight(weightStr);
        // The gender is stored as the selected spinner item's string form, not as its position.
        App.getSinltonPojo().setGender(String.valueOf(spinner_gender.getSelectedItem()));
        Navigation.findNavController(view).
                navigate(R.id.action_genderNOtherDetailsFragment_to_unlockFragment);

    }
}
