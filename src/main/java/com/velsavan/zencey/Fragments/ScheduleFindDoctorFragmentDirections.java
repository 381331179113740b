/*
 * Static factories for the three argument-free navigation actions out of the find-doctor entry
 * screen: to doctor selection, to health region selection and to date selection. Each wraps one
 * action id, and the private constructor prevents instances.
 */
package com.velsavan.zencey.Fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class ScheduleFindDoctorFragmentDirections {
  private ScheduleFindDoctorFragmentDirections() {
  }

  public static NavDirections actionScheduleFindDoctorFragment2ToChooseDocterFragment2(
      ) {
    return new ActionOnlyNavDirections(R.id.action_scheduleFindDoctorFragment2_to_chooseDocterFragment2);
  }

  public static NavDirections actionScheduleFindDoctorFragment2ToSelectHealthRegionFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_scheduleFindDoctorFragment2_to_selectHealthRegionFragment);
  }

  public static NavDirections actionScheduleFindDoctorFragment2ToSelectDateFragment() {
    return new ActionOnlyNavDirections(R.id.action_scheduleFindDoctorFragment2_to_selectDateFragment);
  }
}
