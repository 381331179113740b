/*
 * Holds a single factory, which cannot be instantiated, for the argument-free action from the
 * hello screen to the terms-and-policy screen.
 */
package com.velsavan.zencey.Fragments.symptomate;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class HelloSymptomateFragmentDirections {
  private HelloSymptomateFragmentDirections() {
  }

  public static NavDirections actionHelloSymptomateFragmentToTermsNPolicySymptomateFragment() {
    return new ActionOnlyNavDirections(R.id.action_helloSymptomateFragment_to_termsNPolicySymptomateFragment);
  }
}
