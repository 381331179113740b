/*
 * Wraps an inflated list_allergies_patient_record layout; no child views are bound, so the object
 * carries only the LinearLayout root returned by getRoot.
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

public final class ListAllergiesPatientRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListAllergiesPatientRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAllergiesPatientRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAllergiesPatientRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false there is no later addView, so the root stays detached for the
    // caller to attach later.
    View root = inflater.inflate(R.layout.list_allergies_patient_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAllergiesPatientRecordBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored, breaking the
    // non-null contract of getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListAllergiesPatientRecordBinding((LinearLayout) rootView);
  }
}
