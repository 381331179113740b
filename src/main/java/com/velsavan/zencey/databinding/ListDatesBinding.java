/*
 * Binds the list_dates layout, which pairs a month text view with a nested RecyclerView. inflate
 * creates the tree and calls bind, which finds rv_dates and then tv_monthDate under the root and
 * returns a holder whose fields never change. Nothing here configures the RecyclerView; the
 * binding only exposes the reference.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListDatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final TextView tvMonthDate;

  private ListDatesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDates,
      @NonNull TextView tvMonthDate) {
    this.rootView = rootView;
    this.rvDates = rvDates;
    this.tvMonthDate = tvMonthDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the row is added to it below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDatesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // rv_dates is checked first, so if both children are absent the error names rv_dates and
    // tv_monthDate is never searched.
    missingId: {
      id = R.id.rv_dates;
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }

      id = R.id.tv_monthDate;
      TextView tvMonthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDate == null) {
        break missingId;
      }

      return new ListDatesBinding((LinearLayout) rootView, rvDates, tvMonthDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
