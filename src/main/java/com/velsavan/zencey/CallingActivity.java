package com.velsavan.zencey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;

import java.util.Map;

/**
 * Incoming instant call: shows who calls while the ringtone plays. Accepting opens the video call
 * with the session, token and app id the call push stored in the singleton; rejecting tells the
 * other side (rejectCall with the "rejectCheck" extra as the side that hung up) and closes.
 */
public class CallingActivity extends AppCompatActivity implements View.OnClickListener {

    private Activity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calling);

        ImageView iv_docImage = findViewById(R.id.iv_docImage);
        TextView tv_docName = findViewById(R.id.tv_docName);
        findViewById(R.id.iv_pickCall).setOnClickListener(this);
        findViewById(R.id.iv_hangUp).setOnClickListener(this);

        AppointmemtDetailPojo.Detail detailAppointment = App.getSinltonPojo().getDetailAppointment();
        if (detailAppointment != null) {
            // The caller is the other side of the appointment.
            if (CommonUtils.getUserTyype().equalsIgnoreCase("user")) {
                tv_docName.setText(detailAppointment.getDoctorName());
            } else {
                tv_docName.setText(detailAppointment.getPatientName());
            }
        }
        if (!App.getSinltonPojo().getOpponetImage().equalsIgnoreCase("")) {
            Glide.with(activity).load(App.getSinltonPojo().getOpponetImage()).placeholder(R.drawable.zencey).into(iv_docImage);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pickCall:
                CommonUtils.ringTone(activity, false);
                startActivity(new Intent(activity, AgoraVideoChatViewActivity.class));
                finish();
                break;
            case R.id.iv_hangUp:
                CommonUtils.ringTone(activity, false);
                rejectCall();
                break;
        }
    }

    private void rejectCall() {
        String rejectCheck = getIntent().getStringExtra("rejectCheck");
        DoctorVm doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);
        doctorVm.rejectCallResults(activity, App.getSinltonPojo().getDoctorIdNoti(), rejectCheck == null ? "2" : rejectCheck).observe(this, new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (!map.get("success").toString().equalsIgnoreCase("1")) {
                    Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is a reject, as the hang-up button.
        CommonUtils.ringTone(activity, false);
        rejectCall();
    }
}
