/*
 * Provides one static factory returning the action from the first sign-up step to the
 * additional-info step; the private constructor stops instantiation.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class RegisterNewFragmentDirections {
  private RegisterNewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRegisterNewFragmentToRegisterNewAdditionalInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerNewFragment_to_registerNewAdditionalInfoFragment);
  }
}
