/*
 * Loads the user's notification log from the appointment view model and lists it in a
 * RecyclerView, each entry tagged with a day label computed from its creation time. onCreateView
 * inflates the layout, then findIDs binds the list and heading and wires the back icon, and only
 * after that does setAdapter start the request, so rvNotification is set before any result can
 * arrive. The observer is bound to the view lifecycle owner, so results stop being delivered once
 * the view is destroyed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterNotication;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.NotificationLogMainModel;
import com.velsavan.zencey.ViewModel.NotificationLogPojo;

import java.util.ArrayList;
import java.util.List;

public class NotificationAlertsFragment extends Fragment implements View.OnClickListener {

    private View view;
    private RecyclerView rvNotification;
    private TextView tvHeading;
    private AdapterNotication adapterNotication;
    /**
     * Page size sent with the request; it is passed as text, so the default goes out as "10".
     */
    private int limit = 10;

    public NotificationAlertsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_notification_alerts, container, false);
        findIDs();
        setAdapter();
        return view ;
    }

    /**
     * Builds the adapter from the server reply. A new adapter replaces the old one on every
     * emitted result, and a reply whose success flag is not "1" (case-insensitive) leaves the list
     * as it was.
     */
    private void setAdapter() {
        AppointmentVm appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
                appointmentVm.getNotoficationLogResults(getActivity(), CommonUtils.getUserId(), "" + limit).observe(getViewLifecycleOwner(), new Observer<NotificationLogPojo>() {
                    @Override
                    public void onChanged(NotificationLogPojo notificationLogPojo) {
                        if (notificationLogPojo.getSuccess().equalsIgnoreCase("1")){
                            List<NotificationLogMainModel> notificationLogMainModelList = new ArrayList<>();
                            List<NotificationLogPojo.Datum> notificationLogPojos = new ArrayList<>();
                            String dayFirst = "";
                            // Entries keep the server's order, since they are appended by index.
                            for (int i=0 ; i<notificationLogPojo.getData().size() ; i++){
                                // Every entry is paired with its own day label and added to the list.
                                dayFirst = CommonUtils.daysDifference(getActivity(), notificationLogPojo.getData().get(i).getCreatedAt());
                                NotificationLogMainModel notificationLogMainModel = new NotificationLogMainModel();
                                notificationLogMainModel.setDay(dayFirst);
                                notificationLogMainModel.setNotificationLogPojo(notificationLogPojo.getData().get(i));
                                notificationLogMainModelList.add(notificationLogMainModel);
                                notificationLogPojos.add(notificationLogPojo.getData().get(i));
                            }
                            adapterNotication = new AdapterNotication(getActivity(), notificationLogMainModelList);
                            rvNotification.setAdapter(adapterNotication);
                        }

                    }
                });
    }


    /**
     * Must run before setAdapter, since the observer writes to rvNotification.
     */
    private void findIDs() {
        rvNotification = view.findViewById(R.id.rvNotification);

        tvHeading = view.findViewById(R.id.heading_top_tv);
        tvHeading.setText(getString(R.string.notification));

        view.findViewById(R.id.back_icon).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The back icon is the only view registered with this listener, and it defers to the
        // activity's back handling.
        if (v.getId() == R.id.back_icon){
            getActivity().onBackPressed();
        }
    }
}
