/*
 * Binds the chat_gpt_subr_plan_items layout, which has four text views and a RelativeLayout
 * background. bind finds Prepaid and month by their R.id constants and takes rlBackground to be
 * the root itself. It then finds the last two text views through integer literal ids. All four
 * lookups must succeed before the binding is built; otherwise the first missing id is reported.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ChatGptSubrPlanItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Prepaid;

  @NonNull
  public final TextView month;

  /**
   * This is the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPrice;

  private ChatGptSubrPlanItemsBinding(@NonNull RelativeLayout rootView, @NonNull TextView Prepaid,
      @NonNull TextView month, @NonNull RelativeLayout rlBackground, @NonNull TextView tvPlanName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.Prepaid = Prepaid;
    this.month = month;
    this.rlBackground = rlBackground;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGptSubrPlanItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGptSubrPlanItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. The root is attached below when requested,
    // so bind always gets the item's own root.
    View root = inflater.inflate(R.layout.chat_gpt_subr_plan_items, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGptSubrPlanItemsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Labelled block: a failed lookup leaves it with id still set. Example: if month is absent, id
    // is R.id.month when the block exits, and the search stops before tvPlanName.
    missingId: {
      id = R.id.Prepaid;
      TextView Prepaid = ViewBindings.findChildViewById(rootView, id);
      if (Prepaid == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // This step does no lookup and does not change id; the root is cast and reused. A root that
      // is not a RelativeLayout throws ClassCastException here, before the last two lookups.
      RelativeLayout rlBackground = (RelativeLayout) rootView;

      // These integer literal ids are looked up exactly like R.id constants. On failure, the
      // literal is passed unchanged to getResourceName.
      id = 2131363701;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = 2131363705;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot() and rlBackground return the same
      // view.
      return new ChatGptSubrPlanItemsBinding((RelativeLayout) rootView, Prepaid, month,
          rlBackground, tvPlanName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
