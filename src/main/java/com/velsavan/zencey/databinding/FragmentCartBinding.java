/*
 * Binds the fragment_cart layout to a holder of twelve typed child views plus its
 * LinearLayoutCompat root. inflate builds the tree and passes the root to bind. bind resolves each
 * id in a fixed order and builds the holder only when every lookup succeeds. A caller fills the
 * RecyclerView and the price, delivery and count TextViews through these fields and shows getRoot.
 * A layout change that removes any of these ids makes bind throw instead of returning a partly
 * filled holder.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final AppCompatButton btnChooseDeliverAddress;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final TextView tvCountTxt;

  @NonNull
  public final TextView tvDeliveryCharges;

  @NonNull
  public final TextView tvDeliveryLabel;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGrabdTotal;

  @NonNull
  public final TextView tvPriceGrandTotal;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvResponse0;

  /**
   * The constructor is private, so instances come only from bind, and each field is non-null
   * because bind rejects any null lookup first.
   */
  private FragmentCartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bottom, @NonNull AppCompatButton btnChooseDeliverAddress,
      @NonNull RecyclerView rvCart, @NonNull TextView tvCountTxt,
      @NonNull TextView tvDeliveryCharges, @NonNull TextView tvDeliveryLabel,
      @NonNull TextView tvDiscount, @NonNull TextView tvGrabdTotal,
      @NonNull TextView tvPriceGrandTotal, @NonNull TextView tvPriceLabel,
      @NonNull TextView tvPriceTotal, @NonNull TextView tvResponse0) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnChooseDeliverAddress = btnChooseDeliverAddress;
    this.rvCart = rvCart;
    this.tvCountTxt = tvCountTxt;
    this.tvDeliveryCharges = tvDeliveryCharges;
    this.tvDeliveryLabel = tvDeliveryLabel;
    this.tvDiscount = tvDiscount;
    this.tvGrabdTotal = tvGrabdTotal;
    this.tvPriceGrandTotal = tvPriceGrandTotal;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceTotal = tvPriceTotal;
    this.tvResponse0 = tvResponse0;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without container layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only decides which layout params the root gets. Attaching is done by
    // addView below so that bind still receives the root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw with id left at the failing entry.
    missingId: {
      id = R.id.bottom;
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnChooseDeliverAddress;
      AppCompatButton btnChooseDeliverAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseDeliverAddress == null) {
        break missingId;
      }

      id = R.id.rvCart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.tvCountTxt;
      TextView tvCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTxt == null) {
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

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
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

      id = R.id.tvPriceTotal;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tvResponse0;
      TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse0 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
      // type fails with a ClassCastException at this point.
      return new FragmentCartBinding((LinearLayoutCompat) rootView, bottom, btnChooseDeliverAddress,
          rvCart, tvCountTxt, tvDeliveryCharges, tvDeliveryLabel, tvDiscount, tvGrabdTotal,
          tvPriceGrandTotal, tvPriceLabel, tvPriceTotal, tvResponse0);
    }
    // Lookups stop at the first miss. If both tvDiscount and tvResponse0 are absent, only
    // tvDiscount is named, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
