/*
 * Collects the user's phone number with a country code picker and stores both in
 * App.getSinltonPojo() before moving to the email step. The country code is written to the
 * singleton whenever the picker changes and again on submit, so it is set even if the default
 * country is never changed. The next image runs val, which shows an error on an empty field and
 * otherwise stores the number and navigates.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class MobileNumberFragment extends Fragment implements View.OnClickListener {
    private EditText ed_phone_rgP;
    private ImageView img_number_nextt;
    private CountryCodePicker ccp1;
    private View view;
    private String phone;
    private TextView heading_top_tv;


    public MobileNumberFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_mobile_number, container, false);
        findids();
        setups();


        return view;

    }

    private void setups() {
        img_number_nextt.setOnClickListener(this);
        // Keeps the singleton's country code in step with the picker as soon as the user picks a
        // country.
        ccp1.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {
                App.getSinltonPojo().setCountyCode(ccp1.getSelectedCountryCode());
            }
        });
    }

    private void findids() {
        ccp1 = view.findViewById(R.id.ccp1);
        ed_phone_rgP = view.findViewById(R.id.ed_phone_rgP);
        img_number_nextt = view.findViewById(R.id.img_number_nextt);
        heading_top_tv = view.findViewById(R.id.tv_heading);
        heading_top_tv.setVisibility(View.VISIBLE);
        heading_top_tv.setText(getString(R.string.mobileNum));
        view.findViewById(R.id.img_backDB).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_backDB:
                getActivity().onBackPressed();
                break;
            case R.id.img_number_nextt:
                val();
                break;
        }
    }

    /**
     * Only emptiness is checked; any non-empty text is accepted as the number.
     */
    private void val() {
        phone = ed_phone_rgP.getText().toString();
        if (phone.isEmpty()) {
            ed_phone_rgP.setError("Enter Phone number");
        } else {
            App.getSinltonPojo().setCountyCode(ccp1.getSelectedCountryCode());
            // Stores the number with its dialling prefix, e.g. code "+1" and input "5550100" give
            // "+15550100".
            App.getSinltonPojo().setPhone(ccp1.getSelectedCountryCodeWithPlus() + ed_phone_rgP.getText().toString());
            NavDirections directions  = MobileNumberFragmentDirections.actionMobileNumberFragmentToEnterEmailFragment();
            // Navigation uses the generated action, so the navigation graph fixes the destination.
            Navigation.findNavController(view).navigate(directions);

        }
    }
}
