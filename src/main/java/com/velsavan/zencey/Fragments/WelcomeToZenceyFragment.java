/*
 * Offers two paths from the welcome screen. The existing-account button navigates to login. The
 * open-account button first writes a register type and clinic id into the object returned by
 * App.getSinltonPojo() and then navigates to the full-name step. finids looks up both buttons
 * before setups makes this fragment their shared click listener.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class WelcomeToZenceyFragment extends Fragment implements View.OnClickListener {

    private View view;
    private Button open_free_Account_btn, have_an_Account_btn;

    public WelcomeToZenceyFragment() {
        // Required empty public constructor
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_welcome_to_zencey, container, false);
        finids();
        setups();
        return view;
    }

    private void setups() {
        open_free_Account_btn.setOnClickListener(this);
        have_an_Account_btn.setOnClickListener(this);
    }

    private void finids() {
        open_free_Account_btn = view.findViewById(R.id.open_free_Account_btn);
        have_an_Account_btn = view.findViewById(R.id.have_an_Account_btn);
    }

    @Override
    public void onClick(View v) {

        // Navigation.findNavController(v) finds the controller from the clicked button, which
        // lives inside this fragment's view hierarchy.
        switch (v.getId()) {

            case R.id.have_an_Account_btn:
                NavDirections directions = WelcomeToZenceyFragmentDirections.actionWelcomeToZenceyFragmentToLoginFragment();
                Navigation.findNavController(v).navigate(directions);
                break;
            case R.id.open_free_Account_btn:
                // These fixed values, "2" and "225", are stored before navigating, so they are
                // already on the shared object when the full-name screen opens. Each tap
                // overwrites whatever was set earlier.
                App.getSinltonPojo().setRegister_type("2");
                App.getSinltonPojo().setClinic_id("225");
                NavDirections directions2 = WelcomeToZenceyFragmentDirections.actionWelcomeToZenceyFragmentToUserFullNameFragment();
                Navigation.findNavController(v).navigate(directions2);
                break;
        }

    }
}
