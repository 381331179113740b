/*
 * Binds the dailog_mark_complete layout, a LinearLayout root with two buttons, an image, a text
 * view and a plain view, to public final fields. The inflate overloads inflate the layout and hand
 * the root to bind, which can also be called directly on a view inflated elsewhere. bind looks up
 * the five children in a fixed order and either returns a fully populated binding or throws, so a
 * caller never sees a partly filled instance.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class DailogMarkCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnEditBooking;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View view;

  private DailogMarkCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnEditBooking, @NonNull AppCompatButton btnYes,
      @NonNull ImageView ivImage, @NonNull TextView tvText, @NonNull View view) {
    this.rootView = rootView;
    this.btnEditBooking = btnEditBooking;
    this.btnYes = btnYes;
    this.ivImage = ivImage;
    this.tvText = tvText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogMarkCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogMarkCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater uses it to build layout params for the root; the view is
    // added only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dailog_mark_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogMarkCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips the return and leaves id holding the lookup that failed; if several views are
    // missing, the earliest in this order is reported, so with btn_yes and tv_text both absent the
    // message names btn_yes.
    missingId: {
      id = R.id.btn_editBooking;
      AppCompatButton btnEditBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnEditBooking == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DailogMarkCompleteBinding((LinearLayout) rootView, btnEditBooking, btnYes, ivImage,
          tvText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
