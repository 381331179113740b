/*
 * Static factories that wrap the two actions out of the verified screen, to the home activity or
 * to login, as argument-free ActionOnlyNavDirections.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class VerfiedFragmentDirections {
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
