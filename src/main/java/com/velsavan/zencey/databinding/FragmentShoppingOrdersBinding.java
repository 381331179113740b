/*
 * Wraps the fragment_shopping_orders layout, a LinearLayoutCompat root holding one RecyclerView.
 * Both inflate methods inflate that layout and pass the root to bind, which also accepts a tree
 * inflated elsewhere. If rvOrders cannot be found, bind throws a NullPointerException naming its
 * id.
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

public final class FragmentShoppingOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvOrders;

  private FragmentShoppingOrdersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvOrders) {
    this.rootView = rootView;
    this.rvOrders = rvOrders;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed to false so bind gets the inflated root; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_shopping_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvOrders;
      // With a single lookup, a failure always names R.id.rvOrders; a view with that id that is
      // not a RecyclerView throws ClassCastException here instead.
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after rvOrders was found.
      return new FragmentShoppingOrdersBinding((LinearLayoutCompat) rootView, rvOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
