/*
 * Binds the nav_top layout: a LinearLayout root with a CircleImageView imgDraw, a TextView nameDr
 * and a SwitchCompat switchEmergencyCall. inflate creates the views and calls bind, which checks
 * the three ids in that order and builds the binding only when all are present. It uses the same
 * img_draw and name_dr ids as the nav_bottom binding, but it does not expose its root as a
 * separate header field.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgDraw;

  @NonNull
  public final TextView nameDr;

  @NonNull
  public final SwitchCompat switchEmergencyCall;

  private NavTopBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgDraw,
      @NonNull TextView nameDr, @NonNull SwitchCompat switchEmergencyCall) {
    this.rootView = rootView;
    this.imgDraw = imgDraw;
    this.nameDr = nameDr;
    this.switchEmergencyCall = switchEmergencyCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; attachToParent is applied by hand, so parent must be non-null
    // when it is true.
    View root = inflater.inflate(R.layout.nav_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // Looked up last, so a layout lacking both name_dr and switchEmergencyCall reports name_dr.
      id = R.id.switchEmergencyCall;
      SwitchCompat switchEmergencyCall = ViewBindings.findChildViewById(rootView, id);
      if (switchEmergencyCall == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast rather than producing the missing-view
      // message.
      return new NavTopBinding((LinearLayout) rootView, imgDraw, nameDr, switchEmergencyCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
