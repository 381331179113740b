/*
 * Gives typed access to the views of the fragment_packs_combo layout, whose root is a
 * RelativeLayout. inflate expands the layout and hands the root to bind. bind looks up each child
 * by id in order and throws a NullPointerException naming the first id it cannot find. The child
 * with id top is handled differently: bind wraps it in a TopLayoutBinding, so the views inside it
 * are reached through the top field rather than directly.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velsavan.zencey.R;

public final class FragmentPacksComboBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlIcons;

  /**
   * A nested holder, not a view; its root is the view found under R.id.top during bind.
   */
  @NonNull
  public final TopLayoutBinding top;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 viewPagerImageSlider;

  private FragmentPacksComboBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull RelativeLayout rlIcons, @NonNull TopLayoutBinding top, @NonNull TextView tvName,
      @NonNull ViewPager2 viewPagerImageSlider) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rlIcons = rlIcons;
    this.top = top;
    this.tvName = tvName;
    this.viewPagerImageSlider = viewPagerImageSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPacksComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws after inflation.
   */
  @NonNull
  public static FragmentPacksComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation. Inflating with true would return the parent,
    // which bind would then search and cast instead of the layout's root.
    View root = inflater.inflate(R.layout.fragment_packs_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPacksComboBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_icons;
      RelativeLayout rlIcons = ViewBindings.findChildViewById(rootView, id);
      if (rlIcons == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View because this class stores only the nested binding built from it,
      // not the view itself.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The nested bind runs before tvName and viewPagerImageSlider are looked up, so anything it
      // throws leaves this method before those lookups happen.
      TopLayoutBinding binding_top = TopLayoutBinding.bind(top);

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPagerImageSlider;
      ViewPager2 viewPagerImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImageSlider == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new FragmentPacksComboBinding((RelativeLayout) rootView, btnSubmit, ivLeft, ivRight,
          rlIcons, binding_top, tvName, viewPagerImageSlider);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
