/*
 * Holds the navigation action from the prescription list to the prescription detail screen; the
 * private constructor leaves only the static factory.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class PrescriptionFragmentDirections {
  private PrescriptionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPrescriptionFragmentToPrescriptionDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_prescriptionFragment_to_prescriptionDetailFragment);
  }
}
