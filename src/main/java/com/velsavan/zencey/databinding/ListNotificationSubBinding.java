/*
 * Binds an image view and two text views from the list_notification_sub layout, rooted in a
 * LinearLayout. Callers either inflate a fresh tree, optionally adding it to a parent, or hand an
 * existing root to bind. bind looks up the three children in a fixed order: iv_images,
 * tv_mainHeaidng, tv_subMainHeading. The labeled block lets any miss skip the constructor and fall
 * through to one shared throw.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListNotificationSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImages;

  @NonNull
  public final TextView tvMainHeaidng;

  @NonNull
  public final TextView tvSubMainHeading;

  private ListNotificationSubBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImages,
      @NonNull TextView tvMainHeaidng, @NonNull TextView tvSubMainHeading) {
    this.rootView = rootView;
    this.ivImages = ivImages;
    this.tvMainHeaidng = tvMainHeaidng;
    this.tvSubMainHeading = tvSubMainHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attach, leaving the root detached for the
   * caller to place.
   */
  @NonNull
  public static ListNotificationSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNotificationSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root itself, which bind needs; parent, when
    // given, still supplies the layout params.
    View root = inflater.inflate(R.layout.list_notification_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNotificationSubBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // With the first two views present but tv_subMainHeading absent, the first two checks pass and
    // the third breaks out, and id still holds R.id.tv_subMainHeading for the message.
    missingId: {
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

      return new ListNotificationSubBinding((LinearLayout) rootView, ivImages, tvMainHeaidng,
          tvSubMainHeading);
    }
    // The name comes back in package:type/entry form, for example com.velsavan.zencey:id/iv_images.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
