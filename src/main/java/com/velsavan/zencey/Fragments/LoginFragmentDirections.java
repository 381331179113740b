/*
 * Holds static factories that wrap each navigation action leaving the login screen in an
 * ActionOnlyNavDirections, so callers navigate by action id without passing arguments.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class LoginFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated; it is used only through its
   * static methods.
   */
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginFragmentToHomeBottomActivity() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_homeBottomActivity);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToAppointmentDocFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_appointmentDocFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToOTPFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_OTPFragment);
  }

  /**
   * Used by both forgot-password flows in LoginFragment once the reset OTP is stored.
   */
  @NonNull
  public static NavDirections actionLoginFragmentToChangePassForgetPasFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_changePassForgetPasFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToUserFullNameFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_userFullNameFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToVerifyOtpNewFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_verifyOtpNewFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToRegisterNewFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_registerNewFragment);
  }
}
