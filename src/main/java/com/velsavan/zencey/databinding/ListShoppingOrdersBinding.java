/*
 * Gives typed access to the list_shopping_orders layout: three TextViews plus llOrderDetails,
 * which is the LinearLayoutCompat root itself. bind takes llOrderDetails straight from the root
 * view, then looks up the three text views and throws on the first one that is absent. The inflate
 * overloads build the tree and hand it to bind.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListShoppingOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object that getRoot returns, so changes made through either reference
   * affect the same view.
   */
  @NonNull
  public final LinearLayoutCompat llOrderDetails;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  private ListShoppingOrdersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llOrderDetails, @NonNull TextView tvDate,
      @NonNull TextView tvStatus, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.llOrderDetails = llOrderDetails;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListShoppingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListShoppingOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_shopping_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the binding wraps the view already placed in the parent.
    return bind(root);
  }

  @NonNull
  public static ListShoppingOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayoutCompat llOrderDetails = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      // Only the three text views are looked up by id, in the order tvDate, tvStatus, tvTotal; the
      // first absent one is the one reported.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as llOrderDetails.
      return new ListShoppingOrdersBinding((LinearLayoutCompat) rootView, llOrderDetails, tvDate,
          tvStatus, tvTotal);
    }
    // Reached only by a break; a missing tvStatus gives "Missing required view with ID:
    // com.velsavan.zencey:id/tvStatus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
