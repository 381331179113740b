/*
 * Static factory for the single action from the full-name screen to the mobile-number screen, with
 * no arguments; the private constructor blocks instances.
 */
package com.velsavan.zencey.Fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class UserFullNameFragmentDirections {
  private UserFullNameFragmentDirections() {
  }

  public static NavDirections actionUserFullNameFragmentToMobileNumberFragment() {
    return new ActionOnlyNavDirections(R.id.action_userFullNameFragment_to_mobileNumberFragment);
  }
}
