/*
 * Asks how the user was referred and records the answer in the shared singleton before moving to
 * the full-name step. Each option sets status, register type and clinic id to its own values, and
 * both options then navigate with the same action. onCreateView finds the two views first, then
 * wires and styles them in setups.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class ReferredToZenceyFragment extends Fragment implements View.OnClickListener {

    private View view;
    private TextView other_tv, cote_hospital_tv;
    private String register_type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_referred_to_zencey, container, false);
        finids();
        setups();
        return view;
    }

    private void setups() {
        cote_hospital_tv.setOnClickListener(this);
        other_tv.setOnClickListener(this);
        // The other option gets a click listener but is then disabled and given the disabled look.
        // A disabled view does not deliver onClick, so only the hospital option responds.
        other_tv.setEnabled(false);
        other_tv.setBackgroundResource(R.drawable.border_box_bg_disable);
        other_tv.setTextColor(getActivity().getResources().getColor(R.color.white));
    }

    private void finids() {
        other_tv = (TextView) view.findViewById(R.id.other_tv);
        cote_hospital_tv = (TextView) view.findViewById(R.id.cote_hospital_tv);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Hospital referral sets status "1", register type "2" and the fixed clinic id "225".
            case R.id.cote_hospital_tv:
                App.getSinltonPojo().setStatus("1");
                App.getSinltonPojo().setRegister_type("2");
                App.getSinltonPojo().setClinic_id("225");
                NavDirections action0 = ReferredToZenceyFragmentDirections.actionReferredToZenceyFragmentToUserFullNameFragment();
                Navigation.findNavController(view).navigate(action0);
                break;
            // Other referral sets status "0", register type "1" and clinic id "0".
            case R.id.other_tv:
                App.getSinltonPojo().setStatus("0");
                App.getSinltonPojo().setClinic_id("0");
                App.getSinltonPojo().setRegister_type("1");
                NavDirections action = ReferredToZenceyFragmentDirections.actionReferredToZenceyFragmentToUserFullNameFragment();
                Navigation.findNavController(view).navigate(action);
                break;
        }
    }

}
