/*
 * Static factory for the single navigation action from clinic-id entry to the full-name screen,
 * with no arguments.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class ClinicIdFragmentDirections {
  private ClinicIdFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionClinicIdFragmentToUserFullNameFragment() {
    return new ActionOnlyNavDirections(R.id.action_clinicIdFragment_to_userFullNameFragment);
  }
}
