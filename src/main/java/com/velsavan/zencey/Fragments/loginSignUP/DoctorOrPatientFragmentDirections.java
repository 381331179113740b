/*
 * Static factory for the three navigation actions that leave the doctor-or-patient screen. Each
 * method wraps one generated action id in an ActionOnlyNavDirections, which carries no arguments,
 * ready for NavController.navigate.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class DoctorOrPatientFragmentDirections {
  /**
   * Private constructor, so the class is used only through its static methods.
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
