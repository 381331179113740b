/*
 * Supplies the one navigation action from the disease-or-specialty choice screen to the speciality
 * screen as an ActionOnlyNavDirections with no arguments.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class DiseasenSpeciltyFragmentDirections {
  private DiseasenSpeciltyFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDiseasenSpeciltyFragmentToSpecialityFragment() {
    return new ActionOnlyNavDirections(R.id.action_diseasenSpeciltyFragment_to_specialityFragment);
  }
}
