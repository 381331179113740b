/*
 * Holds the navigation action from the terms screen to the symptom check screen, built from a
 * generated action id with no arguments.
 */
package com.velsavan.zencey.Fragments.symptomate;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class TermsNPolicySymptomateFragmentDirections {
  private TermsNPolicySymptomateFragmentDirections() {
  }

  public static NavDirections actionTermsNPolicySymptomateFragmentToCheckForSymptomFragment() {
    return new ActionOnlyNavDirections(R.id.action_termsNPolicySymptomateFragment_to_checkForSymptomFragment);
  }
}
