/*
 * Static factory for the three navigation actions defined from the welcome screen. Each wraps only
 * an action id in ActionOnlyNavDirections, so no arguments are passed, and the private constructor
 * keeps the class from being instantiated.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class WelcomeToZenceyFragmentDirections {
  private WelcomeToZenceyFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWelcomeToZenceyFragmentToReferredToZenceyFragment() {
    return new ActionOnlyNavDirections(R.id.action_welcomeToZenceyFragment_to_referredToZenceyFragment);
  }

  @NonNull
  public static NavDirections actionWelcomeToZenceyFragmentToLoginFragment() {
    // Each call returns a new directions object; the have-an-account button uses this one.
    return new ActionOnlyNavDirections(R.id.action_welcomeToZenceyFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionWelcomeToZenceyFragmentToUserFullNameFragment() {
    return new ActionOnlyNavDirections(R.id.action_welcomeToZenceyFragment_to_userFullNameFragment);
  }
}
