/*
 * Builds navigation actions for leaving the password-change screen. Each static factory wraps one
 * navigation-graph action id in an ActionOnlyNavDirections, which carries no arguments. The
 * private constructor stops anyone from creating an instance.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class ChangePassForgetPasFragmentDirections {
  private ChangePassForgetPasFragmentDirections() {
  }

  public static NavDirections actionChangePassForgetPasFragmentToHomeBottomActivity() {
    return new ActionOnlyNavDirections(R.id.action_changePassForgetPasFragment_to_homeBottomActivity);
  }

  public static NavDirections actionChangePassForgetPasFragmentToAppointmentDocFragment() {
    return new ActionOnlyNavDirections(R.id.action_changePassForgetPasFragment_to_appointmentDocFragment);
  }
}
