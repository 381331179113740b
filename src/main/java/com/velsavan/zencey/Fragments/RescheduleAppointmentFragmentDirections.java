/*
 * Builds the argument-free navigation action from the reschedule screen to the appointment history
 * screen; the private constructor leaves only this static factory.
 */
package com.velsavan.zencey.Fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class RescheduleAppointmentFragmentDirections {
  private RescheduleAppointmentFragmentDirections() {
  }

  public static NavDirections actionRescheduleAppointmentFragmentToAppointmentDHistoryFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_rescheduleAppointmentFragment_to_appointmentDHistoryFragment);
  }
}
