/*
 * Supplies the argument-free navigation action from the gender and other details screen to the
 * unlock screen as an ActionOnlyNavDirections.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class GenderNOtherDetailsFragmentDirections {
  private GenderNOtherDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGenderNOtherDetailsFragmentToUnlockFragment() {
    return new ActionOnlyNavDirections(R.id.action_genderNOtherDetailsFragment_to_unlockFragment);
  }
}
