/*
 * Connects the list_med_prescription layout, a CardView root with three TextViews, to one binding.
 * inflate creates the views and always finishes through bind. bind resolves tv_dosage, tv_duration
 * and tv_medName in that order and returns a binding holding all three. If any is missing, it
 * throws with the resource name of the first absent id.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListMedPrescriptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDosage;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMedName;

  private ListMedPrescriptionBinding(@NonNull CardView rootView, @NonNull TextView tvDosage,
      @NonNull TextView tvDuration, @NonNull TextView tvMedName) {
    this.rootView = rootView;
    this.tvDosage = tvDosage;
    this.tvDuration = tvDuration;
    this.tvMedName = tvMedName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMedPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params. The caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMedPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root receives matching layout params. The separate addView
    // needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_med_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMedPrescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // If tv_duration and tv_medName are both missing, the search stops at tv_duration and the
    // exception names only that id.
    missingId: {
      id = R.id.tv_dosage;
      TextView tvDosage = ViewBindings.findChildViewById(rootView, id);
      if (tvDosage == null) {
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

      // This line is reached only when all three views were found. The root must be a CardView or
      // the cast throws ClassCastException.
      return new ListMedPrescriptionBinding((CardView) rootView, tvDosage, tvDuration, tvMedName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
