/*
 * Builds the single navigation action that leaves this screen for the rating screen. It wraps only
 * the action id and carries no arguments, and the private constructor prevents instances.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class VedioCallFragmentDirections {
  private VedioCallFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionVedioCallFragmentToRateTheDoctorFragment2() {
    return new ActionOnlyNavDirections(R.id.action_vedioCallFragment_to_rateTheDoctorFragment2);
  }
}
