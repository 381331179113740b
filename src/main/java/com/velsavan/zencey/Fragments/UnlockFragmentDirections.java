/*
 * Static factories for the unlock screen's two navigation actions, to the OTP screen and to the
 * verified screen, each an argument-free ActionOnlyNavDirections; the class cannot be
 * instantiated.
 */
package com.velsavan.zencey.Fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class UnlockFragmentDirections {
  private UnlockFragmentDirections() {
  }

  public static NavDirections actionUnlockFragmentToOTPFragment() {
    return new ActionOnlyNavDirections(R.id.action_unlockFragment_to_OTPFragment);
  }

  public static NavDirections actionUnlockFragmentToVerfiedFragment() {
    return new ActionOnlyNavDirections(R.id.action_unlockFragment_to_verfiedFragment);
  }
}
