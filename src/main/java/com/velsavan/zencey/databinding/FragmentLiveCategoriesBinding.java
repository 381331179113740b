/*
 * Binds the fragment_live_categories layout, whose only required child is one RecyclerView.
 * inflate creates the root, optionally adds it to a parent, and calls bind. bind fails with a
 * NullPointerException naming rv_liveCategories if that view is absent, or with a
 * ClassCastException if the root is not a LinearLayoutCompat.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentLiveCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvLiveCategories;

  private FragmentLiveCategoriesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvLiveCategories) {
    this.rootView = rootView;
    this.rvLiveCategories = rvLiveCategories;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the view bind received, typed as its root class.
    return rootView;
  }

  @NonNull
  public static FragmentLiveCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so addView below is the only attachment; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_live_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, id can only hold R.id.rv_liveCategories when the block is left early.
    missingId: {
      id = R.id.rv_liveCategories;
      RecyclerView rvLiveCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveCategories == null) {
        break missingId;
      }

      return new FragmentLiveCategoriesBinding((LinearLayoutCompat) rootView, rvLiveCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
