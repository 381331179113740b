/*
 * Static factories for the navigation actions that leave the onboarding carousel, each an
 * ActionOnlyNavDirections carrying no arguments; the private constructor keeps the class from
 * being instantiated.
 */
package com.velsavan.zencey.Fragments.goThroughs;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class GoThroughSplashFragmentDirections {
  private GoThroughSplashFragmentDirections() {
  }

  public static NavDirections actionGoThroughSplashFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_goThroughSplashFragment_to_loginFragment);
  }

  public static NavDirections actionGoThroughSplashFragmentToRegisterNewFragment() {
    return new ActionOnlyNavDirections(R.id.action_goThroughSplashFragment_to_registerNewFragment);
  }
}
