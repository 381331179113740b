/*
 * Wraps the fragment_appointment_upcoming layout, whose ConstraintLayout root is the only view
 * exposed, so bind just checks and casts that root. Both inflate overloads end in bind; the
 * one-argument form uses no parent and no attachment.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velsavan.zencey.R;

public final class FragmentAppointmentUpcomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentAppointmentUpcomingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; with attachToParent true,
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_appointment_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentUpcomingBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here; a root of another type
    // fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAppointmentUpcomingBinding((ConstraintLayout) rootView);
  }
}
