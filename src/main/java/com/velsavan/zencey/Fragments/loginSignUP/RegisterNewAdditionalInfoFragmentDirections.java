/*
 * Provides one static factory returning the action from the additional-info step to OTP
 * verification; the private constructor keeps the class from being instantiated.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class RegisterNewAdditionalInfoFragmentDirections {
  private RegisterNewAdditionalInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRegisterNewAdditionalInfoFragmentToVerifyOtpNewFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerNewAdditionalInfoFragment_to_verifyOtpNewFragment);
  }
}
