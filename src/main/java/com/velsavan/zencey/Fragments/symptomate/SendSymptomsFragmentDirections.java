/*
 * Factory methods for the navigation actions leaving the question step: one repeats the step
 * itself, and one goes to the results fragment. Each returns an argument-less NavDirections built
 * from the action id.
 */
package com.velsavan.zencey.Fragments.symptomate;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class SendSymptomsFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories.
   */
  private SendSymptomsFragmentDirections() {
  }

  public static NavDirections actionSendSymptomsFragmentSelf() {
    return new ActionOnlyNavDirections(R.id.action_sendSymptomsFragment_self);
  }

  public static NavDirections actionSendSymptomsFragmentToResultsSymptomsFragment() {
    return new ActionOnlyNavDirections(R.id.action_sendSymptomsFragment_to_resultsSymptomsFragment);
  }
}
