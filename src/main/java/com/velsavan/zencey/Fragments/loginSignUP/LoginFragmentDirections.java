/*
 * Builds the navigation requests that leave the login screen, one static factory per destination.
 * Each method wraps one action id from the generated R class in an ActionOnlyNavDirections, which
 * carries no arguments, so a caller passes the result straight to a NavController's navigate
 * method. The private constructor keeps the class a holder of these factories only.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class LoginFragmentDirections {
  /**
   * Never instantiated; every member is static.
   */
  private LoginFragmentDirections() {
  }
  
  public static NavDirections actionLoginFragmentToHomeBottomActivity() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_homeBottomActivity);
  }
  
  public static NavDirections actionLoginFragmentToAppointmentDocFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_appointmentDocFragment);
  }
  
  public static NavDirections actionLoginFragmentToOTPFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_OTPFragment);
  }
  
  public static NavDirections actionLoginFragmentToChangePassForgetPasFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_changePassForgetPasFragment);
  }
  
  public static NavDirections actionLoginFragmentToUserFullNameFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_userFullNameFragment);
  }
  
  public static NavDirections actionLoginFragmentToVerifyOtpNewFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_verifyOtpNewFragment);
  }
  
  public static NavDirections actionLoginFragmentToRegisterNewFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_registerNewFragment);
  }
}
