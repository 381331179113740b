/*
 * Inflates the my-health layout, binds one text view and registers the fragment as its click
 * listener. onCreateView calls finids before setups because setups uses the bound view.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velsavan.zencey.R;

public class MyHealthFragment extends Fragment  implements View.OnClickListener{

     /**
      * The inflated root, kept so finids can look up views after onCreateView assigns it.
      */
     private View view;
     private TextView appointment_tv_health;
    public MyHealthFragment() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) { view = inflater.inflate(R.layout.fragment_my_health, container, false);
        finids();
       setups();

        return view;
    }

    private void setups() {
        appointment_tv_health.setOnClickListener(this);

    }

    private void finids() {

        appointment_tv_health=view.findViewById(R.id.appointment_tv_health);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }}
