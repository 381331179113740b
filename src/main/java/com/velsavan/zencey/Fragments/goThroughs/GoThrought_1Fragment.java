/*
 * Shows a splash screen for two seconds and then moves on to the onboarding carousel. onResume
 * schedules the navigation on a Handler and onPause clears it. Leaving the screen cancels the
 * jump, and coming back starts a fresh two-second wait.
 */
package com.velsavan.zencey.Fragments.goThroughs;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;

public class GoThrought_1Fragment extends Fragment {
    private View view;
    private final Handler handler = new Handler();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_go_throught_1, container, false);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        handler.postDelayed(new Runnable() {

            /*
             * Showing splash screen with a timer.
             */
            @Override
            public void run() {
                    // Popping goThrought_1Fragment inclusively removes this splash from the back
                    // stack, so Back from the carousel does not return here.
                    Navigation.findNavController(view).navigate(R.id.goThroughSplashFragment,null,new NavOptions.Builder().setPopUpTo(R.id.goThrought_1Fragment,true).build());
            }
        }, 2000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null token removes every pending callback and message on this handler, including the
        // delayed navigation.
        handler.removeCallbacksAndMessages(null);
    }
}
