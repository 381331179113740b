/*
 * Single-bar rating screen that sends the chosen rating for the doctor held in App.getSinltonPojo
 * through the doctor view model. The bar listener keeps ratingStr in step with the bar, the submit
 * click checks it, and giveRating posts it with an empty booking id and the comment field. On
 * success the screen shows a toast and goes back; on failure it shows a generic error.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.Map;

/**
 * Class to give rating to the doctor
 */
public class RatingFragment extends Fragment implements View.OnClickListener {

    private View view;
    private RatingBar ratingBar;
    private DoctorVm doctorVm;
    private String ratingStr, comment;

    public RatingFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_rating, container, false);
        doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);
        findIDs(view);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Stores the float text of the rating, e.g. 3.5 becomes "3.5" and 0 becomes "0.0",
                // which submit rejects.
                ratingStr = rating + "";
            }
        });

        return view;
    }

    /**
     * Takes the inflated view as a parameter; the submit button is the only view routed to the
     * click handler.
     */
    private void findIDs(View view) {
        view.findViewById(R.id.btn_submit).setOnClickListener(this);
        ratingBar = view.findViewById(R.id.ratingBar);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            // ratingStr stays null until the rating bar is first changed
            if (ratingStr == null || ratingStr.equalsIgnoreCase("") || ratingStr.equalsIgnoreCase("0.0")) {
                Toast.makeText(getActivity(), getString(R.string.pleaseAddRating), Toast.LENGTH_SHORT).show();
            } else {
                giveRating();
            }
        }
    }

    private void giveRating() {
        // The booking id is sent empty, unlike on the booking-linked rating screen, and the result
        // is observed only while the view exists.
        doctorVm.giveRatingResults(getActivity(), App.getSinltonPojo().getDoctorIdNoti(), ratingStr, comment, CommonUtils.getUserId(), "").observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                // The reply map must contain "success"; its value is compared as text against "1",
                // ignoring case.
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    // The toast is made before leaving the screen, while the fragment still has
                    // its activity.
                    Toast.makeText(getActivity(), "Rating submitted successfully", Toast.LENGTH_SHORT).show();
                    getActivity().onBackPressed();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
