/*
 * Lists the doctor's upcoming appointments and handles actions on each row. onCreateView reads the
 * doctor's covid flag and looks up the views. Each onResume shows the activity's progress bar,
 * requests the list again, and then either fills the recycler with a new adapter or shows an empty
 * message. Row callbacks open a detail screen, mark the appointment consulted or place a phone
 * call, and the availability panel and text both lead to the add-slots screen.
 */
package com.velsavan.zencey.Fragments.Doctor;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterAppointment;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.util.List;
import java.util.Map;

public class UpcomingFragment extends Fragment implements View.OnClickListener {
  private View view;
  private RecyclerView rc_allappointment;
  private AdapterAppointment adapterAppointment;
  /**
   * Read once when the fragment object is created, not each time its view is created.
   */
  private String userId = CommonUtils.getUserId();
  private TextView response0;
  private ProgressBar progressBar;
  private RelativeLayout rl_setAvailability;
  private List<AppointmemtDetailPojo.Detail> list;
  /**
   * Request code sent with the CALL_PHONE permission request.
   */
  private final int REQUEST_PHONE_CALL = 1111;
  /**
   * Stays "0" unless the stored details provide a value; when it is "1", the set-availability
   * panel is not shown for an empty list.
   */
  private String isCovidType = "0";

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.fragment_missed_status, container, false);
    // Any failure reading the stored model is printed and ignored, which leaves isCovidType at
    // "0".
    try {
      RegisterModel registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
      isCovidType = registerModel.getDetails().getCovid();
    } catch (Exception e) {
      e.printStackTrace();
    }
    finids();
    return view;

  }

  @Override
  public void onResume() {
    super.onResume();
    // Loading in onResume refreshes the list each time the fragment returns to the foreground.
    setups();
  }

  private void setups() {
    progressBar.setVisibility(View.VISIBLE);
    response0.setVisibility(View.GONE);
    // Records user type "1" in the shared singleton before the request.
    App.getSinltonPojo().setUserType("1");
    AppointmentVm appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
    appointmentVm.getAppoinmentDetails(getActivity(), userId, "1", "1").observe(getViewLifecycleOwner(), new Observer<AppointmemtDetailPojo>() {
      @Override
      public void onChanged(AppointmemtDetailPojo appointmemtDetailPojo) {
        if (appointmemtDetailPojo.getSuccess().equalsIgnoreCase("1")) {
          response0.setVisibility(View.GONE);
          rl_setAvailability.setVisibility(View.GONE);
          progressBar.setVisibility(View.GONE);
          rc_allappointment.setVisibility(View.VISIBLE);
          list = appointmemtDetailPojo.getDetails();
          // A new adapter is built for every response, and the list field keeps the same list
          // object so markConsulted can remove rows from it.
          adapterAppointment = new AdapterAppointment(getActivity(), list, new AdapterAppointment.Select() {
            @Override
            public void onClick(AppointmemtDetailPojo.Detail detaile, int action) {
              // Before any action, the back-press flag is cleared and the tapped appointment is
              // stored in the singleton for the next screen to read.
              App.getSinltonPojo().setBackPress("");
              App.getSinltonPojo().setDetailAppointment(detaile);
              // Action 0 opens details, COVID or medical-notes depending on the appointment; 2
              // marks it consulted; any other value calls the patient.
              if (action == 0) {
                if (detaile.getIsCovidAppointment().equalsIgnoreCase("1")) {
                  Navigation.findNavController(view).navigate(R.id.covidAppointmentDetailsFragment2);
                } else {
                  NavDirections direction2 = AppointmentDocFragmentDirections.actionAppointmentDocFragmentToPatientRecordMedNotes();
                  Navigation.findNavController(view).navigate(direction2);
                }
              } else if (action == 2) {
                markConsulted(detaile);
              } else {
                // Without CALL_PHONE, the permission is requested and no call is placed from this
                // tap.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                  ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PHONE_CALL);
                } else
                  call(detaile.getPatientPhone().toString());
              }

            }
          });
          rc_allappointment.setAdapter(adapterAppointment);
        } else {
          response0.setText(getString(R.string.noupcoming));
          response0.setVisibility(View.VISIBLE);
          progressBar.setVisibility(View.GONE);
          rc_allappointment.setVisibility(View.GONE);
          if (!isCovidType.equalsIgnoreCase("1"))
            rl_setAvailability.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  /**
   * Marks one appointment as consulted on the server and removes its row on success.
   */
  private void markConsulted(AppointmemtDetailPojo.Detail detail) {
    // The row index comes from the singleton rather than from the detail, and it is read when the
    // request is made, not when the response arrives.
    int pos = App.getSinltonPojo().getPositionList();
    DoctorVm doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);
    // Appends " C" to both status brief strings, so "Confirmed" becomes "Confirmed C".
    doctorVm.appointmentConsultedResul(getActivity(), detail.getId(), detail.getAppointStatusBrief() + " C", detail.getFrAppointStatusBrief() + " C").observe(getViewLifecycleOwner(), new Observer<Map>() {
      @Override
      public void onChanged(Map stringStringMap) {
        if (stringStringMap.get("success").toString().equalsIgnoreCase("1")) {
          // Removing from the list and notifying with the same index keeps the data and the
          // adapter aligned; for example, pos 2 drops the third row.
          list.remove(pos);
          adapterAppointment.notifyItemRemoved(pos);
        } else {
          Toast.makeText(getActivity(), stringStringMap.get("message").toString(), Toast.LENGTH_SHORT).show();
        }
      }
    });
  }


  /**
   * ACTION_CALL dials at once without a confirmation screen, so CALL_PHONE must already be
   * granted; if no activity handles it, the failure is only logged.
   */
  private void call(String phone) {
    try {
      Intent callIntent = new Intent(Intent.ACTION_CALL);
      callIntent.setData(Uri.parse("tel:" + phone));
      startActivity(callIntent);
    } catch (ActivityNotFoundException ex) {
      Log.e("helloandroid dialing", "Call failed");
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
  }

  private void finids() {
    rc_allappointment = view.findViewById(R.id.rc_allappointment);
    // The progress bar is looked up in the hosting activity's layout, not in this fragment's view.
    progressBar = getActivity().findViewById(R.id.progressBar);
    response0 = view.findViewById(R.id.response0);
    rl_setAvailability = view.findViewById(R.id.rl_setAvailability);
    rl_setAvailability.setOnClickListener(this);
    view.findViewById(R.id.tv_text1).setOnClickListener(this);
  }

  /**
   * Both the availability panel and the tv_text1 text clear the back-press flag and open the
   * add-slots screen.
   */
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rl_setAvailability: {
        App.getSinltonPojo().setBackPress("");
        Navigation.findNavController(view).navigate(R.id.addSlotsAvailabilityFragment);
        break;
      }
      case R.id.tv_text1: {
        App.getSinltonPojo().setBackPress("");
        Navigation.findNavController(view).navigate(R.id.addSlotsAvailabilityFragment);
        break;
      }
    }
  }
}
