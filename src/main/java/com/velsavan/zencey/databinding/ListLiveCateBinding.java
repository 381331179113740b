/*
 * Connects the list_live_cate layout, whose root is a RelativeLayout, to two image views and one
 * text view. Inflation always goes through bind. bind resolves img_icon1, img_rt2 and tv_title in
 * that order and throws on the first one that is missing. Callers keep the returned object and
 * reach the views through its public final fields and getRoot.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListLiveCateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final ImageView imgRt2;

  @NonNull
  public final TextView tvTitle;

  private ListLiveCateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon1,
      @NonNull ImageView imgRt2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon1 = imgIcon1;
    this.imgRt2 = imgRt2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLiveCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not added
    // anywhere. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLiveCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The optional addView below is the only place the root
    // joins parent, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_live_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLiveCateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.img_icon1;
      ImageView imgIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon1 == null) {
        break missingId;
      }

      id = R.id.img_rt2;
      ImageView imgRt2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRt2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ListLiveCateBinding((RelativeLayout) rootView, imgIcon1, imgRt2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
