/*
 * Static factories that wrap the navigation action ids leading out of the splash screen into
 * ActionOnlyNavDirections, which carry no argument bundle. SplashFragment uses the appointment
 * factory and reaches its other routes by raw id.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class SplashFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated, since it only exposes static
   * factories.
   */
  private SplashFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSplashFragmentToDoctorOrPatientFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_doctorOrPatientFragment);
  }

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

  @NonNull
  public static NavDirections actionSplashFragmentToDashboardWellnessFragment2() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_dashboardWellnessFragment2);
  }
}
