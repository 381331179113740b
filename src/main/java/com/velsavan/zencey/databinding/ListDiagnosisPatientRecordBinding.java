/*
 * Binds list_diagnosis_patient_record, a layout that exposes no id-bearing children, so the
 * binding carries only its root LinearLayout. inflate creates the view, optionally attaches it to
 * the parent, and passes it to bind, which performs no child lookups at all.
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

public final class ListDiagnosisPatientRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListDiagnosisPatientRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDiagnosisPatientRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDiagnosisPatientRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_diagnosis_patient_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDiagnosisPatientRecordBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, the only checks are this explicit null test and the
    // cast below, which requires the root to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListDiagnosisPatientRecordBinding((LinearLayout) rootView);
  }
}
