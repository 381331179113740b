/*
 * Supplies the single argument-free navigation action from the region screen to the doctor
 * selection screen.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class SelectHealthRegionFragmentDirections {
  private SelectHealthRegionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSelectHealthRegionFragmentToSelectDoctorFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectHealthRegionFragment_to_selectDoctorFragment);
  }
}
