/*
 * Inflates a health screen and makes the fragment the click listener for one appointment TextView.
 * finids must run before setups, because setups registers the listener on the field that finids
 * looks up; calling them in the other order would use a null view.
 */
package com.velsavan.zencey.Fragments.myHealth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velsavan.zencey.R;

public class MyhealthpFragment extends Fragment implements View.OnClickListener {

    private View view;
    private TextView Appointment_tv_myHealthh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_myhealthp, container, false);
        finids();
  setups();
        return view;
    }

    private void setups() {Appointment_tv_myHealthh.setOnClickListener(this);
    }

    /**
     * Looks up the appointment TextView in the inflated layout and keeps it in a field for setups.
     */
    private void finids() {
        Appointment_tv_myHealthh = (TextView)view.findViewById(R.id.Appointment_tv_myHealthh);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.Appointment_tv_myHealthh:

                break;
        }
    }
}
