/*
 * Supplies the navigation action from the doctor registration screen to the verification screen as
 * an ActionOnlyNavDirections with no arguments.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class DoctorRegisterFragmentDirections {
  private DoctorRegisterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDoctorRegisterFragmentToVerfiedFragment() {
    return new ActionOnlyNavDirections(R.id.action_doctorRegisterFragment_to_verfiedFragment);
  }
}
