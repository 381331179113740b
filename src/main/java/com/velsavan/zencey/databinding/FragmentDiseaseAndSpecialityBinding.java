/*
 * Binds the fragment_disease_and_speciality layout, whose root is a FrameLayout holding a text
 * view and a submit button. inflate hands the inflated root to bind, which requires both ids,
 * builds the object only when both are found, and otherwise throws an exception naming the first
 * one missing.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

/**
 * Only bind constructs this type, so both views it exposes are always non-null.
 */
public final class FragmentDiseaseAndSpecialityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView SpecialityTv;

  @NonNull
  public final AppCompatButton submitSpBtn;

  private FragmentDiseaseAndSpecialityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView SpecialityTv, @NonNull AppCompatButton submitSpBtn) {
    this.rootView = rootView;
    this.SpecialityTv = SpecialityTv;
    this.submitSpBtn = submitSpBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiseaseAndSpecialityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiseaseAndSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_disease_and_speciality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiseaseAndSpecialityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // SpecialityTv is checked before submitSpBtn, so if both are absent, the message names
    // Speciality_tv.
    missingId: {
      id = R.id.Speciality_tv;
      TextView SpecialityTv = ViewBindings.findChildViewById(rootView, id);
      if (SpecialityTv == null) {
        break missingId;
      }

      id = R.id.submit_sp_btn;
      AppCompatButton submitSpBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitSpBtn == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching getRoot, and another root type throws
      // ClassCastException.
      return new FragmentDiseaseAndSpecialityBinding((FrameLayout) rootView, SpecialityTv,
          submitSpBtn);
    }
    // Reports the first missing id by resource name, e.g. com.velsavan.zencey:id/submit_sp_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
