/*
 * Static factory for the single navigation action from the hospital-type destination to the
 * choose-doctor destination, wrapped as argument-free ActionOnlyNavDirections.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class ChooseHospitalTypeFragmentDirections {
  private ChooseHospitalTypeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionChooseHospitalTypeFragmentToChooseDocterFragment2() {
    return new ActionOnlyNavDirections(R.id.action_chooseHospitalTypeFragment_to_chooseDocterFragment2);
  }
}
