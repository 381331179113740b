/*
 * Binds nine child views of the fragment_setting_menu layout, whose root is a LinearLayout. Both
 * inflate methods inflate that layout and pass its root to bind, which also works on a tree
 * inflated elsewhere. bind resolves the views in field order and throws a NullPointerException
 * naming the first id it cannot find, so every field of a returned binding is set.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentSettingMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final CardView cardProfle;

  @NonNull
  public final ImageView ivChooseImage;

  @NonNull
  public final ImageView ivImage;

  /**
   * Declared as LinearLayout while rlProfile is a RelativeLayout; each id in the layout must carry
   * a view of the declared type, or its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlNotSigninProfile;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RecyclerView rvSettingMenu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Stores the nine references unchecked; only bind calls this, and only after every lookup
   * succeeded.
   */
  private FragmentSettingMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull CardView cardProfle,
      @NonNull ImageView ivChooseImage, @NonNull ImageView ivImage,
      @NonNull LinearLayout rlNotSigninProfile, @NonNull RelativeLayout rlProfile,
      @NonNull RecyclerView rvSettingMenu, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cardProfle = cardProfle;
    this.ivChooseImage = ivChooseImage;
    this.ivImage = ivImage;
    this.rlNotSigninProfile = rlNotSigninProfile;
    this.rlProfile = rlProfile;
    this.rvSettingMenu = rvSettingMenu;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root with its LinearLayout type rather than plain View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed to false so the inflated root is returned and passed to bind; attaching
    // happens by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Nine lookups run in this order, each ending the search on failure. Example: if only
      // tvPhone is absent, the first eight succeed, id is last set to R.id.tvPhone, and the
      // exception names that id.
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cardProfle;
      CardView cardProfle = ViewBindings.findChildViewById(rootView, id);
      if (cardProfle == null) {
        break missingId;
      }

      id = R.id.ivChooseImage;
      ImageView ivChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rlNotSigninProfile;
      LinearLayout rlNotSigninProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlNotSigninProfile == null) {
        break missingId;
      }

      id = R.id.rlProfile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.rvSettingMenu;
      RecyclerView rvSettingMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingMenu == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, so a wrong root type shows up as
      // ClassCastException only once all nine children were found.
      return new FragmentSettingMenuBinding((LinearLayout) rootView, btnLogin, cardProfle,
          ivChooseImage, ivImage, rlNotSigninProfile, rlProfile, rvSettingMenu, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
