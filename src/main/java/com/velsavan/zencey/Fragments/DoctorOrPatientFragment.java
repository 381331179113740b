/*
 * Lets the user pick English or French, then choose between the doctor and patient paths. The
 * stored Language preference sets the starting radio state. Each check change applies and saves
 * the locale and rewrites the visible labels. Each role button records its role in the app-wide
 * singleton before navigating.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class DoctorOrPatientFragment extends Fragment implements View.OnClickListener {
    private View view;
    private RadioButton radio_en, radio_fr;
    private Button btn_login_patient;
    TextView btn_login_doc;
    private String langStr = "";
private TextView tv_lanLabel;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_doctor_or_patient, container, false);
        finids();
        setups();
        // A stored language that is neither empty nor "en" checks French; otherwise the layout's
        // default state is kept. This runs before the listeners are attached, so it neither
        // reapplies nor saves the language.
        if (!App.getAppPreference().GetString("Language").equalsIgnoreCase("") && !App.getAppPreference().GetString("Language").equalsIgnoreCase("en")) {
            radio_en.setChecked(false);
            radio_fr.setChecked(true);

        }

        langStr = App.getAppPreference().GetString("Language");

        // Only a check (b true) acts, and unchecking the other button fires its listener with
        // false, which is ignored. The labels are set again because the views already inflated
        // still hold text from the old locale.
        radio_en.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {

                langStr = "en";
                radio_fr.setChecked(false);
                App.changeLanguage(getActivity(), langStr);
                App.getAppPreference().SaveString("Language", langStr);
                btn_login_patient.setText(getString(R.string.patient));
                btn_login_doc.setText(getString(R.string.i_m_a_doctor));
                tv_lanLabel.setText(getString(R.string.select_language));
            }

        });
        radio_fr.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                langStr = "fr";
                radio_en.setChecked(false);
                App.changeLanguage(getActivity(), langStr);
                App.getAppPreference().SaveString("Language", langStr);
                btn_login_patient.setText(getString(R.string.patient));
                btn_login_doc.setText(getString(R.string.i_m_a_doctor));
                tv_lanLabel.setText(getString(R.string.select_language));

            }

        });
        return view;
    }


    private void setups() {
        btn_login_doc.setOnClickListener(this);
        btn_login_patient.setOnClickListener(this);
    }

    private void finids() {
        radio_fr = view.findViewById(R.id.radio_fr);
        radio_en = view.findViewById(R.id.radio_en);
        tv_lanLabel = view.findViewById(R.id.tv_lanLabel);
        btn_login_patient = view.findViewById(R.id.btn_login_patient);
        btn_login_doc = view.findViewById(R.id.btn_login_doc);
    }

    @Override
    public void onClick(View view) {
        // The login type and statusdraw set here are read later; ChangePassForgetPasFragment
        // treats statusdraw "4" as the patient path.
        switch (view.getId()) {
            case R.id.btn_login_doc:
                App.getSinltonPojo().setStatusdraw("6");
                App.getSinltonPojo().setLogintype("doctor");
                NavDirections navDirections=DoctorOrPatientFragmentDirections.actionDoctorOrPatientFragmentToWelcomeDoctorFragment();
                Navigation.findNavController(view).navigate(navDirections);


                break;
            case R.id.btn_login_patient:
                App.getSinltonPojo().setLogintype("user");
                App.getSinltonPojo().setStatusdraw("4");
                Navigation.findNavController(view).navigate(R.id.action_doctorOrPatientFragment_to_goThroughSplashFragment);
                break;

        }

    }
}
