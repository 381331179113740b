/*
 * Binds the completed-status layout: a RelativeLayout root with a LinearLayout, a RecyclerView and
 * a TextView. Inflation flows through bind, which checks the three ids in the order ll_response0,
 * rc_allappointment, tv_response0 and stops at the first absent one, throwing NullPointerException
 * with its resource name. On success the views stay fixed in the public final fields for the
 * binding's life.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentCompletedStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llResponse0;

  @NonNull
  public final RecyclerView rcAllappointment;

  @NonNull
  public final TextView tvResponse0;

  private FragmentCompletedStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llResponse0, @NonNull RecyclerView rcAllappointment,
      @NonNull TextView tvResponse0) {
    this.rootView = rootView;
    this.llResponse0 = llResponse0;
    this.rcAllappointment = rcAllappointment;
    this.tvResponse0 = tvResponse0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompletedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; adding to it is done by addView
    // below, so attachToParent alone decides it.
    View root = inflater.inflate(R.layout.fragment_completed_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompletedStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Since lookups run in order, several missing views are reported one at a time: if both
    // ll_response0 and tv_response0 are absent, only ll_response0 appears in the message.
    missingId: {
      id = R.id.ll_response0;
      LinearLayout llResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (llResponse0 == null) {
        break missingId;
      }

      id = R.id.rc_allappointment;
      RecyclerView rcAllappointment = ViewBindings.findChildViewById(rootView, id);
      if (rcAllappointment == null) {
        break missingId;
      }

      id = R.id.tv_response0;
      TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse0 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, or ClassCastException is
      // thrown.
      return new FragmentCompletedStatusBinding((RelativeLayout) rootView, llResponse0,
          rcAllappointment, tvResponse0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
