/*
 * Provides the argument-free navigation action from the first registration step to the
 * additional-info step.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class RegisterNewFragmentDirections {
  /**
   * Private constructor, because only the static factory is used.
   */
  private RegisterNewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRegisterNewFragmentToRegisterNewAdditionalInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerNewFragment_to_registerNewAdditionalInfoFragment);
  }
}
