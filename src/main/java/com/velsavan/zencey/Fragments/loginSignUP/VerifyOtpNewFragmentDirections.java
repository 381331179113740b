/*
 * Static factory that wraps the action from the OTP screen to the verified screen as an
 * argument-free ActionOnlyNavDirections.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class VerifyOtpNewFragmentDirections {
  private VerifyOtpNewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionVerifyOtpNewFragmentToVerfiedFragment() {
    return new ActionOnlyNavDirections(R.id.action_verifyOtpNewFragment_to_verfiedFragment);
  }
}
