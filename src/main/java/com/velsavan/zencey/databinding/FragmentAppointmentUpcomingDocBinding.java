/*
 * Wraps the fragment_appointment_upcoming_doc layout, whose LinearLayout root is the only view
 * exposed, so bind only checks and casts that root. Both inflate overloads end in bind; the
 * one-argument form uses no parent and no attachment.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velsavan.zencey.R;

public final class FragmentAppointmentUpcomingDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentAppointmentUpcomingDocBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentUpcomingDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentUpcomingDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; with attachToParent true,
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_appointment_upcoming_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentUpcomingDocBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here; a non-LinearLayout
    // root fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAppointmentUpcomingDocBinding((LinearLayout) rootView);
  }
}
