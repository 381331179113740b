/*
 * Holds static factories for the four navigation actions that leave the appointment detail
 * destination. Each one wraps a single action id in an ActionOnlyNavDirections, so none carries
 * arguments, and callers pass the result to NavController.navigate. The private constructor
 * prevents instances.
 */
package com.velsavan.zencey.Fragments.myHealth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class AppointmentDetailFragmentDirections {
  private AppointmentDetailFragmentDirections() {
  }

  public static NavDirections actionAppointmentDetailFragment2ToVedioCallFragment() {
    return new ActionOnlyNavDirections(R.id.action_appointmentDetailFragment2_to_vedioCallFragment);
  }

  public static NavDirections actionAppointmentDetailFragment2ToDoctorDetailFragment2() {
    return new ActionOnlyNavDirections(R.id.action_appointmentDetailFragment2_to_doctorDetailFragment2);
  }

  public static NavDirections actionAppointmentDetailFragment2ToRescheduleAppointmentFragment() {
    return new ActionOnlyNavDirections(R.id.action_appointmentDetailFragment2_to_rescheduleAppointmentFragment);
  }

  public static NavDirections actionAppointmentDetailFragment2ToRateTheDoctorFragment2() {
    return new ActionOnlyNavDirections(R.id.action_appointmentDetailFragment2_to_rateTheDoctorFragment2);
  }
}
