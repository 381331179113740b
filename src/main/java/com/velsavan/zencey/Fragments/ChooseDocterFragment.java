/*
 * Offers two ways to pick a doctor, and both open the same doctor-filter screen. The only
 * difference is the time-check flag written to the shared App singleton: "1" for the availability
 * row and its label tv_text2, "0" for the any-doctor row and its label tv_text1. onCreateView
 * inflates the layout, and finids routes every tappable view's clicks to this fragment's onClick,
 * which dispatches by view id. The back arrow hands control to the activity's back handling.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class ChooseDocterFragment extends Fragment implements View.OnClickListener {

    private View view;
    private TextView any_doctor_tv, heading_top_tv;
    private ImageView right_top_img;
    NavDirections navDirections;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        view=inflater.inflate(R.layout.fragment_choose_docter,container,false);
        // finids reads from the inflated view, so it must run after inflate.
        finids();
        setups();
        return view;

    }


    private void finids() {
        view.findViewById(R.id.any_doctor_tv).setOnClickListener(this);
        view.findViewById(R.id.rl_byAvailabilty).setOnClickListener(this);
        view.findViewById(R.id.back_arrow_top).setOnClickListener(this);
        view.findViewById(R.id.tv_text1).setOnClickListener(this);
        view.findViewById(R.id.tv_text2).setOnClickListener(this);

        right_top_img=view.findViewById(R.id.right_top_img);
        heading_top_tv=view.findViewById(R.id.heading_top_tv);

    }


    @Override
    public void onClick(View view) {

        // Each choice lists its container and its label as separate cases, so tapping either one
        // behaves the same.
        switch (view.getId()){

            case R.id.tv_text2:
            case R.id.rl_byAvailabilty:
                // The flag is written before navigating so that the filter screen can read it from
                // the singleton when it starts.
                App.getSinltonPojo().setTimeCheck("1");
                navDirections= ChooseDocterFragmentDirections.actionChooseDocterFragment2ToSelectDoctorFilterFragment();
                Navigation.findNavController(view).navigate(navDirections);

                break;

            case R.id.tv_text1:
            case R.id.any_doctor_tv:
                App.getSinltonPojo().setTimeCheck("0");
                navDirections= ChooseDocterFragmentDirections.actionChooseDocterFragment2ToSelectDoctorFilterFragment();
                Navigation.findNavController(view).navigate(navDirections);

                break;
            case R.id.back_arrow_top:
                getActivity().onBackPressed();

                break;

            // Unknown ids fall through and do nothing.
            default:

        }
    }


    private void setups() {




    }



}
