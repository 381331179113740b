/*
 * Binds the fragment_dashboard_wellness layout, whose root is a LinearLayout holding five image
 * views and two RelativeLayout rows. inflate creates the view tree and passes its root to bind.
 * bind checks the seven ids in a fixed order and builds the object only when all are found. If any
 * is absent, it throws an exception naming the first one, and no partial binding is returned.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

/**
 * The private constructor and the checks in bind together mean that every field of a returned
 * instance is non-null.
 */
public final class FragmentDashboardWellnessBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot returns that type and bind casts the inflated root to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final ImageView imgRt;

  @NonNull
  public final ImageView imgRt1;

  @NonNull
  public final ImageView imgRt2;

  /**
   * rlMealPlan and rlMyGptProfile are bound as RelativeLayout, so the views with those ids must be
   * RelativeLayouts or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlMealPlan;

  @NonNull
  public final RelativeLayout rlMyGptProfile;

  private FragmentDashboardWellnessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull ImageView imgIcon1, @NonNull ImageView imgRt,
      @NonNull ImageView imgRt1, @NonNull ImageView imgRt2, @NonNull RelativeLayout rlMealPlan,
      @NonNull RelativeLayout rlMyGptProfile) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgIcon1 = imgIcon1;
    this.imgRt = imgRt;
    this.imgRt1 = imgRt1;
    this.imgRt2 = imgRt2;
    this.rlMealPlan = rlMealPlan;
    this.rlMyGptProfile = rlMyGptProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardWellnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardWellnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still shapes the layout
    // params. The explicit addView then attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard_wellness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardWellnessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are missing, only the first one in this
    // sequence is reported.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_icon1;
      ImageView imgIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon1 == null) {
        break missingId;
      }

      id = R.id.img_rt;
      ImageView imgRt = ViewBindings.findChildViewById(rootView, id);
      if (imgRt == null) {
        break missingId;
      }

      id = R.id.img_rt1;
      ImageView imgRt1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRt1 == null) {
        break missingId;
      }

      id = R.id.img_rt2;
      ImageView imgRt2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRt2 == null) {
        break missingId;
      }

      id = R.id.rl_meal_plan;
      RelativeLayout rlMealPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlMealPlan == null) {
        break missingId;
      }

      id = R.id.rl_my_gpt_profile;
      RelativeLayout rlMyGptProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlMyGptProfile == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and any other type throws
      // ClassCastException.
      return new FragmentDashboardWellnessBinding((LinearLayout) rootView, imgIcon, imgIcon1, imgRt,
          imgRt1, imgRt2, rlMealPlan, rlMyGptProfile);
    }
    // The exception is a NullPointerException carrying the resource name, e.g.
    // com.velsavan.zencey:id/img_rt1, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
