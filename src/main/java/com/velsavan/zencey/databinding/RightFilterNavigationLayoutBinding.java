/*
 * Binds the right_filter_navigation_layout layout, a LinearLayout root that holds a nested
 * LinearLayout, llRegionHospitalField. Both inflate overloads end in bind. bind requires that one
 * child and otherwise throws with its resource name.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class RightFilterNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRegionHospitalField;

  private RightFilterNavigationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRegionHospitalField) {
    this.rootView = rootView;
    this.llRegionHospitalField = llRegionHospitalField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightFilterNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightFilterNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.right_filter_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightFilterNavigationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id in the layout is ll_regionHospitalField while the field is llRegionHospitalField,
      // so search the layout by the id form when tracing a failure.
      id = R.id.ll_regionHospitalField;
      LinearLayout llRegionHospitalField = ViewBindings.findChildViewById(rootView, id);
      if (llRegionHospitalField == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here.
      return new RightFilterNavigationLayoutBinding((LinearLayout) rootView, llRegionHospitalField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
