/*
 * Argument-free navigation actions out of the verification confirmation screen, used by
 * VerfiedFragment's Done button for its home and login branches.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class VerfiedFragmentDirections {
  /**
   * Private, because only the static factories are used.
   */
  private VerfiedFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionVerfiedFragmentToHomeBottomActivity() {
    return new ActionOnlyNavDirections(R.id.action_verfiedFragment_to_homeBottomActivity);
  }

  @NonNull
  public static NavDirections actionVerfiedFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_verfiedFragment_to_loginFragment);
  }
}
