/*
 * Holds the single navigation action out of the disease-and-specialty screen, handing out an
 * ActionOnlyNavDirections that carries the action id and no arguments.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class DiseaseAndSpecialityFragmentDirections {
  /**
   * Private so the class is used only through its static factory.
   */
  private DiseaseAndSpecialityFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDiseaseAndSpecialityFragmentToChooseSpecialitiesFragment2() {
    return new ActionOnlyNavDirections(R.id.action_diseaseAndSpecialityFragment_to_chooseSpecialitiesFragment2);
  }
}
