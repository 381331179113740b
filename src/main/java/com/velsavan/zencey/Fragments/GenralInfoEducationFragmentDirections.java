/*
 * Provides two argument-free navigation actions out of the general info and education screen, each
 * built as an ActionOnlyNavDirections from its action id. One goes to the education detail screen
 * and the other to the disease and speciality screen.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

/**
 * The private constructor means the class is only used through its static factory methods.
 */
public class GenralInfoEducationFragmentDirections {
  private GenralInfoEducationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGenralInfoEducationFragmentToEducationDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_genralInfoEducationFragment_to_educationDetailFragment);
  }

  @NonNull
  public static NavDirections actionGenralInfoEducationFragmentToDiseaseAndSpecialityFragment() {
    return new ActionOnlyNavDirections(R.id.action_genralInfoEducationFragment_to_diseaseAndSpecialityFragment);
  }
}
