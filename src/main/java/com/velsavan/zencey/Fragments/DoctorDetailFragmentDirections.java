/*
 * Supplies the navigation action from the doctor detail screen to the date selection screen,
 * carrying only its action id.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class DoctorDetailFragmentDirections {
  private DoctorDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDoctorDetailFragmentToSelectDateFragment() {
    return new ActionOnlyNavDirections(R.id.action_doctorDetailFragment_to_selectDateFragment);
  }
}
