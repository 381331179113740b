/*
 * Holds the navigation action that leads from the code screen to the verified screen; the private
 * constructor leaves only the static factory for callers.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class OTPFragmentDirections {
  private OTPFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOTPFragmentToVerfiedFragment() {
    return new ActionOnlyNavDirections(R.id.action_OTPFragment_to_verfiedFragment);
  }
}
