/*
 * Binds the nav_bottom layout, whose LinearLayout root is also exposed as headerView, together
 * with a CircleImageView imgDraw and a TextView nameDr. inflate builds the tree and hands it to
 * bind. bind casts the root, then looks up img_draw and name_dr in that order and throws with the
 * first absent id.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final CircleImageView imgDraw;

  @NonNull
  public final TextView nameDr;

  private NavBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerView,
      @NonNull CircleImageView imgDraw, @NonNull TextView nameDr) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.imgDraw = imgDraw;
    this.nameDr = nameDr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent then adds the root by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nav_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // headerView is the root itself, not a looked-up child, so it needs no id check and can
      // never be the missing view; headerView and getRoot return the same object.
      LinearLayout headerView = (LinearLayout) rootView;

      id = R.id.img_draw;
      CircleImageView imgDraw = ViewBindings.findChildViewById(rootView, id);
      if (imgDraw == null) {
        break missingId;
      }

      id = R.id.name_dr;
      TextView nameDr = ViewBindings.findChildViewById(rootView, id);
      if (nameDr == null) {
        break missingId;
      }

      return new NavBottomBinding((LinearLayout) rootView, headerView, imgDraw, nameDr);
    }
    // Since the header needs no lookup, id here can only be img_draw or name_dr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
