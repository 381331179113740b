/*
 * Shows four region labels and sends the user to the doctor selection screen when any of them is
 * tapped. finids looks up the views and setups registers the fragment as their click listener, so
 * finids must run first or setups would act on null views. The chosen region is not recorded, so
 * every label leads to the same destination.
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

public class SelectHealthRegionFragment extends Fragment implements View.OnClickListener {
   private  View view ;
   private TextView regionduPoro,regionduSudComoe,regionAbidjan2,regionAbidjan ;
    public SelectHealthRegionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_select_health_region, container, false);
        finids();
        setups();

        return  view;
    }

    private void setups() {

        // The fragment handles all four clicks itself in onClick, which tells them apart by view
        // id.
        regionAbidjan.setOnClickListener(this);
        regionAbidjan2.setOnClickListener(this);
        regionduSudComoe.setOnClickListener(this);
        regionduPoro.setOnClickListener(this);
    }

    private void finids() {
        regionduPoro=view.findViewById(R.id.regionduPoro);
        regionduSudComoe=view.findViewById(R.id.regionduSudComoe);
        regionAbidjan2=view.findViewById(R.id.regionAbidjan2);
        regionAbidjan=view.findViewById(R.id.regionAbidjan);
    }

    @Override
    public void onClick(View v) {
        // Every case builds the same action; a tap on any other view does nothing.
        switch (v.getId()){
            case R.id.regionAbidjan:
                NavDirections action = SelectHealthRegionFragmentDirections.actionSelectHealthRegionFragmentToSelectDoctorFragment();
                Navigation.findNavController(v).navigate(action);
                // action is declared in the first case and reused by the later ones, since all
                // cases share one switch scope.
                break;  case R.id.regionAbidjan2:
                 action = SelectHealthRegionFragmentDirections.actionSelectHealthRegionFragmentToSelectDoctorFragment();
                Navigation.findNavController(v).navigate(action);
                break;  case R.id.regionduSudComoe:
                    action = SelectHealthRegionFragmentDirections.actionSelectHealthRegionFragmentToSelectDoctorFragment();
                Navigation.findNavController(v).navigate(action);
                break;  case R.id.regionduPoro:
                    action = SelectHealthRegionFragmentDirections.actionSelectHealthRegionFragmentToSelectDoctorFragment();
                Navigation.findNavController(v).navigate(action);
                break;
        }
    }
}
