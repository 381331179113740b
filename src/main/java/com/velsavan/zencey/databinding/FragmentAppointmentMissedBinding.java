/*
 * Binds the fragment_appointment_missed layout, a LinearLayout root with one required
 * RecyclerView, to a typed object. Both inflate methods end in bind, which needs rc_allappointment
 * somewhere below the root. When that view is absent, bind throws a NullPointerException naming
 * the id.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentAppointmentMissedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcAllappointment;

  private FragmentAppointmentMissedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcAllappointment) {
    this.rootView = rootView;
    this.rcAllappointment = rcAllappointment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentMissedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The inflater never attaches; the root is
   * added to parent afterwards.
   */
  @NonNull
  public static FragmentAppointmentMissedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_appointment_missed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentMissedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rc_allappointment;
      RecyclerView rcAllappointment = ViewBindings.findChildViewById(rootView, id);
      if (rcAllappointment == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though the RecyclerView was found.
      return new FragmentAppointmentMissedBinding((LinearLayout) rootView, rcAllappointment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
