/*
 * Supplies the navigation actions leading out of the welcome-doctor screen, each wrapped as an
 * argument-less ActionOnlyNavDirections for a NavController to follow.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class WelcomeDoctorFragmentDirections {
    /**
     * The private constructor keeps instances from being created, so callers use only the static
     * factories.
     */
    private WelcomeDoctorFragmentDirections() {
    }

    public static NavDirections actionWelcomeDoctorFragmentToLoginFragment() {
        return new ActionOnlyNavDirections(R.id.action_welcomeDoctorFragment_to_loginFragment);
    }

    public static NavDirections actionWelcomeDoctorFragmentToDoctorRegisterFragment() {
        return new ActionOnlyNavDirections(R.id.action_welcomeDoctorFragment_to_doctorRegisterFragment);
    }
}
