/*
 * Supplies the argument-free navigation action from the favourite doctor list to the doctor detail
 * screen as an ActionOnlyNavDirections.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class FavDoctorFragmentDirections {
  private FavDoctorFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFavDoctorFragmentToDoctorDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_favDoctorFragment_to_doctorDetailFragment);
  }
}
