/*
 * Shows the doctor's call screen with two controls: one returns to the previous screen at once,
 * and the other asks for confirmation before leaving. A new confirmation dialog is built on each
 * tap of the disconnect control.
 */
package com.velsavan.zencey.Fragments.Doctor;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velsavan.zencey.R;

public class VideoDocFragment extends Fragment implements View.OnClickListener {

    private View view;
    private TextView tv_medical_assistant;
    private ImageView img_call_disconnect;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_video_doc, container, false);
        finids();
        setups();
        return view;
    }

    private void setups() {
        tv_medical_assistant.setOnClickListener(this);
        img_call_disconnect.setOnClickListener(this);
    }

    private void finids() {
        img_call_disconnect = view.findViewById(R.id.img_call_disconnect);
        tv_medical_assistant = view.findViewById(R.id.tv_medical_assistant);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_medical_assistant: {
                getActivity().onBackPressed();
                break;
            }
            case R.id.img_call_disconnect: {
                dialog();
                break;
            }
        }
    }

    /**
     * Builds a non-cancelable dialog from the end-consultation layout, so back presses and outside
     * taps do not close it and only its yes and no labels do. Yes triggers the activity's back
     * navigation and then dismisses the dialog; no only dismisses it.
     */
    private void dialog() {
        View dView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_end_consulation, null);
        // Both listeners capture this variable, so it must stay effectively final.
        AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.setCancelable(false);
        dailogbox.setView(dView);
        TextView yes_tv = dView.findViewById(R.id.yes_tv);
        TextView no_tv = dView.findViewById(R.id.no_tv);
        yes_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
                dailogbox.dismiss();

            }
        });
        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailogbox.dismiss();
            }
        });

        dailogbox.show();
    }
}
