/*
 * Supplies the navigation action from DoctorSelectVer2Fragment to the doctor detail screen; the
 * returned directions carry only the action id.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class DoctorSelectVer2FragmentDirections {
  private DoctorSelectVer2FragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDoctorSelectVer2FragmentToDoctorDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_doctorSelectVer2Fragment_to_doctorDetailFragment);
  }
}
