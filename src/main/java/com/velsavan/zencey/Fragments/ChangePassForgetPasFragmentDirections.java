/*
 * Builds the argument-free navigation actions leaving the password reset screen, one to the home
 * activity and one to the doctor appointments screen.
 */
package com.velsavan.zencey.Fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class ChangePassForgetPasFragmentDirections {
  /**
   * Private, so no instances can be created; only the static factories are called.
   */
  private ChangePassForgetPasFragmentDirections() {
  }

  public static NavDirections actionChangePassForgetPasFragmentToHomeBottomActivity() {
    return new ActionOnlyNavDirections(R.id.action_changePassForgetPasFragment_to_homeBottomActivity);
  }

  public static NavDirections actionChangePassForgetPasFragmentToAppointmentDocFragment() {
    return new ActionOnlyNavDirections(R.id.action_changePassForgetPasFragment_to_appointmentDocFragment);
  }
}
