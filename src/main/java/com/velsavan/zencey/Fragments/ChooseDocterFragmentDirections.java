/*
 * Static factories for the navigation actions that leave the choose-doctor destination. Each one
 * wraps a navigation-graph action id in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class ChooseDocterFragmentDirections {
  private ChooseDocterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionChooseDocterFragment2ToSelectDoctorFragment() {
    return new ActionOnlyNavDirections(R.id.action_chooseDocterFragment2_to_selectDoctorFragment);
  }

  /**
   * ChooseDocterFragment uses this action for both of its choices; the time-check flag on the
   * singleton, not an argument, tells the target which choice was made.
   */
  @NonNull
  public static NavDirections actionChooseDocterFragment2ToSelectDoctorFilterFragment() {
    return new ActionOnlyNavDirections(R.id.action_chooseDocterFragment2_to_selectDoctorFilterFragment);
  }
}
