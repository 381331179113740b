/*
 * Provides a single static factory for an argument-less navigation action from the splash language
 * screen to the doctor-or-patient screen.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class LanguageSplashChangeFragmentDirections {
  private LanguageSplashChangeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLanguageSplashChangeFragmentToDoctorOrPatientFragment() {
    return new ActionOnlyNavDirections(R.id.action_languageSplashChangeFragment_to_doctorOrPatientFragment);
  }
}
