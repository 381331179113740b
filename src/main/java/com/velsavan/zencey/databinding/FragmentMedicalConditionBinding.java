/*
 * Binds the fragment_medical_condition layout. Inflate creates the view tree, and bind looks up
 * the list and the button by id, returning a binding only when both are present. Callers reach
 * these views through the two public fields and reach the root through getRoot.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentMedicalConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvConditions;

  @NonNull
  public final AppCompatButton sumitBtnSelectPay;

  private FragmentMedicalConditionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvConditions, @NonNull AppCompatButton sumitBtnSelectPay) {
    this.rootView = rootView;
    this.rvConditions = rvConditions;
    this.sumitBtnSelectPay = sumitBtnSelectPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicalConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicalConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own LinearLayout rather than the
    // parent, which is the view bind casts.
    View root = inflater.inflate(R.layout.fragment_medical_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicalConditionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rv_conditions;
      RecyclerView rvConditions = ViewBindings.findChildViewById(rootView, id);
      if (rvConditions == null) {
        break missingId;
      }

      // The button is looked up only after the list was found, so if both are missing only
      // rv_conditions is reported.
      id = R.id.sumit_btn_select_pay;
      AppCompatButton sumitBtnSelectPay = ViewBindings.findChildViewById(rootView, id);
      if (sumitBtnSelectPay == null) {
        break missingId;
      }

      // This is the only path that builds an instance, so both fields are non-null in any binding
      // that is returned.
      return new FragmentMedicalConditionBinding((LinearLayout) rootView, rvConditions,
          sumitBtnSelectPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
