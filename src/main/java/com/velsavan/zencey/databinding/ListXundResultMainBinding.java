/*
 * Wraps the list_xund_result_main layout, a LinearLayout root that holds one RecyclerView,
 * rvResultMainXund. Both inflate overloads lead into bind. bind throws a NullPointerException
 * naming the id if that RecyclerView is absent, and otherwise returns an instance whose getRoot is
 * the passed view itself.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListXundResultMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvResultMainXund;

  private ListXundResultMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvResultMainXund) {
    this.rootView = rootView;
    this.rvResultMainXund = rvResultMainXund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListXundResultMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListXundResultMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterwards, so the returned root is the layout's own
    // view; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_xund_result_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListXundResultMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvResultMainXund;
      RecyclerView rvResultMainXund = ViewBindings.findChildViewById(rootView, id);
      if (rvResultMainXund == null) {
        break missingId;
      }

      return new ListXundResultMainBinding((LinearLayout) rootView, rvResultMainXund);
    }
    // Only one lookup guards the block, so the id named here can only be rvResultMainXund.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
