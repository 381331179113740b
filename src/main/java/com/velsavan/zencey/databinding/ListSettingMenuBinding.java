/*
 * Binds the list_setting_menu layout, whose root is a RelativeLayout, to two ImageViews, two
 * TextViews and one plain View. The inflate overloads create the tree, and bind resolves the five
 * children by id. The first absent id stops the build with an exception, so a returned instance
 * always holds all five. getRoot returns the RelativeLayout itself.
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

public final class ListSettingMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRightArroa;

  @NonNull
  public final ImageView settingImg;

  /**
   * Declared as a plain View, so any widget type carrying the settingView id is accepted without a
   * cast.
   */
  @NonNull
  public final View settingView;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvSubMenu;

  private ListSettingMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRightArroa, @NonNull ImageView settingImg, @NonNull View settingView,
      @NonNull TextView tvMenu, @NonNull TextView tvSubMenu) {
    this.rootView = rootView;
    this.ivRightArroa = ivRightArroa;
    this.settingImg = settingImg;
    this.settingView = settingView;
    this.tvMenu = tvMenu;
    this.tvSubMenu = tvSubMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_setting_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSettingMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order iv_rightArroa, setting_img, settingView, tvMenu, tvSubMenu, and
      // id always holds the one being checked, so the exception names the earliest absent view.
      id = R.id.iv_rightArroa;
      ImageView ivRightArroa = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArroa == null) {
        break missingId;
      }

      id = R.id.setting_img;
      ImageView settingImg = ViewBindings.findChildViewById(rootView, id);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.settingView;
      View settingView = ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvSubMenu;
      TextView tvSubMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMenu == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after every lookup has passed; a root of another
      // type throws ClassCastException.
      return new ListSettingMenuBinding((RelativeLayout) rootView, ivRightArroa, settingImg,
          settingView, tvMenu, tvSubMenu);
    }
    // If tvSubMenu were absent, this would produce "Missing required view with ID:
    // com.velsavan.zencey:id/tvSubMenu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
