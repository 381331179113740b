/*
 * Lists the signed-in user's prescriptions. onCreateView wires the views, then getPrescriptions
 * requests results from AppointmentVm and observes the returned LiveData. It observes with the
 * view's lifecycle owner, so updates stop once the view is destroyed. A success value of "1" fills
 * the RecyclerView through AdapterPrecriptionDetail; any other value hides the list and shows the
 * empty-state text.
 */
package com.velsavan.zencey.Fragments.myHealth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterPrecriptionDetail;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.PrescriptionReportPojo;

public class PrescriptionFragment extends BaseFragment implements View.OnClickListener {

    private View view;
    private TextView heading_top_tv, tv_response0;
    private RecyclerView rc_prescription;
    private AdapterPrecriptionDetail adapterPrecriptionDetail;
    /**
     * Read once when the fragment is constructed, so it reflects the user who was signed in at
     * that moment.
     */
    private String userID = CommonUtils.getUserId();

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
        tv_response0 = (TextView) view.findViewById(R.id.tv_response0);
        rc_prescription = (RecyclerView) view.findViewById(R.id.rc_prescription);
        heading_top_tv = (TextView) view.findViewById(R.id.heading_top_tv);
        heading_top_tv.setText(getString(R.string.precription2));
        view.findViewById(R.id.imgBtnBack).setOnClickListener(this);
    }

    private void getPrescriptions() {
        // The ViewModel is scoped to this fragment, so it is shared across view recreations but
        // not with other screens.
        AppointmentVm appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
        // The arguments after the user id are passed to the ViewModel unchanged, and the result is
        // observed with getViewLifecycleOwner so callbacks never reach a destroyed view.
        appointmentVm.getPrescriptionResults(getActivity(), userID, "1", "", true).observe(getViewLifecycleOwner(), new Observer<PrescriptionReportPojo>() {
            @Override
            public void onChanged(PrescriptionReportPojo prescriptionReportPojo) {
                // Case-insensitive comparison with "1"; every other success value takes the
                // empty-state branch below.
                if (prescriptionReportPojo.getSuccess().equalsIgnoreCase("1")) {
                    facebookEvent("Prescriptions");
                    // Builds the adapter from the returned details list, and a prescription
                    // "Prescriptions" event is logged only when results arrive successfully.
                    adapterPrecriptionDetail = new AdapterPrecriptionDetail(getActivity(), prescriptionReportPojo.getDetails(), new AdapterPrecriptionDetail.Select() {
                        @Override
                        public void click(PrescriptionReportPojo.Detail details) {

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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBtnBack:
                getActivity().onBackPressed();
                break;

        }
    }

}
