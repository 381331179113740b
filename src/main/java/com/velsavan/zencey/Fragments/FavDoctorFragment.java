/*
 * Lists the doctors returned by DoctorVm.getFavDoctorsResults for the id from
 * CommonUtils.getUserId(), and opens a doctor's detail screen on tap. onCreateView inflates the
 * layout, then finids binds the recycler view, heading and back button. After that, setups
 * subscribes to the result. On a "1" success value the observer installs a new adapter. On any
 * other value it shows tv_response0 and hides the list. The tapped doctor is passed on by storing
 * it in the shared object from App.getSinltonPojo() before navigating, not through navigation
 * arguments.
 */
package com.velsavan.zencey.Fragments;

import android.content.Context;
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

import com.velsavan.zencey.Adapter.AdapterSelectDoctor;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.DoctorList;

import java.util.List;

public class FavDoctorFragment extends Fragment implements View.OnClickListener {
    private RecyclerView rc_select_doctor;
    private AdapterSelectDoctor adapterSelectDoctor;
    private View view;
    private TextView heading_top_tv;
    private List<DoctorList.Detail> list;
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.fragment_fav_doctor, container, false);
        // finids must run first because the observer set up in setups writes to rc_select_doctor.
        finids();
        setups();
        return view;
    }


    private void setups() {
        String userId = CommonUtils.getUserId();
        // Fragment-scoped ViewModel obtained locally; it is only needed to start the observation.
        final DoctorVm doctorVms = ViewModelProviders.of(this).get(DoctorVm.class);
        doctorVms.getFavDoctorsResults(getActivity(),userId).
                observe(getViewLifecycleOwner(), new Observer<DoctorList>() {
                    @Override
                    public void onChanged(DoctorList doctorList) {
                        // The success flag is compared ignoring case against "1", so "1" shows the
                        // list and anything else falls to the empty branch.
                        if (doctorList.getSuccess().equalsIgnoreCase("1")) {
                            view.findViewById(R.id.tv_response0).setVisibility(View.GONE);
                            list=doctorList.getDetails();
                            adapterSelectDoctor=new AdapterSelectDoctor(getActivity(), list,
                                    new AdapterSelectDoctor.Select() {
                                @Override
                                public void click(DoctorList.Detail detail) {
                                    // The detail screen receives the doctor through this shared
                                    // object, so it must be set before navigate is called.
                                    App.getSinltonPojo().setDetailDoctor(detail);
                                    NavDirections navDirections=FavDoctorFragmentDirections.actionFavDoctorFragmentToDoctorDetailFragment();
                                    Navigation.findNavController(view).navigate(navDirections);
                                }
                            });
                            rc_select_doctor.setAdapter(adapterSelectDoctor);

                        } else {
                            view.findViewById(R.id.tv_response0).setVisibility(View.VISIBLE);
                            // On failure the list itself is hidden as well, leaving only the
                            // empty-response message visible.
                            rc_select_doctor.setVisibility(View.GONE);
                        }

                    }
                });
    }

    private void finids() {
        rc_select_doctor = (RecyclerView) view.findViewById(R.id.rc_select_doctor);
        heading_top_tv = view.findViewById(R.id.heading);
        heading_top_tv.setText(getString(R.string.favDoctor));
        view.findViewById(R.id.back).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so the back case is the only one
        // handled.
        switch (v.getId()) {
            case R.id.back:
                getActivity().onBackPressed();
                break;
        }
    }
}
