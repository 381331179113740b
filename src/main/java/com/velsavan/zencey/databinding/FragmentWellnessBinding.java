/*
 * Gives typed access to the wellness screen's views: a LinearLayout root, four ImageViews, two
 * RelativeLayouts and three RecyclerViews. Both inflate overloads create the layout and send its
 * root through bind, and bind can also be used on a view inflated elsewhere. bind resolves the
 * nine children in a fixed order and either passes all of them to the private constructor or
 * throws. So every public field of a returned object is set, non-null and unchanged afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentWellnessBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed to LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgRt;

  @NonNull
  public final ImageView imgRt1;

  @NonNull
  public final RelativeLayout rlMealPlan;

  @NonNull
  public final RelativeLayout rlWellnessProfile;

  @NonNull
  public final RecyclerView rvHealthTips;

  @NonNull
  public final RecyclerView rvLiveCategories;

  @NonNull
  public final RecyclerView rvWellnesstitle;

  private FragmentWellnessBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView imgIcon, @NonNull ImageView imgRt, @NonNull ImageView imgRt1,
      @NonNull RelativeLayout rlMealPlan, @NonNull RelativeLayout rlWellnessProfile,
      @NonNull RecyclerView rvHealthTips, @NonNull RecyclerView rvLiveCategories,
      @NonNull RecyclerView rvWellnesstitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgIcon = imgIcon;
    this.imgRt = imgRt;
    this.imgRt1 = imgRt1;
    this.rlMealPlan = rlMealPlan;
    this.rlWellnessProfile = rlWellnessProfile;
    this.rvHealthTips = rvHealthTips;
    this.rvLiveCategories = rvLiveCategories;
    this.rvWellnesstitle = rvWellnesstitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWellnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWellnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater stays false so it returns the layout's root rather
    // than parent. Attaching is left to addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_wellness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWellnessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first missing view. For example, if img_rt1 is
    // absent, icon, img_icon and img_rt are found first. id is then left at R.id.img_rt1, and the
    // five lookups after it never run.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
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

      id = R.id.rlMealPlan;
      RelativeLayout rlMealPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlMealPlan == null) {
        break missingId;
      }

      id = R.id.rlWellnessProfile;
      RelativeLayout rlWellnessProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlWellnessProfile == null) {
        break missingId;
      }

      id = R.id.rvHealthTips;
      RecyclerView rvHealthTips = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthTips == null) {
        break missingId;
      }

      id = R.id.rvLiveCategories;
      RecyclerView rvLiveCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveCategories == null) {
        break missingId;
      }

      id = R.id.rv_wellnesstitle;
      RecyclerView rvWellnesstitle = ViewBindings.findChildViewById(rootView, id);
      if (rvWellnesstitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentWellnessBinding((LinearLayout) rootView, icon, imgIcon, imgRt, imgRt1,
          rlMealPlan, rlWellnessProfile, rvHealthTips, rvLiveCategories, rvWellnesstitle);
    }
    // Only reached through a break, so id holds the first id that was not found. getResourceName
    // turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
