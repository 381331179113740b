/*
 * Binds the fragment_upcoming layout, a FrameLayout root with one RecyclerView under id
 * rc_allappointment. inflate builds the views and hands the root to bind. bind returns a binding
 * only when that RecyclerView is found and otherwise throws a NullPointerException naming the id.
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

public final class FragmentUpcomingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcAllappointment;

  private FragmentUpcomingBinding(@NonNull FrameLayout rootView,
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
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is held false so the addView below is the single point of attachment; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rc_allappointment;
      // Because id is set before the lookup, a null result leaves R.id.rc_allappointment in id for
      // the message below.
      RecyclerView rcAllappointment = ViewBindings.findChildViewById(rootView, id);
      if (rcAllappointment == null) {
        break missingId;
      }

      return new FragmentUpcomingBinding((FrameLayout) rootView, rcAllappointment);
    }
    // Yields the full package:type/entry name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
