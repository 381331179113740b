/*
 * Provides the one navigation request leaving the OTP screen: an argument-free action to the
 * verified screen, built by a static factory.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class OTPFragmentDirections {
  private OTPFragmentDirections() {
  }
  
  public static NavDirections actionOTPFragmentToVerfiedFragment() {
    return new ActionOnlyNavDirections(R.id.action_OTPFragment_to_verfiedFragment);
  }
}
