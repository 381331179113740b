/*
 * Lists the logged-in user's prescriptions and opens the detail screen for one. The list is
 * fetched through AppointmentVm when the view is created. On success, each row's click stores its
 * record in the App singleton and navigates, which is how PrescriptionDetailFragment receives it.
 * An unsuccessful response shows the empty-state text and hides the list.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterPrecriptionDetail;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.PrescriptionReportPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;

public class PrescriptionFragment extends Fragment implements View.OnClickListener {
    private RecyclerView rc_prescription;
    private TextView tv_response0;
    private View view;
    private TextView heading_top_tv;
    private AdapterPrecriptionDetail adapterPrecriptionDetail;
    /**
     * Read from the stored login details when the fragment object is constructed, before
     * onCreateView, so those details must already be saved.
     */
    private String userID = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_prescription, container, false);
        finids();
        getPrescriptions();
        return view;
    }

    private void finids() {
        tv_response0 = view.findViewById(R.id.tv_response0);
        rc_prescription = view.findViewById(R.id.rc_prescription);
        heading_top_tv = view.findViewById(R.id.heading_top_tv);
        heading_top_tv.setText(getString(R.string.precription2));
        view.findViewById(R.id.back_top_img).setOnClickListener(this);
    }

    private void getPrescriptions() {
        // Passes the user id with fixed extra arguments. The result is observed on the view
        // lifecycle, so updates stop when this view is destroyed, and a new request is made each
        // time the view is recreated.
        ViewModelProviders.of(this).get(AppointmentVm.class).getPrescriptionResults(getActivity(), userID, "1", "", true)
                .observe(getViewLifecycleOwner(), new Observer<PrescriptionReportPojo>() {
                    @Override
                    public void onChanged(PrescriptionReportPojo prescriptionReportPojo) {
                        // Only a success value of "1" fills the list; any other value switches to
                        // the empty-state text.
                        if (prescriptionReportPojo.getSuccess().equalsIgnoreCase("1")) {
                            adapterPrecriptionDetail = new AdapterPrecriptionDetail(getActivity(), prescriptionReportPojo.getDetails(), new AdapterPrecriptionDetail.Select() {
                                @Override
                                public void click(PrescriptionReportPojo.Detail detail) {
                                    // The record must be in the singleton before navigating,
                                    // because the detail fragment reads it when it is constructed.
                                    App.getSinltonPojo().setDetailPrescriptions(detail);
                                    NavDirections navDirections = PrescriptionFragmentDirections.actionPrescriptionFragmentToPrescriptionDetailFragment();
                                    Navigation.findNavController(view).navigate(navDirections);
                                }
                            });
                            rc_prescription.setAdapter(adapterPrecriptionDetail);
                        } else {
                            tv_response0.setVisibility(View.VISIBLE);
                            rc_prescription.setVisibility(View.GONE);
                        }

                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_top_img:
                getActivity().onBackPressed();
                break;
           }

    }
}
