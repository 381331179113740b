/*
 * Wraps one inflated img_item layout, a RelativeLayout root holding two images and two text views,
 * so callers reach each child through a final field instead of repeated id lookups. Both inflate
 * overloads end in bind, which checks in a fixed order that every required child is present before
 * building the object, and the private constructor is reached only from bind.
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

public final class ImgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextSubHeading;

  private ImgItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivImg, @NonNull RelativeLayout rlBg, @NonNull TextView tvText,
      @NonNull TextView tvTextSubHeading) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImg = ivImg;
    this.rlBg = rlBg;
    this.tvText = tvText;
    this.tvTextSubHeading = tvTextSubHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching; attaching is done separately below, so when attachToParent is true parent must
    // not be null.
    View root = inflater.inflate(R.layout.img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // There is no lookup for rlBg: it is the root itself cast to RelativeLayout, so rlBg and
      // getRoot() return the same object, and a root of another type fails here with
      // ClassCastException.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_textSubHeading;
      TextView tvTextSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSubHeading == null) {
        break missingId;
      }

      return new ImgItemBinding((RelativeLayout) rootView, ivImage, ivImg, rlBg, tvText,
          tvTextSubHeading);
    }
    // Example: if iv_img is absent, id still holds R.id.iv_img, so that resource name goes into
    // the message and the ImageView already found for iv_image is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
