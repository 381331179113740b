/*
 * Binds the list_drugs layout, a LinearLayout root with three text views, and is obtained through
 * inflate or bind. bind looks the three views up by id in order and throws a NullPointerException
 * naming the first absent one. A returned binding therefore always has every field set.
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

public final class ListDrugsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dosage;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMedName;

  /**
   * The constructor is private; bind is its only caller and passes only non-null views.
   */
  private ListDrugsBinding(@NonNull LinearLayout rootView, @NonNull TextView dosage,
      @NonNull TextView tvDuration, @NonNull TextView tvMedName) {
    this.rootView = rootView;
    this.dosage = dosage;
    this.tvDuration = tvDuration;
    this.tvMedName = tvMedName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.list_drugs, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDrugsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id set to the view it could not find.
    missingId: {
      id = R.id.dosage;
      TextView dosage = ViewBindings.findChildViewById(rootView, id);
      if (dosage == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_medName;
      TextView tvMedName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ListDrugsBinding((LinearLayout) rootView, dosage, tvDuration, tvMedName);
    }
    // For example, a layout without tv_duration passes the dosage lookup and leaves id at
    // R.id.tv_duration, so the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
