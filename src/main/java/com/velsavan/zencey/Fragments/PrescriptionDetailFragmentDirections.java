/*
 * Holds the navigation action from the prescription detail screen to the nearby pharmacies and
 * hospitals screen; only the static factory creates it.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class PrescriptionDetailFragmentDirections {
  private PrescriptionDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPrescriptionDetailFragmentToNearbyPharHospitalsFragment2() {
    return new ActionOnlyNavDirections(R.id.action_prescriptionDetailFragment_to_nearbyPharHospitalsFragment2);
  }
}
