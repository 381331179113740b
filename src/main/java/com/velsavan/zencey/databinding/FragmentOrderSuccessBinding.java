/*
 * Binds the order-success layout and exposes a LinearLayoutCompat root, an AppCompatButton and
 * three TextViews as final fields. Callers either inflate through one of the overloads or bind an
 * existing tree. bind checks the four ids in order, and the private constructor receives them only
 * after all four are non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnMyOrders;

  @NonNull
  public final TextView tvAmountPaid;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvEstimatedDeliveryDate;

  private FragmentOrderSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnMyOrders, @NonNull TextView tvAmountPaid,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvEstimatedDeliveryDate) {
    this.rootView = rootView;
    this.btnMyOrders = btnMyOrders;
    this.tvAmountPaid = tvAmountPaid;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvEstimatedDeliveryDate = tvEstimatedDeliveryDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand. So when attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnMyOrders;
      // The assignment casts to AppCompatButton, so the view under btnMyOrders must be that class
      // or a subclass of it.
      AppCompatButton btnMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (btnMyOrders == null) {
        break missingId;
      }

      id = R.id.tvAmountPaid;
      TextView tvAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPaid == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvEstimatedDeliveryDate;
      TextView tvEstimatedDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedDeliveryDate == null) {
        break missingId;
      }

      // Casting rootView makes LinearLayoutCompat the required top element of the layout.
      return new FragmentOrderSuccessBinding((LinearLayoutCompat) rootView, btnMyOrders,
          tvAmountPaid, tvDeliveryAddress, tvEstimatedDeliveryDate);
    }
    // Say tvDeliveryAddress is missing. btnMyOrders and tvAmountPaid are found first, id stays at
    // R.id.tvDeliveryAddress, and tvEstimatedDeliveryDate is never searched. This line then builds
    // the message from that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
