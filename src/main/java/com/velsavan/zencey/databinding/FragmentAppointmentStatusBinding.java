/*
 * Gives typed access to the views of the fragment_appointment_status layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up the button, the
 * LinearLayout, the RecyclerView and the TextView beneath that root and returns them together with
 * the root. If any of them is absent, bind throws instead of returning a partly filled binding, so
 * every public field is non-null once an instance exists.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentAppointmentStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnBookNow;

  @NonNull
  public final LinearLayout llResponse0;

  @NonNull
  public final RecyclerView rcAllappointment;

  @NonNull
  public final TextView tvResponse0;

  private FragmentAppointmentStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnBookNow, @NonNull LinearLayout llResponse0,
      @NonNull RecyclerView rcAllappointment, @NonNull TextView tvResponse0) {
    this.rootView = rootView;
    this.btnBookNow = btnBookNow;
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
  public static FragmentAppointmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given layout params from a
    // parent; callers that need either must use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root, which is what bind
    // needs, while a non-null parent still supplies layout params; if attachToParent is true with
    // a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_appointment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentStatusBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the id that failed; with
    // several views missing, only the first in this order is reported.
    int id;
    missingId: {
      id = R.id.btn_bookNow;
      AppCompatButton btnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNow == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentAppointmentStatusBinding((RelativeLayout) rootView, btnBookNow,
          llResponse0, rcAllappointment, tvResponse0);
    }
    // getResourceName turns the numeric id into a readable name, so a missing tv_response0 yields
    // a message ending in id/tv_response0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
