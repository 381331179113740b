/*
 * Wraps an inflated wellness_con_items layout (a LinearLayout root with a background
 * RelativeLayout, an image and two text views) in typed final fields. Either inflate overload
 * inflates the layout and hands its root to bind. bind resolves each child by ID and builds the
 * binding. Callers may also call bind directly on a view tree they already hold. The result cannot
 * change once built.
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

public final class WellnessConItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgLay;

  @NonNull
  public final ImageView ivImages;

  @NonNull
  public final TextView tvMainHeaidng;

  @NonNull
  public final TextView tvSubMainHeading;

  private WellnessConItemsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgLay,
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
  public static WellnessConItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellnessConItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params and bind
    // always receives the layout's own root rather than the parent; attaching is done separately
    // by addView below.
    View root = inflater.inflate(R.layout.wellness_con_items, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but a null parent together with attachToParent true
      // throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WellnessConItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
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

      // This line is reached only when all four lookups succeeded. The cast requires the view
      // given to bind to be a LinearLayout; any other root type throws a ClassCastException here
      // instead of the missing-view error.
      return new WellnessConItemsBinding((LinearLayout) rootView, bgLay, ivImages, tvMainHeaidng,
          tvSubMainHeading);
    }
    // id still holds the ID of the lookup that returned null, so if bg_lay is absent the message
    // names that resource and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
