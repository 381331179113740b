/*
 * Gives typed access to the children of an inflated item_meal_plan row: an arrow image, day and
 * meal-type text views, and a meal image with its CardView. The two inflate overloads build the
 * view tree and pass its root to bind. bind looks up the five ids in turn and builds the binding
 * only when all are present; otherwise it throws an error naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ItemMealPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final TextView mealTypeTextView;

  @NonNull
  public final ImageView mealimage;

  @NonNull
  public final CardView mealimageCard;

  private ItemMealPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView dayTextView, @NonNull TextView mealTypeTextView,
      @NonNull ImageView mealimage, @NonNull CardView mealimageCard) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.dayTextView = dayTextView;
    this.mealTypeTextView = mealTypeTextView;
    this.mealimage = mealimage;
    this.mealimageCard = mealimageCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the view to add to a container; all the child fields sit beneath it.
    return rootView;
  }

  @NonNull
  public static ItemMealPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meal_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.mealTypeTextView;
      TextView mealTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeTextView == null) {
        break missingId;
      }

      // mealimage and mealimageCard have separate ids and each is required, so removing either
      // from the layout makes bind throw.
      id = R.id.mealimage;
      ImageView mealimage = ViewBindings.findChildViewById(rootView, id);
      if (mealimage == null) {
        break missingId;
      }

      id = R.id.mealimageCard;
      CardView mealimageCard = ViewBindings.findChildViewById(rootView, id);
      if (mealimageCard == null) {
        break missingId;
      }

      return new ItemMealPlanBinding((LinearLayout) rootView, arrow, dayTextView, mealTypeTextView,
          mealimage, mealimageCard);
    }
    // This is reached only through a break, so id holds the last id tried, which is the missing
    // one; for example, a layout lacking dayTextView reports dayTextView, never arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
