/*
 * Shows a fingerprint offer screen where back arrow, Skip and system back all run dailog. dailog
 * shows a dialog that cannot be cancelled, then after 2.5 seconds dismisses it and moves on. The
 * status value in the shared App singleton picks the destination. Enable only shows a toast.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class FingerPrintFragment extends Fragment implements View.OnClickListener {
    private View view;

    public FingerPrintFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_finger_print, container, false);
        findIds();
        // Registered with this fragment as lifecycle owner, so while the fragment is active system
        // back leads to the same timed dialog instead of popping the screen.
        requireActivity().getOnBackPressedDispatcher().addCallback(this,
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        dailog(false);
                    }
                });

        return view;
    }

    private void findIds() {
        view.findViewById(R.id.ivBack).setOnClickListener(this);
        view.findViewById(R.id.btnEnable).setOnClickListener(this);
        view.findViewById(R.id.btnSkip).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                dailog(false);
                break;
            case R.id.btnEnable:
                Toast.makeText(getActivity(), getString(R.string.comingSoon12), Toast.LENGTH_SHORT).show();
                break;
            case R.id.btnSkip:
                dailog(false);
                break;
        }
    }

    /**
     * With stayOnScreen false the dismissal and navigation are scheduled; with true the dialog
     * only shows. Every caller here passes false.
     */
    private void dailog(boolean stayOnScreen) {
        View myview = LayoutInflater.from(getActivity()).inflate(R.layout.dailog_verify_account, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both cancel paths are turned off, so the user cannot close the dialog before the delayed
        // step runs.
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);
        dailogbox.setView(myview);
        if (!stayOnScreen) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dailogbox.dismiss();
                    // Status "6" returns to the login fragment. Any other value opens
                    // homeBottomActivity, and finishAffinity closes this task's activities so back
                    // cannot return here. The NavController is found from the fragment's root view
                    // field, not from a clicked view.
                    if (App.getSinltonPojo().getStatusdraw().equalsIgnoreCase("6")) {
                        Navigation.findNavController(view).navigate(R.id.loginFragment);
                    } else {
                        Navigation.findNavController(view).navigate(R.id.homeBottomActivity);
                        getActivity().finishAffinity();
                    }

                }
            }, 2500);
        }
        dailogbox.show();
    }
}
