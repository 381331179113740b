/*
 * Provides a static factory for the navigation action from the visit details screen to the video
 * doctor screen; the private constructor prevents instances.
 */
package com.velsavan.zencey.Fragments.Doctor;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class PatientRecordMedNotesDirections {
  private PatientRecordMedNotesDirections() {
  }

  @NonNull
  public static NavDirections actionPatientRecordMedNotesToVideoDocFragment() {
    return new ActionOnlyNavDirections(R.id.action_patientRecordMedNotes_to_videoDocFragment);
  }
}
