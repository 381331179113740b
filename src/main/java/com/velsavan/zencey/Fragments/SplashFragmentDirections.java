/*
 * Static factories returning argument-free navigation actions out of the splash screen.
 * SplashFragment calls the appointment one and uses the chooser's action id directly.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class SplashFragmentDirections {
  /**
   * Private, so the class is only a holder for static factories.
   */
  private SplashFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSplashFragmentToDoctorOrPatientFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_doctorOrPatientFragment);
  }

  /**
   * The action id names the home activity, but SplashFragment starts that activity with an
   * explicit Intent instead.
   */
  @NonNull
  public static NavDirections actionSplashFragmentToHomeBottomActivity() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_homeBottomActivity);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToAppointmentDocFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_appointmentDocFragment);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToLanguageSplashChangeFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_languageSplashChangeFragment);
  }
}
