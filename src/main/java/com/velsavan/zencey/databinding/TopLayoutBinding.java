/*
 * Binds the top_layout layout, whose root is a material AppBarLayout, to seven child references:
 * five ImageViews, the TextView headingTopTv and the LinearLayoutCompat llIcons. inflate creates
 * the tree and passes it to bind, which resolves the ids in a fixed order and builds the instance
 * only if all seven exist. Any absent view stops binding with a NullPointerException naming the
 * first missing id. A layout change that drops one of these views therefore fails at bind time,
 * not when the field is first used.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.velsavan.zencey.R;

public final class TopLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView backTopImg;

  @NonNull
  public final ImageView filerImg;

  @NonNull
  public final TextView headingTopTv;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayoutCompat llIcons;

  @NonNull
  public final ImageView rightTopImg;

  private TopLayoutBinding(@NonNull AppBarLayout rootView, @NonNull ImageView backTopImg,
      @NonNull ImageView filerImg, @NonNull TextView headingTopTv, @NonNull ImageView icon3,
      @NonNull ImageView ivLocation, @NonNull LinearLayoutCompat llIcons,
      @NonNull ImageView rightTopImg) {
    this.rootView = rootView;
    this.backTopImg = backTopImg;
    this.filerImg = filerImg;
    this.headingTopTv = headingTopTv;
    this.icon3 = icon3;
    this.ivLocation = ivLocation;
    this.llIcons = llIcons;
    this.rightTopImg = rightTopImg;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned; a true attachToParent adds it by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids mix naming styles, and each field takes its id in camel case: filer_img becomes
      // filerImg and right_top_img becomes rightTopImg.
      id = R.id.backTopImg;
      ImageView backTopImg = ViewBindings.findChildViewById(rootView, id);
      if (backTopImg == null) {
        break missingId;
      }

      id = R.id.filer_img;
      ImageView filerImg = ViewBindings.findChildViewById(rootView, id);
      if (filerImg == null) {
        break missingId;
      }

      id = R.id.headingTopTv;
      TextView headingTopTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTopTv == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.llIcons;
      LinearLayoutCompat llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      // Checked last, so if both llIcons and right_top_img are missing, the message names llIcons.
      id = R.id.right_top_img;
      ImageView rightTopImg = ViewBindings.findChildViewById(rootView, id);
      if (rightTopImg == null) {
        break missingId;
      }

      // The root must be an AppBarLayout for this cast; another root type throws
      // ClassCastException instead of the missing-view error.
      return new TopLayoutBinding((AppBarLayout) rootView, backTopImg, filerImg, headingTopTv,
          icon3, ivLocation, llIcons, rightTopImg);
    }
    // Only reached after a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
