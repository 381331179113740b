/*
 * Builds the argument-free navigation actions from the onboarding screen to the login and
 * registration screens.
 */
package com.velsavan.zencey.Fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class GoThroughSplashFragmentDirections {
  /**
   * Private, so no instances can be created outside the class.
   */
  private GoThroughSplashFragmentDirections() {
  }

  public static NavDirections actionGoThroughSplashFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_goThroughSplashFragment_to_loginFragment);
  }

  public static NavDirections actionGoThroughSplashFragmentToRegisterNewFragment() {
    return new ActionOnlyNavDirections(R.id.action_goThroughSplashFragment_to_registerNewFragment);
  }
}
