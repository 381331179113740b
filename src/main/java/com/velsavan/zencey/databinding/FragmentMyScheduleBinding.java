/*
 * Binds the fragment_my_schedule layout: a recycler view of months, a delete-slot button, a
 * response text and a warning text. Inflate builds the tree and hands its root to bind. bind
 * checks each id in order, throws with the first missing id's name, and otherwise casts the root
 * to LinearLayout and stores all four views in final fields.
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

public final class FragmentMyScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMonths;

  /**
   * This field is an AppCompatButton, not a TextView. The view with this id must be that type or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatButton tvDeleteSlot;

  @NonNull
  public final TextView tvResponse0;

  @NonNull
  public final TextView tvWarning;

  private FragmentMyScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMonths, @NonNull AppCompatButton tvDeleteSlot,
      @NonNull TextView tvResponse0, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.rvMonths = rvMonths;
    this.tvDeleteSlot = tvDeleteSlot;
    this.tvResponse0 = tvResponse0;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The unattached root is what bind expects, and
    // attaching follows only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_months;
      // Lookups go in the order rv_months, tv_deleteSlot, tvResponse0, tv_warning, and the first
      // null ends the block. If tv_deleteSlot and tv_warning are both missing, only tv_deleteSlot
      // is reported.
      RecyclerView rvMonths = ViewBindings.findChildViewById(rootView, id);
      if (rvMonths == null) {
        break missingId;
      }

      id = R.id.tv_deleteSlot;
      AppCompatButton tvDeleteSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteSlot == null) {
        break missingId;
      }

      id = R.id.tvResponse0;
      TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse0 == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentMyScheduleBinding((LinearLayout) rootView, rvMonths, tvDeleteSlot,
          tvResponse0, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
