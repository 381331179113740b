/*
 * Shows one appointment's visit details to the doctor as tabs, and controls when the video call
 * may start and how the visit is marked consulted. The appointment and login details are read from
 * the App singleton and preferences when the fragment is created. setups builds the call channel
 * and the tabs, and prepareCall compares the current time with the appointment time before it
 * starts AgoraRoomActivity. On resume, flags left in the singleton decide whether to ask for
 * consultation confirmation or leave the screen.
 */
package com.velsavan.zencey.Fragments.Doctor;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velsavan.zencey.Adapter.Doctor.AdapterVPDocAppointHistory;
import com.velsavan.zencey.AgoraRoomActivity;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.Fragments.myHealth.MyMedicalRecordsFragment;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class PatientRecordMedNotes extends BaseFragment implements View.OnClickListener {
private LinearLayoutCompat rightIcon;
    private View view;
    private TabLayout tablayout;
    private ViewPager viewpager;
    private AppointmentVm appointmentVm;
    private ImageView right_top_img;
    private String doctorId;
    String channelId = "", token;
    private RegisterModel registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
    /**
     * Read once when the fragment object is created; the appointment shown is whatever the
     * singleton held at that moment.
     */
    private AppointmemtDetailPojo.Detail detailAppointment = App.getSinltonPojo().getDetailAppointment();
    private String newStatusEngBrief, newStatusFrBrief;
    URL serverURL;

    public PatientRecordMedNotes() {
        // Required empty public constructor
           }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            view = inflater.inflate(R.layout.fragment_patient_record_med_notes, container, false);
            doctorId = registerModel.getDetails().getId();
            appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
            // findids must run before setups, because setups may hide the call icon that findids
            // makes visible.
            findids();
            setups();

        return view;
    }


    private void setups() {
        // Any exception in the status and channel steps is swallowed; the call icon then stays
        // visible and the tabs below are still built.
        try {
            newStatusEngBrief = detailAppointment.getAppointStatusBrief();
            newStatusFrBrief = detailAppointment.getFrAppointStatusBrief();
            // The channel is the app name, then doctor id, "_", patient id, "-" and appointment
            // id; doctor 7, patient 12 and appointment 40 give the app name followed by "7_12-40".
            channelId = getString(R.string.app_name) + detailAppointment.getDoctorId() + "_" + detailAppointment.getPatientId() + "-" + detailAppointment.getId();
            App.getSinltonPojo().setSessioId(channelId);
            // The call icon stays only for status "1" or "4"; prepareCall(false) here runs the
            // time check without the outcome toasts.
            if ((detailAppointment.getStatus().equalsIgnoreCase("1")|| (detailAppointment.getStatus().equalsIgnoreCase("4")))) {
                 prepareCall(false);
            } else {
                rightIcon.setVisibility(View.GONE);
            }

        } catch (Exception ignored) {

        }

        // Tab order is patient info, then medical records only when booking-for is not "2", then
        // doctor notes, giving two or three tabs.
        AdapterVPDocAppointHistory adapter = new AdapterVPDocAppointHistory(getChildFragmentManager());
        adapter.addFrag(new MadicalAssistantFragment(), getString(R.string.patientInfo));

        if (!detailAppointment.getBookingFor().equalsIgnoreCase("2")){
        String title = getString(R.string.medicalRecords);
        // The second tab is titled profile1 instead when isDocWellnessType returns true.
        if (isDocWellnessType())
            title = getString(R.string.profile1);

        adapter.addFrag(new MyMedicalRecordsFragment(), title);
    }
        adapter.addFrag(new DoctorNotesFragment(), getString(R.string.docNotes));

        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);
    }

    private void findids() {

        right_top_img = (ImageView) view.findViewById(R.id.img_backHeader);
        tablayout = (TabLayout) view.findViewById(R.id.tablayout1);
        viewpager = (ViewPager) view.findViewById(R.id.viewpager1);

        right_top_img.setOnClickListener(this);
        rightIcon =  view.findViewById(R.id.llCall);
        rightIcon.setOnClickListener(this);
        rightIcon.setVisibility(View.VISIBLE);

        ((TextView) view.findViewById(R.id.tv_headerTxt)).setText(getString(R.string.visitDetails));

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.llCall:
                prepareCall(true);
                break;

            case R.id.img_backHeader:
                getActivity().onBackPressed();

                break;
        }
    }

    /**
     * b decides whether the outcome is acted on: true shows the toast or starts the call, false
     * only computes. A ParseException shows a toast either way.
     */
    private void prepareCall(boolean b) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Only the first five characters of the time are used, so "14:30:00" becomes "14:30",
        // matching the yyyy-MM-dd HH:mm pattern.
        Log.i("date", detailAppointment.getDate() + " " + detailAppointment.getTime().substring(0, 5) + "    " + CommonUtils.utcDateFormatComplete(detailAppointment.getDate() + " " + detailAppointment.getTime().substring(0, 5)));
        try {
            Date appointDate = sdf.parse(CommonUtils.utcDateFormatComplete(detailAppointment.getDate() + " " + detailAppointment.getTime().substring(0, 5)));
            // Formatting and parsing the current time again drops its seconds, so both dates are
            // compared at minute precision.
            Date localDate = sdf.parse(sdf.format(new Date()));
            long difference = localDate.getTime() - appointDate.getTime();
            // The difference is in milliseconds, and 20*60000 is twenty minutes. For a 10:00
            // appointment, 10:25 gives 1,500,000 (too late), 10:05 gives 300,000 (call starts) and
            // 9:50 gives -600,000 (too early).
            if (difference >= 20*60000) {
                if (b)
                    Toast.makeText(getActivity(), getString(R.string.appTimeGone), Toast.LENGTH_SHORT).show();
            } else if (difference < 20*60000 && difference >= 0) {
                // within 20 minutes after the appointment start
                if (b) {
                    callAgora(channelId);
                }
            } else {
                if (b)
                    Toast.makeText(getActivity(), getString(R.string.scheduletimeRestrict), Toast.LENGTH_SHORT).show();
            }
        } catch (ParseException e) {
            e.printStackTrace();
            Log.i("error", e.getMessage());
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();

        }

    }

    private void callAgora(String channelId) {
        startActivity(new Intent(getActivity(), AgoraRoomActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before the dialog opens, so a later resume does not show the dialog
        // again.
        if (App.getSinltonPojo().getConsultedStatus().equalsIgnoreCase("1")){
            App.getSinltonPojo().setConsultedStatus("");
            dailog();
        }

        // When the singleton reports the appointment done, the screen is left and the flag is
        // reset, so this happens only once.
        if (App.getSinltonPojo().getAppointmentDone()){
            getActivity().onBackPressed();
            App.getSinltonPojo().setAppointmentDone(false);
        }


    }


    /**
     * The dialog cannot be cancelled, so only its two buttons close it; continue also marks the
     * visit consulted, while cancel just dismisses it.
     */
    private void dailog() {
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.dialog_consulted_successfully2, null);
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);
        dailogbox.setView(view);
        Button submit = (Button) view.findViewById(R.id.continue_btn_dialog);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                markConsulted();
                dailogbox.dismiss();
            }
        });
        (view.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }


    private void markConsulted() {

        DoctorVm docVm = ViewModelProviders.of(this).get(DoctorVm.class);
        // Sends the appointment id with both status briefs suffixed by " C"; for example,
        // "Confirmed" becomes "Confirmed C".
        docVm.appointmentConsultedResul(getActivity(), detailAppointment.getId(),newStatusEngBrief+" C",newStatusFrBrief+" C").observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {

                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    // On success, status "3" is written into the shared appointment object and the
                    // singleton, and the call icon is hidden.
                    detailAppointment.setStatus("3");
                    App.getSinltonPojo().setDetailAppointment(detailAppointment);
                    rightIcon.setVisibility(View.GONE);
                    // ViewPager clamps an index past its last page to the last page, so a child
                    // count at or beyond the last index selects the last tab.
                    viewpager.setCurrentItem(viewpager.getChildCount());
                } else {
                    Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    private void setTextViewDrawableColor(TextView textView, int color) {}

}
