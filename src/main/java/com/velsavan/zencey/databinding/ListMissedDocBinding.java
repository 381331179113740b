/*
 * Binds the list_missed_doc layout: a LinearLayout root with a RoundedImageView and two text
 * views. inflate hands the new view to bind, which finds img_doctor_list, mtv_appointment and
 * text_listApp in order and throws at the first one missing. The ids match those used by
 * ListMissedAppointmentBinding, so bind accepts any LinearLayout root that contains these three
 * views, whichever layout it came from.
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

public final class ListMissedDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgDoctorList;

  @NonNull
  public final TextView mtvAppointment;

  @NonNull
  public final TextView textListApp;

  private ListMissedDocBinding(@NonNull LinearLayout rootView,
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
  public static ListMissedDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMissedDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is done below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_missed_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMissedDocBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break reports the first missing view and skips the
    // rest.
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

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ListMissedDocBinding((LinearLayout) rootView, imgDoctorList, mtvAppointment,
          textListApp);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
