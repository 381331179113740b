/*
 * Wraps the list_medical_history_patient_record layout and exposes only its LinearLayout root,
 * because no child views are bound. inflate creates the view, optionally adds it to a parent, then
 * bind checks it for null and casts it.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velsavan.zencey.R;

public final class ListMedicalHistoryPatientRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListMedicalHistoryPatientRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMedicalHistoryPatientRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMedicalHistoryPatientRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent contributes only layout params; attaching happens below,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_medical_history_patient_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMedicalHistoryPatientRecordBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ListMedicalHistoryPatientRecordBinding((LinearLayout) rootView);
  }
}
