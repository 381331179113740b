/*
 * Binds the fragment_prescribe_med_manully layout, rooted in a LinearLayout, to five views: an
 * AutoCompleteTextView, a submit AppCompatButton, an inner LinearLayout, a RecyclerView and a
 * TextView. Both inflate overloads inflate the layout without attaching, add the root to a parent
 * when asked, and delegate to bind. bind resolves the five ids in a fixed order. It either returns
 * a binding holding every view or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentPrescribeMedManullyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteMedicine;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LinearLayout llMedicationNSubmit;

  @NonNull
  public final RecyclerView rcMedication;

  @NonNull
  public final TextView tvAddMedicine;

  /**
   * Private constructor. bind supplies views it has already checked for null, so the fields never
   * need null checks.
   */
  private FragmentPrescribeMedManullyBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteMedicine, @NonNull AppCompatButton btnSubmit,
      @NonNull LinearLayout llMedicationNSubmit, @NonNull RecyclerView rcMedication,
      @NonNull TextView tvAddMedicine) {
    this.rootView = rootView;
    this.autoCompleteMedicine = autoCompleteMedicine;
    this.btnSubmit = btnSubmit;
    this.llMedicationNSubmit = llMedicationNSubmit;
    this.rcMedication = rcMedication;
    this.tvAddMedicine = tvAddMedicine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes from the
   * XML are not applied.
   */
  @NonNull
  public static FragmentPrescribeMedManullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescribeMedManullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the value passed to bind. If attachToParent is
    // true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_prescribe_med_manully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescribeMedManullyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order decides the error message. With btnSubmit and rc_medication both missing, the break at
    // btnSubmit leaves id set to btnSubmit, so that is the id the message names.
    missingId: {
      id = R.id.autoCompleteMedicine;
      AutoCompleteTextView autoCompleteMedicine = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteMedicine == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_medicationNSubmit;
      LinearLayout llMedicationNSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llMedicationNSubmit == null) {
        break missingId;
      }

      // The search covers only the views under the given root, so the same id used in another
      // layout has no effect here.
      id = R.id.rc_medication;
      RecyclerView rcMedication = ViewBindings.findChildViewById(rootView, id);
      if (rcMedication == null) {
        break missingId;
      }

      id = R.id.tv_addMedicine;
      TextView tvAddMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMedicine == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout, or the cast
      // throws a ClassCastException.
      return new FragmentPrescribeMedManullyBinding((LinearLayout) rootView, autoCompleteMedicine,
          btnSubmit, llMedicationNSubmit, rcMedication, tvAddMedicine);
    }
    // For example, a missing btnSubmit gives "Missing required view with ID:
    // com.velsavan.zencey:id/btnSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
