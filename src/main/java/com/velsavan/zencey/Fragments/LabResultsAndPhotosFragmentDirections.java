/*
 * Supplies the argument-free navigation action from the lab results screen to the add-lab-results
 * screen as an ActionOnlyNavDirections.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class LabResultsAndPhotosFragmentDirections {
  private LabResultsAndPhotosFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLabResultsAndPhotosFragmentToAddLabResultsFragment() {
    return new ActionOnlyNavDirections(R.id.action_labResultsAndPhotosFragment_to_addLabResultsFragment);
  }
}
