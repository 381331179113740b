/*
 * Binds the list_medication layout: a LinearLayout root holding a remove icon and an editable
 * medicines field. inflate feeds the new view to bind, which searches for both children in order
 * and throws if either is absent, so both fields are non-null on a returned instance.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListMedicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRemove;

  /**
   * Typed as EditText, so the layout's tv_medicines view must be an EditText or a subclass;
   * another class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText tvMedicines;

  private ListMedicationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRemove,
      @NonNull EditText tvMedicines) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.tvMedicines = tvMedicines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMedicationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; if iv_remove is
    // absent, tv_medicines is never searched.
    missingId: {
      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv_medicines;
      EditText tvMedicines = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicines == null) {
        break missingId;
      }

      return new ListMedicationBinding((LinearLayout) rootView, ivRemove, tvMedicines);
    }
    // Resolves id to its resource name so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
