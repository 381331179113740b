/*
 * Binds the list_symptom_report layout, whose root is a RelativeLayout, to typed fields for a
 * LinearLayoutCompat, an inner RelativeLayout and a date TextView. The inflate overloads create
 * the view tree and pass it to bind, which resolves every child by id. The binding is only built
 * once all three lookups succeed. Otherwise it throws, naming the first id that is missing.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListSymptomReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llDetails;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvDate;

  private ListSymptomReportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llDetails, @NonNull RelativeLayout rlView,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.llDetails = llDetails;
    this.rlView = rlView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSymptomReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSymptomReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root even when a parent
    // is given, and the parent is used only for layout params.
    View root = inflater.inflate(R.layout.list_symptom_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSymptomReportBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so if llDetails and tv_date are both absent, only llDetails is
      // named in the exception.
      id = R.id.llDetails;
      LinearLayoutCompat llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; rlView is a separate child found by
      // id, not the root.
      return new ListSymptomReportBinding((RelativeLayout) rootView, llDetails, rlView, tvDate);
    }
    // This is reached only through a break, so id holds the failed lookup; getResourceName turns
    // it into a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
