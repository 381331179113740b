/*
 * Shows the user's payment history in a RecyclerView by observing the appointment view model's
 * payment history request. onCreateView binds the views and the back icon in findids before setups
 * starts the request, so the list view exists when the observer fires. The observer uses the view
 * lifecycle owner, so results arriving after the view is destroyed are not delivered.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterPaymentHistory;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.PaymentHistoryPojo;

public class PaymentHistoryFragment extends Fragment implements View.OnClickListener {


    private View view;
    private RecyclerView rc_payment_history;
    private AdapterPaymentHistory adapterPaymentHistory;
    private TextView heading_top_tv;
    private Context context;

    public PaymentHistoryFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_payment_history, container, false);
        findids();
        setups();
        return view;
    }
    
    /**
     * Each emitted reply whose success flag is "1" (case-insensitive) creates a new adapter over
     * the reply's details and replaces the previous one. Other replies leave the list unchanged.
     */
    private void setups() {
        AppointmentVm appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
        appointmentVm.getPayHistoryResults(getActivity(), CommonUtils.getUserId()).observe(getViewLifecycleOwner(), new Observer<PaymentHistoryPojo>() {
            @Override
            public void onChanged(PaymentHistoryPojo paymentHistoryPojo) {
                if (paymentHistoryPojo.getSuccess().equalsIgnoreCase("1")) {
                    adapterPaymentHistory = new AdapterPaymentHistory(getActivity(),paymentHistoryPojo.getDetails());
                    rc_payment_history.setAdapter(adapterPaymentHistory);
                }
            }
        });
    }

    /**
     * Makes the shared header visible and titles it before wiring the back icon.
     */
    private void findids() {
        rc_payment_history = view.findViewById(R.id.rc_payment_history);

        heading_top_tv = view.findViewById(R.id.heading_top_tv);
        heading_top_tv.setVisibility(View.VISIBLE);
        heading_top_tv.setText(getString(R.string.payHistory));

        view.findViewById(R.id.back_icon).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered, and it delegates to the activity's back handling.
        if (v.getId() == R.id.back_icon) {
            getActivity().onBackPressed();
        }
    }
}
