/*
 * Binds the fragment_medications layout, whose RelativeLayout root holds two text inputs, two
 * buttons, a list and an included top bar. Bind finds five plain views by id, then finds the top
 * bar view and wraps it in a nested TopLayoutBinding. The bar's own views are reached through the
 * topbar field. A binding is returned only when all six lookups succeed; otherwise bind throws,
 * naming the first id not found.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentMedicationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final AppCompatButton btnAddMed;

  @NonNull
  public final EditText etMedication;

  @NonNull
  public final AppCompatButton nextBtnMedication;

  @NonNull
  public final RecyclerView rcMedication;

  /**
   * Unlike the other fields this is a binding, not a view; its root is the view found under id
   * topbar.
   */
  @NonNull
  public final TopLayoutBinding topbar;

  private FragmentMedicationsBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull AppCompatButton btnAddMed,
      @NonNull EditText etMedication, @NonNull AppCompatButton nextBtnMedication,
      @NonNull RecyclerView rcMedication, @NonNull TopLayoutBinding topbar) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.btnAddMed = btnAddMed;
    this.etMedication = etMedication;
    this.nextBtnMedication = nextBtnMedication;
    this.rcMedication = rcMedication;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind receives the
    // RelativeLayout root that it casts.
    View root = inflater.inflate(R.layout.fragment_medications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicationsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.autoCompleteTextView;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.btnAddMed;
      AppCompatButton btnAddMed = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMed == null) {
        break missingId;
      }

      id = R.id.et_medication;
      EditText etMedication = ViewBindings.findChildViewById(rootView, id);
      if (etMedication == null) {
        break missingId;
      }

      id = R.id.next_btn_medication;
      AppCompatButton nextBtnMedication = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnMedication == null) {
        break missingId;
      }

      id = R.id.rc_medication;
      RecyclerView rcMedication = ViewBindings.findChildViewById(rootView, id);
      if (rcMedication == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The nested bind runs only after the topbar view was found, so a missing topbar is reported
      // with this layout's id.
      TopLayoutBinding binding_topbar = TopLayoutBinding.bind(topbar);

      return new FragmentMedicationsBinding((RelativeLayout) rootView, autoCompleteTextView,
          btnAddMed, etMedication, nextBtnMedication, rcMedication, binding_topbar);
    }
    // Example: if et_medication is missing, the lookups of autoCompleteTextView and btnAddMed
    // succeeded and id equals R.id.et_medication. The later lookups, including topbar, never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
