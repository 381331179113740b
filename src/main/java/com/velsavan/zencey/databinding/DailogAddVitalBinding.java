/*
 * Gives typed access to the views of the dailog_add_vital layout, whose root is a LinearLayout.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds seven child
 * views by ID and hands them, with the root, to the private constructor. The object holds only
 * final references, so it reflects the views found at bind time and is not refreshed if the tree
 * changes later.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

/**
 * Instances come only from bind, so every public field is non-null once an instance exists.
 */
public final class DailogAddVitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Spinner spinnerBloodGrp;

  @NonNull
  public final TextView tvText;

  /**
   * Holds the child whose ID is view; it is typed only as View, so any widget class with that ID
   * satisfies bind.
   */
  @NonNull
  public final View view;

  private DailogAddVitalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit,
      @NonNull EditText etValue, @NonNull ImageView image, @NonNull Spinner spinnerBloodGrp,
      @NonNull TextView tvText, @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etValue = etValue;
    this.image = image;
    this.spinnerBloodGrp = spinnerBloodGrp;
    this.tvText = tvText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogAddVitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogAddVitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater build the root's layout params from parent, while
    // attaching is done by hand below; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dailog_add_vital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogAddVitalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etValue;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.spinnerBloodGrp;
      Spinner spinnerBloodGrp = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBloodGrp == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even after all
      // seven children were found.
      return new DailogAddVitalBinding((LinearLayout) rootView, btnCancel, btnSubmit, etValue,
          image, spinnerBloodGrp, tvText, view);
    }
    // This is reached only through a break, so id still holds the first ID that was not found; for
    // example, with btn_cancel present and btn_submit absent, the message ends in id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
