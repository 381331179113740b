/*
 * Supplies the single argument-free navigation action from the doctor filter screen to the doctor
 * detail screen.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class SelectDoctorFilterFragmentDirections {
  private SelectDoctorFilterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSelectDoctorFilterFragmentToDoctorDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectDoctorFilterFragment_to_doctorDetailFragment);
  }
}
