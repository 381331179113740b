/*
 * Holds the views of the list_prescription_medicine row: an EditText and a TextView inside a
 * LinearLayout root. inflate creates the row from the layout and passes it to bind. bind resolves
 * both children by id and stops at once if either is absent. Otherwise it returns an instance
 * whose final fields keep the same views for its whole life.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListPrescriptionMedicineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText drMediTv;

  @NonNull
  public final TextView tvMedName;

  private ListPrescriptionMedicineBinding(@NonNull LinearLayout rootView,
      @NonNull EditText drMediTv, @NonNull TextView tvMedName) {
    this.rootView = rootView;
    this.drMediTv = drMediTv;
    this.tvMedName = tvMedName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPrescriptionMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a row that is not attached to any container, so its root's layout params do not come
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPrescriptionMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call, so the inflater returns the layout root itself
    // rather than the parent. Any attaching happens explicitly afterwards.
    View root = inflater.inflate(R.layout.list_prescription_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPrescriptionMedicineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dr_medi_tv;
      // findChildViewById searches only beneath rootView, so the root itself can never satisfy
      // this id.
      EditText drMediTv = ViewBindings.findChildViewById(rootView, id);
      if (drMediTv == null) {
        break missingId;
      }

      id = R.id.tv_med_name;
      TextView tvMedName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedName == null) {
        break missingId;
      }

      return new ListPrescriptionMedicineBinding((LinearLayout) rootView, drMediTv, tvMedName);
    }
    // Example: if dr_medi_tv is found but tv_med_name is not, id still holds R.id.tv_med_name
    // here. The message then ends with that view's full resource name, in package:id/tv_med_name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
