/*
 * Binds the two text views of an inflated item_meal_type layout, a meal name and a meal
 * description, under a LinearLayout root. Inflation and binding run in that order: the inflate
 * overloads create the views, and bind resolves both children before the holder is built.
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

public final class ItemMealTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mealDescriptionTextView;

  @NonNull
  public final TextView mealNameTextView;

  private ItemMealTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mealDescriptionTextView, @NonNull TextView mealNameTextView) {
    this.rootView = rootView;
    this.mealDescriptionTextView = mealDescriptionTextView;
    this.mealNameTextView = mealNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meal_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so a layout missing either child
    // fails here and not later on first use.
    return bind(root);
  }

  @NonNull
  public static ItemMealTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The description is checked before the name, so if both ids are absent the error names
      // mealDescriptionTextView.
      id = R.id.mealDescriptionTextView;
      TextView mealDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (mealDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.mealNameTextView;
      TextView mealNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (mealNameTextView == null) {
        break missingId;
      }

      // The binding is built only after both lookups succeed, so neither field can be null.
      return new ItemMealTypeBinding((LinearLayout) rootView, mealDescriptionTextView,
          mealNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
