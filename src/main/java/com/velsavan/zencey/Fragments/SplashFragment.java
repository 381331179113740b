/*
 * Splash screen that decides where the app starts. On each resume it routes at once when the
 * shared object reports the app already open; otherwise it asks the server for a required version.
 * After a one-second delay it compares that version with a fixed local value and either routes or
 * shows a non-cancelable update dialog. Routing reads the stored "Token" preference to choose
 * between the home activity, the appointment screen and the doctor-or-patient chooser.
 */
package com.velsavan.zencey.Fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;

import java.util.Map;
import java.util.Objects;

public class SplashFragment extends Fragment {
    private View view;
    String myVersion = Build.VERSION.RELEASE;
    int apiVersion, version;
    private AlertDialog dialogVersion;
    /**
     * One handler serves the delayed version check, so that onDestroyView can cancel any pending
     * run with removeCallbacksAndMessages(null).
     */
    private final Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_splash, container, false);
         return view;
    }

    private void getVersionByApi() {
        ViewModelRetrofit viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        viewModelRetrofit.getVesionResult(getActivity()).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {

                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    // Integer.parseInt expects the "version" value to be a whole-number string
                    // such as "42". Any "success" other than "1" shows a generic error and leaves
                    // the splash in place.
                    apiVersion = Integer.parseInt(map.get("version").toString());
                    getDestination();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }


            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (App.getSinltonPojo().isAlreadyOpen()){
            destination();
        }else{
            getVersionByApi();
        }
    }

    private void sureDialog() {
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_update_version, null);
        dialogVersion = new AlertDialog.Builder(getActivity()).create();
        dialogVersion.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogVersion.setView(view1);
        // Both flags stop back presses and outside touches from closing the dialog, so the OK
        // button is the only way out.
        dialogVersion.setCancelable(false);
        dialogVersion.setCanceledOnTouchOutside(false);
        view1.findViewById(R.id.btn_ok_dialogVerion).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK clears the login in preferences, opens this package's store page through an
                // ACTION_VIEW intent and closes the dialog.
                App.getAppPreference().Logout();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + Objects.requireNonNull(getActivity()).getPackageName()));
                startActivity(intent);
                dialogVersion.dismiss();

            }
        });


        dialogVersion.show();
    }

    private void getDestination() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With the local value fixed at 41, a server version of 41 or lower routes on,
                // while 42 shows the update dialog.
                version = 41;
                if (version >= apiVersion) {
                    destination();
                } else {
                    sureDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void destination() {
        // A "Token" of "1" starts HomeBottomActivity and finishes this activity and those below it
        // with the same affinity. "2" navigates to the appointment screen. Any other value goes to
        // the chooser and pops the splash off the back stack, so back does not return here.
        if (App.getAppPreference().GetString("Token").equalsIgnoreCase("1")) {
            startActivity(new Intent(getActivity(), HomeBottomActivity.class));
            Objects.requireNonNull(getActivity()).finishAffinity();
        } else if (App.getAppPreference().GetString("Token").equalsIgnoreCase("2")) {
            NavDirections action = SplashFragmentDirections.actionSplashFragmentToAppointmentDocFragment();
            Navigation.findNavController(view).navigate(action);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_splashFragment_to_doctorOrPatientFragment,
                    null, new NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build());
        }
    }
}
