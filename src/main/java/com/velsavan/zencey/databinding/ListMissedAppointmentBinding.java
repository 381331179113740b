/*
 * Binds the list_missed_appointment layout: a LinearLayout root with a RoundedImageView and two
 * text views. inflate passes the new view to bind, which looks up img_doctor_list, mtv_appointment
 * and text_listApp in that order and throws at the first one missing, so a returned binding has
 * every field set. ListMissedDocBinding uses the same field names and ids but inflates a different
 * layout resource.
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

public final class ListMissedAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgDoctorList;

  @NonNull
  public final TextView mtvAppointment;

  @NonNull
  public final TextView textListApp;

  private ListMissedAppointmentBinding(@NonNull LinearLayout rootView,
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
  public static ListMissedAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMissedAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; adding is done below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_missed_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMissedAppointmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if mtv_appointment is missing, id equals R.id.mtv_appointment when the break
    // happens, and text_listApp is never searched.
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

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new ListMissedAppointmentBinding((LinearLayout) rootView, imgDoctorList,
          mtvAppointment, textListApp);
    }
    // Converts the id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
