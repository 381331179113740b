/*
 * Gives typed access to the four TextViews of the fragment_medical_record layout. Inflate builds
 * the tree from that layout and passes its root to bind. Bind checks the four ids in a fixed
 * order. It either returns a binding holding all of them, with the root cast to LinearLayout, or
 * throws a NullPointerException naming the first id it failed to find.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentMedicalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is assigned once by the constructor, from a view that bind has already checked for
   * null.
   */
  @NonNull
  public final TextView allergiesMRecordTv;

  @NonNull
  public final TextView labResultTv;

  @NonNull
  public final TextView medicationTv;

  @NonNull
  public final TextView tvMedicalConditionMedRecord;

  private FragmentMedicalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allergiesMRecordTv, @NonNull TextView labResultTv,
      @NonNull TextView medicationTv, @NonNull TextView tvMedicalConditionMedRecord) {
    this.rootView = rootView;
    this.allergiesMRecordTv = allergiesMRecordTv;
    this.labResultTv = labResultTv;
    this.medicationTv = medicationTv;
    this.tvMedicalConditionMedRecord = tvMedicalConditionMedRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root carries no parent layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_medical_record, parent, false);
    // The parent is added to here, after inflation, so the returned binding's root is the new view
    // whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicalRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.allergies_mRecord_tv;
      TextView allergiesMRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (allergiesMRecordTv == null) {
        break missingId;
      }

      id = R.id.lab_result_tv;
      TextView labResultTv = ViewBindings.findChildViewById(rootView, id);
      if (labResultTv == null) {
        break missingId;
      }

      id = R.id.medication_tv;
      TextView medicationTv = ViewBindings.findChildViewById(rootView, id);
      if (medicationTv == null) {
        break missingId;
      }

      id = R.id.tv_medical_condition_medRecord;
      TextView tvMedicalConditionMedRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalConditionMedRecord == null) {
        break missingId;
      }

      return new FragmentMedicalRecordBinding((LinearLayout) rootView, allergiesMRecordTv,
          labResultTv, medicationTv, tvMedicalConditionMedRecord);
    }
    // Because id is reassigned before each lookup, the break leaves it at the failing id. For
    // example, if medication_tv is absent, the allergies and lab result views were found and the
    // message names medication_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
