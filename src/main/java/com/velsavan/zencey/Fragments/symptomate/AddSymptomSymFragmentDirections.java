/*
 * Holds a single factory, which cannot be instantiated, for the argument-free action from the
 * add-symptom screen to sendSymptomsFragment; that fragment navigates by destination id instead.
 */
package com.velsavan.zencey.Fragments.symptomate;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class AddSymptomSymFragmentDirections {
  private AddSymptomSymFragmentDirections() {
  }

  public static NavDirections actionAddSymptomSymFragmentToSendSymptomsFragment() {
    return new ActionOnlyNavDirections(R.id.action_addSymptomSymFragment_to_sendSymptomsFragment);
  }
}
