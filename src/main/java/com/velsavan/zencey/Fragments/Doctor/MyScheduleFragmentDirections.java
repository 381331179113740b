/*
 * Builds the navigation action from the schedule screen to the doctor availability screen, which
 * the schedule screen uses when its add icon is tapped.
 */
package com.velsavan.zencey.Fragments.Doctor;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class MyScheduleFragmentDirections {
  private MyScheduleFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMyScheduleFragmentToDocAvailabilityFragment() {
    return new ActionOnlyNavDirections(R.id.action_myScheduleFragment_to_docAvailabilityFragment);
  }
}
