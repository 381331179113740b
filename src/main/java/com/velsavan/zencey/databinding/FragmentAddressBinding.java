/*
 * Binds the address-selection layout: a list of addresses, an add-new-address button and two
 * labels under a LinearLayout root. inflate builds the tree from fragment_address and passes it to
 * bind. bind looks up each required ID in order and, only if all four are found, builds the
 * immutable binding. Otherwise it throws, naming the first missing ID.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

/**
 * Public final fields are set once by the private constructor, so a returned binding always has
 * all four views.
 */
public final class FragmentAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddNewAddress;

  /**
   * This is the list view only. Its adapter and layout manager come from the caller.
   */
  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvSelectAddressLabel;

  private FragmentAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddNewAddress, @NonNull RecyclerView rvAddresses,
      @NonNull TextView tvOr, @NonNull TextView tvSelectAddressLabel) {
    this.rootView = rootView;
    this.btnAddNewAddress = btnAddNewAddress;
    this.rvAddresses = rvAddresses;
    this.tvOr = tvOr;
    this.tvSelectAddressLabel = tvSelectAddressLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params of the parent's type. It is attached
    // below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id naming that view, and control falls to the
    // throw after the block.
    missingId: {
      id = R.id.btnAddNewAddress;
      AppCompatButton btnAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewAddress == null) {
        break missingId;
      }

      id = R.id.rvAddresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvSelectAddressLabel;
      TextView tvSelectAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddressLabel == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's top element is of
      // another type.
      return new FragmentAddressBinding((LinearLayout) rootView, btnAddNewAddress, rvAddresses,
          tvOr, tvSelectAddressLabel);
    }
    // The message holds the full resource name, for example one ending in id/tvOr when that label
    // is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
