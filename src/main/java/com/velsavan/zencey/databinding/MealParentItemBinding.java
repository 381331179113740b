/*
 * Gives typed access to the meal_parent_item layout, a CardView root that contains dayTextView and
 * mealsRecyclerView. inflate creates the tree and hands it to bind. bind finds dayTextView first
 * and mealsRecyclerView second, stops at the first one missing and throws with its resource name.
 * A successful bind returns an instance whose three references all come from the same view tree.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class MealParentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final RecyclerView mealsRecyclerView;

  private MealParentItemBinding(@NonNull CardView rootView, @NonNull TextView dayTextView,
      @NonNull RecyclerView mealsRecyclerView) {
    this.rootView = rootView;
    this.dayTextView = dayTextView;
    this.mealsRecyclerView = mealsRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MealParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the manual addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.meal_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MealParentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order matters only for the error: if both views are missing, the message names
      // dayTextView because its lookup runs first.
      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.mealsRecyclerView;
      RecyclerView mealsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mealsRecyclerView == null) {
        break missingId;
      }

      // This cast succeeds only when the root is a CardView.
      return new MealParentItemBinding((CardView) rootView, dayTextView, mealsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
