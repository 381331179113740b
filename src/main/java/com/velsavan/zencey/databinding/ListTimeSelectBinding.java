/*
 * Binds the list_time_select layout, whose root is a LinearLayout, to fields for a background
 * layout, a delete ImageView, a RelativeLayout container and a time TextView. The llSlots field is
 * the root view itself, so llSlots and getRoot() return the same object. inflate builds the tree
 * and bind fills the fields, looking up four children by id in a fixed order. bind throws on the
 * first child that is missing.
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

public final class ListTimeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by id, separate from the root.
   */
  @NonNull
  public final LinearLayout backGround;

  @NonNull
  public final ImageView ivDelSLot;

  @NonNull
  public final RelativeLayout layTimeList;

  @NonNull
  public final TextView listTimeTv;

  /**
   * Same object as rootView; the cast in bind gives it the same LinearLayout type.
   */
  @NonNull
  public final LinearLayout llSlots;

  private ListTimeSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backGround,
      @NonNull ImageView ivDelSLot, @NonNull RelativeLayout layTimeList,
      @NonNull TextView listTimeTv, @NonNull LinearLayout llSlots) {
    this.rootView = rootView;
    this.backGround = backGround;
    this.ivDelSLot = ivDelSLot;
    this.layTimeList = layTimeList;
    this.listTimeTv = listTimeTv;
    this.llSlots = llSlots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's root, which bind needs; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.list_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTimeSelectBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // If several ids are missing, the first in this order (backGround, iv_delSLot, layTimeList,
      // listTimeTv) is the one reported.
      id = R.id.backGround;
      LinearLayout backGround = ViewBindings.findChildViewById(rootView, id);
      if (backGround == null) {
        break missingId;
      }

      id = R.id.iv_delSLot;
      ImageView ivDelSLot = ViewBindings.findChildViewById(rootView, id);
      if (ivDelSLot == null) {
        break missingId;
      }

      id = R.id.layTimeList;
      RelativeLayout layTimeList = ViewBindings.findChildViewById(rootView, id);
      if (layTimeList == null) {
        break missingId;
      }

      id = R.id.listTimeTv;
      TextView listTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (listTimeTv == null) {
        break missingId;
      }

      // No lookup is done for llSlots because it is the root, so this step cannot fail and leaves
      // id unchanged.
      LinearLayout llSlots = (LinearLayout) rootView;

      // Both casts require the root to be a LinearLayout; otherwise ClassCastException is thrown
      // here.
      return new ListTimeSelectBinding((LinearLayout) rootView, backGround, ivDelSLot, layTimeList,
          listTimeTv, llSlots);
    }
    // id still holds the lookup that failed; getResourceName turns it into the package:type/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
