/*
 * Supplies the navigation action from the prescription detail screen to the nearby pharmacies and
 * hospitals screen as argument-free NavDirections; the private constructor keeps the class from
 * being instantiated.
 */
package com.velsavan.zencey.Fragments.myHealth;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class PrescriptionDetailFragmentDirections {
  private PrescriptionDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPrescriptionDetailFragmentToNearbyPharHospitalsFragment2(
      ) {
    return new ActionOnlyNavDirections(R.id.action_prescriptionDetailFragment_to_nearbyPharHospitalsFragment2);
  }
}
