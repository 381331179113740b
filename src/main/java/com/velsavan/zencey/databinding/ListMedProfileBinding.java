/*
 * Holds typed references to the views of the list_med_profile layout: a LinearLayoutCompat root
 * with an add icon, a RecyclerView, a heading and a response text. Both inflate overloads end in
 * bind, which looks up each child by id and stops at the first one it cannot find, so a returned
 * instance has all four fields set.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListMedProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvResponse0;

  private ListMedProfileBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivAdd,
      @NonNull RecyclerView rvRecycler, @NonNull TextView tvHeading,
      @NonNull TextView tvResponse0) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rvRecycler = rvRecycler;
    this.tvHeading = tvHeading;
    this.tvResponse0 = tvResponse0;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMedProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view; adding happens below only on request, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.list_med_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMedProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the first view not found;
    // views after it are never searched.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rvRecycler;
      RecyclerView rvRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvResponse0;
      TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse0 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat, or ClassCastException is
      // thrown.
      return new ListMedProfileBinding((LinearLayoutCompat) rootView, ivAdd, rvRecycler, tvHeading,
          tvResponse0);
    }
    // Converts the numeric id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
