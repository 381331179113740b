/*
 * Holds the navigation actions from the doctor availability screen, each wrapped as an
 * ActionOnlyNavDirections with no arguments for NavController.navigate. The private constructor
 * keeps the class static-only.
 */
package com.velsavan.zencey.Fragments.Doctor;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class DocAvailabilityFragmentDirections {
  private DocAvailabilityFragmentDirections() {
  }

  public static NavDirections actionDocAvailabilityFragmentToMyScheduleFragment() {
    return new ActionOnlyNavDirections(R.id.action_docAvailabilityFragment_to_myScheduleFragment);
  }

  public static NavDirections actionDocAvailabilityFragmentToDoctorSignatureFragment() {
    return new ActionOnlyNavDirections(R.id.action_docAvailabilityFragment_to_doctorSignatureFragment);
  }
}
