/*
 * Binds the order-details layout: a LinearLayoutCompat root, a nested LinearLayoutCompat, a
 * RecyclerView and six TextViews. bind walks the eight ids in the order of its steps. It stores
 * each id before the lookup, so a failed lookup can break out with the culprit recorded, and the
 * statement after the labeled block turns it into a NullPointerException message. On success, all
 * eight views and the cast root go to the private constructor, which is the only way an instance
 * is made.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * bottom has the same type as the root but is a separate child found by R.id.bottom. getRoot
   * returns the outer container, not this field.
   */
  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvDeliveryCharges;

  @NonNull
  public final TextView tvDeliveryLabel;

  @NonNull
  public final TextView tvGrabdTotal;

  @NonNull
  public final TextView tvPriceGrandTotal;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPriceSubTotal;

  private FragmentOrderDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bottom, @NonNull RecyclerView rvProducts,
      @NonNull TextView tvDeliveryCharges, @NonNull TextView tvDeliveryLabel,
      @NonNull TextView tvGrabdTotal, @NonNull TextView tvPriceGrandTotal,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvPriceSubTotal) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.rvProducts = rvProducts;
    this.tvDeliveryCharges = tvDeliveryCharges;
    this.tvDeliveryLabel = tvDeliveryLabel;
    this.tvGrabdTotal = tvGrabdTotal;
    this.tvPriceGrandTotal = tvPriceGrandTotal;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceSubTotal = tvPriceSubTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the inflated root itself. With true, the
    // parent would come back, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block avoids eight nested ifs. Each null check breaks straight to the error path
    // with id left at the failing entry.
    missingId: {
      id = R.id.bottom;
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCharges;
      TextView tvDeliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.tvDeliveryLabel;
      TextView tvDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.tvGrabdTotal;
      TextView tvGrabdTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabdTotal == null) {
        break missingId;
      }

      id = R.id.tvPriceGrandTotal;
      TextView tvPriceGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means all eight views were found, so none of
      // the public fields can be null.
      id = R.id.tvPriceSubTotal;
      TextView tvPriceSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSubTotal == null) {
        break missingId;
      }

      return new FragmentOrderDetailsBinding((LinearLayoutCompat) rootView, bottom, rvProducts,
          tvDeliveryCharges, tvDeliveryLabel, tvGrabdTotal, tvPriceGrandTotal, tvPriceLabel,
          tvPriceSubTotal);
    }
    // For example, if tvPriceLabel is missing and the other seven exist, the first six lookups
    // succeed and id is left at R.id.tvPriceLabel. The thrown message then carries that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
