/*
 * Provides the four navigation actions leaving the appointment detail screen: to video call,
 * doctor detail, rescheduling and doctor rating. Each factory returns a direction that holds only
 * the action id and no arguments. The private constructor keeps the class from being instantiated.
 */
package com.velsavan.zencey.Fragments;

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
