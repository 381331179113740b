/*
 * Supplies navigation directions for leaving the doctor appointment screen. Each static method
 * wraps one action id from the navigation graph in an ActionOnlyNavDirections, which holds the id
 * and an empty argument bundle and can be passed to NavController.navigate. Callers such as the
 * completed-appointment list use these methods instead of raw ids.
 */
package com.velsavan.zencey.Fragments.Doctor;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class AppointmentDocFragmentDirections {
  /**
   * Private, so the class only holds static factories and is never instantiated.
   */
  private AppointmentDocFragmentDirections() {
  }

  /**
   * Each call builds a new directions object. The nav controller looks the id up from its current
   * destination, so the action works only where that destination or its graph defines it.
   */
  public static NavDirections actionAppointmentDocFragmentToPatientRecordMedNotes() {
    return new ActionOnlyNavDirections(R.id.action_appointmentDocFragment_to_patientRecordMedNotes);
  }

  public static NavDirections actionAppointmentDocFragmentToNotificationSettingDFragment() {
    return new ActionOnlyNavDirections(R.id.action_appointmentDocFragment_to_notificationSettingDFragment);
  }

  public static NavDirections actionAppointmentDocFragmentToDocAvailabilityFragment() {
    return new ActionOnlyNavDirections(R.id.action_appointmentDocFragment_to_docAvailabilityFragment);
  }

  public static NavDirections actionAppointmentDocFragmentToProfileDocFragment() {
    return new ActionOnlyNavDirections(R.id.action_appointmentDocFragment_to_profileDocFragment);
  }

  public static NavDirections actionAppointmentDocFragmentToSettingNav() {
    return new ActionOnlyNavDirections(R.id.action_appointmentDocFragment_to_setting_nav);
  }

  public static NavDirections actionAppointmentDocFragmentToContactUsFragment2() {
    return new ActionOnlyNavDirections(R.id.action_appointmentDocFragment_to_contactUsFragment2);
  }

  public static NavDirections actionAppointmentDocFragmentToLanguageChangeFragment2() {
    return new ActionOnlyNavDirections(R.id.action_appointmentDocFragment_to_languageChangeFragment2);
  }

  public static NavDirections actionAppointmentDocFragmentToMyScheduleFragment() {
    return new ActionOnlyNavDirections(R.id.action_appointmentDocFragment_to_myScheduleFragment);
  }

  public static NavDirections actionAppointmentDocFragmentToDoctorSignatureFragment() {
    return new ActionOnlyNavDirections(R.id.action_appointmentDocFragment_to_doctorSignatureFragment);
  }
}
