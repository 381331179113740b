/*
 * Shows the lab results returned by AppointmentVm.getLabTestResults for the id from
 * CommonUtils.getUserId(), and offers an add button that leads to the add-lab-results screen.
 * onCreateView inflates the layout, binds the views and listeners in finids, and then getlabTest
 * subscribes to the result. On a "1" success value the observer installs a new adapter and shows
 * the list. On any other value it shows tv_response0 and hides the list.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterLabResults;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.GetlabResultsPojo;

public class LabResultsAndPhotosFragment extends Fragment implements View.OnClickListener {
    private RecyclerView rv_labResults;
    private AdapterLabResults adapterLabResults;
    private ImageView img_add;
    private View view;
    private static final int CAMERA_REQUEST = 1337;
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 1888;
    /**
     * tv_response0 is kept as a field here so the observer can toggle it without repeated lookups.
     */
    private TextView heading_top_tv,tv_response0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_lab_results_and_photos, container, false);
        finids();
        // Runs after finids so that rv_labResults and tv_response0 are bound before the observer
        // can use them.
        getlabTest();
        return view;
    }


    private void finids() {

        rv_labResults = (RecyclerView) view.findViewById(R.id.rv_labResults);
        heading_top_tv = view.findViewById(R.id.heading);
        // The heading is made visible explicitly before its text is set.
        heading_top_tv.setVisibility(View.VISIBLE);
        heading_top_tv.setText(getString(R.string.labResultsPhotos));
        tv_response0=view.findViewById(R.id.tv_response0);
        view.findViewById(R.id.back).setOnClickListener(this);
        view.findViewById(R.id.iv_addLabResults).setOnClickListener(this);


    }


    @Override
    public void onClick(View v) {
        // The back and add-lab-results ids are the only ones registered with this listener, and
        // each has its own case.
        switch (v.getId()) {
            case R.id.back:
                getActivity().onBackPressed();
                break;
            case R.id.iv_addLabResults:
                NavDirections navDirections = LabResultsAndPhotosFragmentDirections.actionLabResultsAndPhotosFragmentToAddLabResultsFragment();
                Navigation.findNavController(v).navigate(navDirections);
                break;
        }

    }

    private void getlabTest() {
        // Fragment-scoped ViewModel fetched locally, since only this method uses it.
        AppointmentVm appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
        appointmentVm.getLabTestResults(getActivity(), CommonUtils.getUserId())
                .observe(getViewLifecycleOwner(), new Observer<GetlabResultsPojo>() {
                    @Override
                    public void onChanged(GetlabResultsPojo getlabResultsPojo) {
                        // Case-insensitive comparison against "1" decides between the list and the
                        // empty-response message.
                        if (getlabResultsPojo.getSuccess().equalsIgnoreCase("1")) {
                            tv_response0.setVisibility(View.GONE);
                            // Made visible again here because the failure branch hides it.
                            rv_labResults.setVisibility(View.VISIBLE);
                            adapterLabResults = new AdapterLabResults(getActivity(),
                                    getlabResultsPojo.getDetails(), new AdapterLabResults.Select() {
                                @Override
                                public void onClick(int position) {

                                }
                            });
                            rv_labResults.setAdapter(adapterLabResults);

                        } else {
                            tv_response0.setVisibility(View.VISIBLE);
                            // Hiding the list on failure leaves only the empty-response message on
                            // screen.
                            rv_labResults.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
