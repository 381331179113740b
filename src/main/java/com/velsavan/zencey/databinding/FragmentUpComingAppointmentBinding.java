/*
 * Gives typed access to the fragment_up_coming_appointment layout, a FrameLayout root holding one
 * RecyclerView. inflate creates the view tree and passes its root to bind. bind looks up the list
 * by id and either returns a binding holding it or throws a NullPointerException carrying the id's
 * resource name.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentUpComingAppointmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcAllappointment;

  private FragmentUpComingAppointmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcAllappointment) {
    this.rootView = rootView;
    this.rcAllappointment = rcAllappointment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpComingAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpComingAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only shapes layout params; when attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_up_coming_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpComingAppointmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rc_allappointment;
      RecyclerView rcAllappointment = ViewBindings.findChildViewById(rootView, id);
      if (rcAllappointment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new FragmentUpComingAppointmentBinding((FrameLayout) rootView, rcAllappointment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
