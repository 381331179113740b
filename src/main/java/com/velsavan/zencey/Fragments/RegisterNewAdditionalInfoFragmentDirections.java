/*
 * Builds the argument-free navigation action that leads from the additional-info registration step
 * to OTP verification.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class RegisterNewAdditionalInfoFragmentDirections {
  /**
   * Private so that the class serves only as a holder for its static factory.
   */
  private RegisterNewAdditionalInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRegisterNewAdditionalInfoFragmentToVerifyOtpNewFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerNewAdditionalInfoFragment_to_verifyOtpNewFragment);
  }
}
