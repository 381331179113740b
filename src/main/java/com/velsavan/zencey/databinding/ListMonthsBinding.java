/*
 * Binds the list_months layout: a LinearLayout root holding a RecyclerView for dates and a text
 * view for the month name. inflate hands the view to bind, which finds rv_dates and then
 * tv_monthName and throws at the first one missing, so both fields are set on a returned instance.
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

public final class ListMonthsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing here sets an adapter on this RecyclerView; the caller must attach one before it shows
   * items.
   */
  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final TextView tvMonthName;

  private ListMonthsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDates,
      @NonNull TextView tvMonthName) {
    this.rootView = rootView;
    this.rvDates = rvDates;
    this.tvMonthName = tvMonthName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMonthsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMonthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_months, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMonthsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rv_dates is missing, the break happens with id still set to it, and tv_monthName is not
    // searched.
    missingId: {
      id = R.id.rv_dates;
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }

      id = R.id.tv_monthName;
      TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      return new ListMonthsBinding((LinearLayout) rootView, rvDates, tvMonthName);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
