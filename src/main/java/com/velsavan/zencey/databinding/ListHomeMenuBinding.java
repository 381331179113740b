/*
 * Binds the list_home_menu layout: a LinearLayout root with a RelativeLayout, an ImageView and two
 * text views. Each inflate overload passes the new view to bind, which finds the four children by
 * id in order. It builds the binding only when all of them exist, and otherwise throws a
 * NullPointerException with the missing view's resource name.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListHomeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so the view under R.id.bg_lay must be that class, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout bgLay;

  @NonNull
  public final ImageView ivImages;

  @NonNull
  public final TextView tvMainHeaidng;

  @NonNull
  public final TextView tvSubMainHeading;

  private ListHomeMenuBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgLay,
      @NonNull ImageView ivImages, @NonNull TextView tvMainHeaidng,
      @NonNull TextView tvSubMainHeading) {
    this.rootView = rootView;
    this.bgLay = bgLay;
    this.ivImages = ivImages;
    this.tvMainHeaidng = tvMainHeaidng;
    this.tvSubMainHeading = tvSubMainHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so it returns the new root; a non-null parent only shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.list_home_menu, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHomeMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id searched, which the error path reads after a break.
    missingId: {
      id = R.id.bg_lay;
      RelativeLayout bgLay = ViewBindings.findChildViewById(rootView, id);
      if (bgLay == null) {
        break missingId;
      }

      id = R.id.iv_images;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      id = R.id.tv_mainHeaidng;
      TextView tvMainHeaidng = ViewBindings.findChildViewById(rootView, id);
      if (tvMainHeaidng == null) {
        break missingId;
      }

      id = R.id.tv_subMainHeading;
      TextView tvSubMainHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMainHeading == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups pass.
      return new ListHomeMenuBinding((LinearLayout) rootView, bgLay, ivImages, tvMainHeaidng,
          tvSubMainHeading);
    }
    // For example, if tv_subMainHeading is missing, the first three lookups pass and the message
    // ends with the R.id.tv_subMainHeading resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
