/*
 * Holds direct references to the views of the list_symptom_categories layout: a LinearLayout root,
 * a RecyclerView and a heading TextView. Either inflate overload builds the view tree and passes
 * it to bind. bind looks each child up by id once, so callers can use the public fields without
 * searching again. bind also works on a view that is already inflated, and throws if a required
 * child is absent.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListSymptomCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSymtoms;

  @NonNull
  public final TextView tvHeadingCategory;

  private ListSymptomCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSymtoms, @NonNull TextView tvHeadingCategory) {
    this.rootView = rootView;
    this.rvSymtoms = rvSymtoms;
    this.tvHeadingCategory = tvHeadingCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSymptomCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSymptomCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root, while the
    // returned view stays the layout's own root rather than the parent; attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.list_symptom_categories, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSymptomCategoriesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, and control goes to the throw below.
    missingId: {
      id = R.id.rv_symtoms;
      RecyclerView rvSymtoms = ViewBindings.findChildViewById(rootView, id);
      if (rvSymtoms == null) {
        break missingId;
      }

      id = R.id.tv_heading_category;
      TextView tvHeadingCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingCategory == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListSymptomCategoriesBinding((LinearLayout) rootView, rvSymtoms,
          tvHeadingCategory);
    }
    // getResourceName returns the full package:type/entry name, so a missing heading gives a
    // message ending in id/tv_heading_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
