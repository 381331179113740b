/*
 * Binds the fragment_missed_appointment layout, whose FrameLayout root must contain a RecyclerView
 * with id rc_allappointment. Inflate builds the tree, and bind finds that list. Bind returns a
 * binding holding the list and the root, or throws if the list is absent.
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

public final class FragmentMissedAppointmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcAllappointment;

  private FragmentMissedAppointmentBinding(@NonNull FrameLayout rootView,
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
  public static FragmentMissedAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissedAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the FrameLayout itself; attaching, if requested, is
    // done by addView below.
    View root = inflater.inflate(R.layout.fragment_missed_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissedAppointmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The missed-status binding uses this same id. Each lookup is scoped to its own rootView, so
      // each binding finds only the list in its own layout.
      id = R.id.rc_allappointment;
      RecyclerView rcAllappointment = ViewBindings.findChildViewById(rootView, id);
      if (rcAllappointment == null) {
        break missingId;
      }

      return new FragmentMissedAppointmentBinding((FrameLayout) rootView, rcAllappointment);
    }
    // With a single lookup, id always equals R.id.rc_allappointment when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
