/*
 * Shows the invite-patients screen by inflating its layout into the container. It sets up no
 * listeners or data of its own.
 */
package com.velsavan.zencey.Fragments.Doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.R;

public class InvitePatientsFragment extends BaseFragment {
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_invite_patients, container, false);
        return view;
    }
}
