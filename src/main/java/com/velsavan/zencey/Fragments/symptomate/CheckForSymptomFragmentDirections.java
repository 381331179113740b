/*
 * Holds a single factory, which cannot be instantiated, for the argument-free action from the
 * check-for screen to the gender screen.
 */
package com.velsavan.zencey.Fragments.symptomate;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class CheckForSymptomFragmentDirections {
  private CheckForSymptomFragmentDirections() {
  }

  public static NavDirections actionCheckForSymptomFragmentToGenderSymptomsFragment() {
    return new ActionOnlyNavDirections(R.id.action_checkForSymptomFragment_to_genderSymptomsFragment);
  }
}
