/*
 * Binds the list_completed_appointment row layout: an image view plus two text views, reached
 * through public final fields after construction. Callers either inflate, which creates the tree
 * and passes it to bind, or call bind directly on an existing view. bind checks each required
 * child in sequence and either returns the complete binding or throws naming the first absent
 * view, so no binding ever holds a null field.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

public final class ListCompletedAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgDoctorList;

  @NonNull
  public final TextView mtvAppointment;

  @NonNull
  public final TextView textListApp;

  private ListCompletedAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgDoctorList, @NonNull TextView mtvAppointment,
      @NonNull TextView textListApp) {
    this.rootView = rootView;
    this.imgDoctorList = imgDoctorList;
    this.mtvAppointment = mtvAppointment;
    this.textListApp = textListApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCompletedAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCompletedAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done separately below when
    // attachToParent is true, and the returned binding always wraps the inflated row itself.
    View root = inflater.inflate(R.layout.list_completed_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCompletedAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for error reporting: img_doctor_list is checked first, then mtv_appointment,
    // then text_listApp, and id keeps whichever lookup failed.
    missingId: {
      id = R.id.img_doctor_list;
      RoundedImageView imgDoctorList = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctorList == null) {
        break missingId;
      }

      id = R.id.mtv_appointment;
      TextView mtvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (mtvAppointment == null) {
        break missingId;
      }

      id = R.id.text_listApp;
      TextView textListApp = ViewBindings.findChildViewById(rootView, id);
      if (textListApp == null) {
        break missingId;
      }

      // Casting to LinearLayout means the layout's top view must be a LinearLayout or a subclass
      // of it, otherwise binding fails with a ClassCastException.
      return new ListCompletedAppointmentBinding((LinearLayout) rootView, imgDoctorList,
          mtvAppointment, textListApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
