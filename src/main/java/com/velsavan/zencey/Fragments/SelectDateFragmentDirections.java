/*
 * Builds the two navigation actions that leave the date screen, one to confirmation and payment
 * and one to the time-based doctor list.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class SelectDateFragmentDirections {
  private SelectDateFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSelectDateFragmentToConfirmAndPayFragment() {
    // The action carries no arguments; its target comes from the navigation graph id.
    return new ActionOnlyNavDirections(R.id.action_selectDateFragment_to_confirmAndPayFragment);
  }

  @NonNull
  public static NavDirections actionSelectDateFragmentToDoctorListAccTimeSelectFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectDateFragment_to_doctorListAccTimeSelectFragment);
  }
}
