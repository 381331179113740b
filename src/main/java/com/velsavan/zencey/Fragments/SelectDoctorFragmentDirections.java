/*
 * Supplies the single argument-free navigation action from the doctor list screen to the doctor
 * detail screen.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class SelectDoctorFragmentDirections {
  private SelectDoctorFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSelectDoctorFragmentToDoctorDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectDoctorFragment_to_doctorDetailFragment);
  }
}
