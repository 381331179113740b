/*
 * Binds the activity_patient_med_records_full_appointment layout, which exposes only its
 * ConstraintLayout root and no child views. inflate creates the tree and bind wraps it after a
 * null check, so nothing is looked up by id and no missing-view error can arise here.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velsavan.zencey.R;

public final class ActivityPatientMedRecordsFullAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPatientMedRecordsFullAppointmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientMedRecordsFullAppointmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientMedRecordsFullAppointmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; attaching happens through addView below
    // when requested.
    View root = inflater.inflate(R.layout.activity_patient_med_records_full_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientMedRecordsFullAppointmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a ConstraintLayout.
    return new ActivityPatientMedRecordsFullAppointmentBinding((ConstraintLayout) rootView);
  }
}
