/*
 * Holds a single factory, which cannot be instantiated, for the argument-free action from the
 * gender screen to the age screen.
 */
package com.velsavan.zencey.Fragments.symptomate;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class GenderSymptomsFragmentDirections {
  private GenderSymptomsFragmentDirections() {
  }

  public static NavDirections actionGenderSymptomsFragmentToAgeSymFragment() {
    return new ActionOnlyNavDirections(R.id.action_genderSymptomsFragment_to_ageSymFragment);
  }
}
