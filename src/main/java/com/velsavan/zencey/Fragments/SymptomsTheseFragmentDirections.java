/*
 * Static factories for this screen's two navigation actions, each returning an
 * ActionOnlyNavDirections that carries only the action id and no arguments; the private
 * constructor prevents instances.
 */
package com.velsavan.zencey.Fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class SymptomsTheseFragmentDirections {
  private SymptomsTheseFragmentDirections() {
  }

  public static NavDirections actionSymptomsTheseFragmentToAppointmentNav() {
    return new ActionOnlyNavDirections(R.id.action_symptomsTheseFragment_to_appointment_nav);
  }

  public static NavDirections actionSymptomsTheseFragmentToMedicationsFragment() {
    return new ActionOnlyNavDirections(R.id.action_symptomsTheseFragment_to_medicationsFragment);
  }
}
