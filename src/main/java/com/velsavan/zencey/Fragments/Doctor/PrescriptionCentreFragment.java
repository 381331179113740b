/*
 * Shows the prescriptions on record for the patient of the currently selected appointment.
 * onCreateView inflates the layout, and finids sets the heading and the back button.
 * getPrescriptions then requests the records through AppointmentVm and either fills the list or
 * shows the empty-response text.
 */
package com.velsavan.zencey.Fragments.Doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.Doctor.AdapterPrecriptionCentreDetail;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.PrescriptionReportPojo;

public class PrescriptionCentreFragment extends Fragment implements View.OnClickListener {

    private View view;
    private AdapterPrecriptionCentreDetail adapterPrecriptionDetail;
    private RecyclerView rc_prescription;
    private TextView tv_response0;
    private String userID = CommonUtils.getUserId();
    /**
     * Taken from the App singleton when the fragment is created; its patient id, booking-for value
     * and relation id select whose prescriptions are loaded.
     */
    private AppointmemtDetailPojo.Detail detailAppointments = App.getSinltonPojo().getDetailAppointment();

    private TextView heading_top_tv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_prescription, container, false);
        finids();
        getPrescriptions();
        return view;
    }

    private void finids() {
        tv_response0 = view.findViewById(R.id.tv_response0);
        rc_prescription = view.findViewById(R.id.rc_prescription);
        heading_top_tv=view.findViewById(R.id.heading_top_tv);
        heading_top_tv.setText(getString(R.string.precription2));

        view.findViewById(R.id.back_apt_d).setOnClickListener(this);
        // ll_top is hidden on this screen, and back_apt_d is the only view given a click listener.
        view.findViewById(R.id.ll_top).setVisibility(View.GONE);

    }


    private void getPrescriptions() {
        // The progress bar stays visible from the request until the first response arrives,
        // whatever that response says.
        view.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        ViewModelProviders.of(PrescriptionCentreFragment.this).get(AppointmentVm.class)
                .getPrescriptionResults(getActivity(), detailAppointments.getPatientId(), detailAppointments.getBookingFor(), detailAppointments.getRelationId(),false)
                .observe(getViewLifecycleOwner(), new Observer<PrescriptionReportPojo>() {
                    @Override
                    public void onChanged(PrescriptionReportPojo pojo) {
                        view.findViewById(R.id.progressBar).setVisibility(View.GONE);
                        // A success value of "1" builds a new adapter over the returned details;
                        // item clicks do nothing here.
                        if (pojo.getSuccess().equalsIgnoreCase("1")) {
                            adapterPrecriptionDetail = new AdapterPrecriptionCentreDetail(getActivity(), pojo.getDetails(), new AdapterPrecriptionCentreDetail.Select() {
                                @Override
                                public void click(PrescriptionReportPojo.Detail detail) {

                                }

                            });
                            rc_prescription.setAdapter(adapterPrecriptionDetail);

                        } else {
                            // Any other value shows tv_response0 in place of the list.
                            tv_response0.setVisibility(View.VISIBLE);
                            rc_prescription.setVisibility(View.GONE);

                        }
                    }
                });
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_apt_d:
                // back_apt_d returns through the activity's back action.
                getActivity().onBackPressed();
                break;
        }
    }
}
