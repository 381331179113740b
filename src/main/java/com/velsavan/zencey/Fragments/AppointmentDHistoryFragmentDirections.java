/*
 * Builds the navigation action from the appointment history screen to the appointment detail
 * screen, as a direction holding only the action id and no arguments.
 */
package com.velsavan.zencey.Fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class AppointmentDHistoryFragmentDirections {
  private AppointmentDHistoryFragmentDirections() {
  }

  public static NavDirections actionAppointmentDHistoryFragmentToAppointmentDetailFragment2() {
    return new ActionOnlyNavDirections(R.id.action_appointmentDHistoryFragment_to_appointmentDetailFragment2);
  }
}
