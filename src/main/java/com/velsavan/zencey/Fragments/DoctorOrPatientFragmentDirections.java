/*
 * Builds the argument-free navigation actions leaving the doctor-or-patient screen: to the Zencey
 * welcome screen, to the doctor welcome screen and to the go-through splash.
 */
package com.velsavan.zencey.Fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class DoctorOrPatientFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factories.
   */
  private DoctorOrPatientFragmentDirections() {
  }

  public static NavDirections actionDoctorOrPatientFragmentToWelcomeToZenceyFragment() {
    return new ActionOnlyNavDirections(R.id.action_doctorOrPatientFragment_to_welcomeToZenceyFragment);
  }

  public static NavDirections actionDoctorOrPatientFragmentToWelcomeDoctorFragment() {
    return new ActionOnlyNavDirections(R.id.action_doctorOrPatientFragment_to_welcomeDoctorFragment);
  }

  public static NavDirections actionDoctorOrPatientFragmentToGoThroughSplashFragment() {
    return new ActionOnlyNavDirections(R.id.action_doctorOrPatientFragment_to_goThroughSplashFragment);
  }
}
