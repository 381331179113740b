/*
 * Binds the favourite-doctor layout: a RecyclerView, a RelativeLayout named toplay and a response
 * text view, all under a LinearLayout root. The one-argument inflate delegates with no parent. The
 * three-argument one inflates, attaches on request and passes the root to bind. bind resolves
 * rc_select_doctor, toplay and tv_response0 in turn and throws a NullPointerException naming the
 * first that cannot be found.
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

public final class FragmentFavDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcSelectDoctor;

  @NonNull
  public final RelativeLayout toplay;

  @NonNull
  public final TextView tvResponse0;

  private FragmentFavDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcSelectDoctor, @NonNull RelativeLayout toplay,
      @NonNull TextView tvResponse0) {
    this.rootView = rootView;
    this.rcSelectDoctor = rcSelectDoctor;
    this.toplay = toplay;
    this.tvResponse0 = tvResponse0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root params suited to that container while
    // still returning the root itself, which bind needs as its search base.
    View root = inflater.inflate(R.layout.fragment_fav_doctor, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavDoctorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rc_select_doctor;
      RecyclerView rcSelectDoctor = ViewBindings.findChildViewById(rootView, id);
      if (rcSelectDoctor == null) {
        break missingId;
      }

      id = R.id.toplay;
      RelativeLayout toplay = ViewBindings.findChildViewById(rootView, id);
      if (toplay == null) {
        break missingId;
      }

      id = R.id.tv_response0;
      TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse0 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here even though every child was found.
      return new FragmentFavDoctorBinding((LinearLayout) rootView, rcSelectDoctor, toplay,
          tvResponse0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
