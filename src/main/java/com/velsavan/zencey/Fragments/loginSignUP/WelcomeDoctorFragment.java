/*
 * Welcome screen for doctors with three click targets, all handled in onClick: the "click here"
 * text leads to doctor registration, the sign-in button leads to login, and the back view triggers
 * the activity's back press. Widgets are looked up in finids and wired in setups, and that order
 * is needed because setups uses the fields finids assigns.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;

public class WelcomeDoctorFragment extends Fragment implements View.OnClickListener {
    private View view;
    private TextView click_here_tv;
    private Button Signin_btn_doc;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_welcome_doctor, container, false);
        finids();
        setups();
        return view;
    }

    private void setups() {
        click_here_tv.setOnClickListener(this);
        Signin_btn_doc.setOnClickListener(this);
    }

    private void finids() {
        click_here_tv = (TextView) view.findViewById(R.id.click_here_tv);
        Signin_btn_doc = (Button) view.findViewById(R.id.Signin_btn_doc);
        // The back view gets its listener directly, without a field, because it is only needed for
        // the click.
        view.findViewById(R.id.backXML).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The action variable declared in the first case is in scope for the whole switch, so the
        // sign-in case reassigns it rather than declaring a new one.
        switch (v.getId()) {
            case R.id.click_here_tv:
                NavDirections action = WelcomeDoctorFragmentDirections.actionWelcomeDoctorFragmentToDoctorRegisterFragment();
                Navigation.findNavController(v).navigate(action);
                break;

            case R.id.Signin_btn_doc:

                action = WelcomeDoctorFragmentDirections.actionWelcomeDoctorFragmentToLoginFragment();
                Navigation.findNavController(v).navigate(action);
                break;

            case R.id.backXML:
                getActivity().onBackPressed();
                break;
        }
    }
}
