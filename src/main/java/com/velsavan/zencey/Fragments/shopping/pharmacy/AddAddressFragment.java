/*
 * Form for adding a delivery address: it shows the country code beside both phone fields, prefills
 * the main phone from the stored login details, loads the cities of the user's country into a
 * spinner, and on save validates the fields before posting through PharmacyVm. Cities arrive
 * asynchronously through ShoppingVm; citiesPojo keeps that response so the save step can map the
 * spinner position back to a city id. A city id already saved in preferences preselects that city
 * and locks the spinner. A successful save shows a toast and goes back; a failure only shows a
 * toast.
 */
package com.velsavan.zencey.Fragments.shopping.pharmacy;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.PharmacyVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ShoppingVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.GetCitiesPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.util.Map;

public class AddAddressFragment extends Fragment implements View.OnClickListener {
    private View view;
    private EditText etAddress, etStreet, etPinCode, etPhoneAlter, ed_phone_loginP;
    Spinner spinnerCities;
    private CountryCodePicker ccp1;
    /**
     * cityId is the saved city id read from preferences; ccp is the country code prefix shown
     * beside both phone fields, removed from typed numbers during validation and prepended again
     * when sending.
     */
    private String cityId = "", ccp = "";
    /**
     * Stays null until a successful cities response; addAddress indexes its data with the spinner
     * position minus one.
     */
    private GetCitiesPojo citiesPojo;


    public AddAddressFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_address, container, false);
        cityId = App.getAppPreference().GetString("selectCityId");
        findIds();
        // findIds runs first so spinnerCities and the other fields are assigned before the cities
        // callback uses them.
        getCities();
        return view;
    }

    private void getCities() {

        ShoppingVm pharmacyVm = ViewModelProviders.of(this).get(ShoppingVm.class);
        pharmacyVm.getCitiesByCountryResults(getActivity(), CommonUtils.getCountryNameCode()).observe(getViewLifecycleOwner(), new Observer<GetCitiesPojo>() {
            @Override
            public void onChanged(GetCitiesPojo pojo) {
                if (pojo.getSuccess().equalsIgnoreCase("1")) {
                    citiesPojo = pojo;
                    cityId = App.getAppPreference().GetString("selectCityId");
                    ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_list_item_1);
                    // The placeholder at position 0 shifts every city by one, so the city at data
                    // index i sits at spinner position i + 1. For example, a saved id matching the
                    // third city (i = 2) gives selPos 3, and no match leaves selPos 0 on the
                    // placeholder. If several ids match, the last one wins.
                    adapter1.add(getString(R.string.selCity));
                    int selPos = 0;
                    for (int i = 0; i < pojo.getData().size(); i++) {
                        adapter1.add(pojo.getData().get(i).getName());
                        if (cityId.equalsIgnoreCase(pojo.getData().get(i).getId())) {
                            selPos = i + 1;
                        }
                    }
                    spinnerCities.setAdapter(adapter1);
                    spinnerCities.setSelection(selPos);
                    // When a city is already saved, the spinner is locked so the address stays in
                    // that city. The selected city's id is sent with the address.
                    if (!cityId.equalsIgnoreCase("")) {
                        spinnerCities.setEnabled(false);
                    }
                }
            }
        });
    }

    private void findIds() {
        // The country code is read before anything else because it feeds both prefix labels and
        // the phone prefill below.
        ccp = CommonUtils.getCountryCode();
        TextView etPhoneAlterCcp = view.findViewById(R.id.etPhoneAlterCcp);
        TextView etPhoneCcp = view.findViewById(R.id.etPhoneCcp);
        etPhoneCcp.setText(ccp);
        etPhoneAlterCcp.setText(ccp);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.addNewAddress1);
        etPhoneAlter = view.findViewById(R.id.llAlternativePhone);
        etAddress = view.findViewById(R.id.etAddress);
        etStreet = view.findViewById(R.id.etStreet);
        etPinCode = view.findViewById(R.id.etPinCode);
        ed_phone_loginP = view.findViewById(R.id.ed_phone_loginP);
        ccp1 = view.findViewById(R.id.ccp);
        spinnerCities = view.findViewById(R.id.spinnerCities);
        view.findViewById(R.id.btnSave).setOnClickListener(this);
        view.findViewById(R.id.im_back).setOnClickListener(this);
        // The stored phone loses its first character, then every occurrence of ccp is removed, not
        // only the leading one. For example, "+4412345" with ccp "44" becomes "4412345" and then
        // "12345".
        ed_phone_loginP.setText(App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getPhone().substring(1).replace(ccp, ""));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_back:
                // The parameter named view shadows the field, so this.view is used to find the nav
                // controller.
                Navigation.findNavController(this.view).popBackStack();
                break;
            case R.id.btnSave:
                validate();
                break;
        }
    }

    /**
     * All checks run before deciding, so every empty required field gets its error marker at once.
     * Only address and phone are required; street, pin code and the alternative phone may be
     * empty.
     */
    private void validate() {
        boolean isValid = true;
        String address = etAddress.getText().toString();
        String street = etStreet.getText().toString();
        String pinCode = etPinCode.getText().toString();
        String phone = ed_phone_loginP.getText().toString();
        String phoneAlter = etPhoneAlter.getText().toString();
        if (address.isEmpty()) {
            isValid = false;
            etAddress.setError(getString(R.string.fieldRequired));
        }
        if (phone.isEmpty()) {
            isValid = false;
            ed_phone_loginP.setError(getString(R.string.fieldRequired));
        } else {
            // Strip the country code from the field and let the user confirm again
            if (phone.startsWith(ccp)) {
                ed_phone_loginP.setText(ed_phone_loginP.getText().toString().replace(ccp, ""));
                phone = ed_phone_loginP.getText().toString();
                isValid = false;
            }
        }
        if (!phoneAlter.isEmpty()) {
            // The alternative number gets the same treatment as the main phone: the prefix is
            // removed and this save is skipped, so the next press sends the cleaned number.
            if (phoneAlter.startsWith(ccp)) {
                etPhoneAlter.setText(etPhoneAlter.getText().toString().replace(ccp, ""));
                phoneAlter = etPhoneAlter.getText().toString();
                isValid = false;
            }
        }

        Log.i("TAG", "validate: " + phone + " " + phoneAlter);
        // On success an empty pin code is sent as "00", and ccp is prepended to the phone and to
        // the alternative number only when that is non-empty. For example, phone "12345" with ccp
        // "44" is sent as "4412345", and a blank alternative stays an empty string.
        if (isValid) {
            if (pinCode.equalsIgnoreCase("")) {
                pinCode = "00";
            }
            if (!phoneAlter.isEmpty())
                phoneAlter = ccp + phoneAlter;
            addAddress(address, street, pinCode, ccp+phone, phoneAlter);
        }
    }

    private void addAddress(String address, String street, String pinCode, String phone, String alterPhone) {
        // Position 0 is the placeholder, so the dropdown is opened and a toast shown instead of
        // sending the request.
        if (spinnerCities.getSelectedItemPosition() == 0) {
            spinnerCities.performClick();
            Toast.makeText(getActivity(), getString(R.string.fieldRequired), Toast.LENGTH_SHORT).show();
        } else {

            PharmacyVm pharmacyVm = ViewModelProviders.of(this).get(PharmacyVm.class);
            String selCityId = citiesPojo.getData().get(spinnerCities.getSelectedItemPosition() - 1).getId();
            // The street and the selected city name are joined with " \n" into the street
            // argument, and both coordinates are sent as "0.0". The response is a raw Map whose
            // "success" entry is compared with "1".
            pharmacyVm.addAddressResults(getActivity(), CommonUtils.getUserId(), address, street + " \n" + spinnerCities.getSelectedItem().toString(), pinCode, phone, alterPhone, selCityId, "0.0", "0.0").observe(getViewLifecycleOwner(), new Observer<Map>() {
                @Override
                public void onChanged(Map stringStringMap) {
                    if (stringStringMap.get("success").toString().equalsIgnoreCase("1")) {

                        Toast.makeText(getActivity(), getString(R.string.address_added_successfully), Toast.LENGTH_SHORT).show();
                        getActivity().onBackPressed();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}
