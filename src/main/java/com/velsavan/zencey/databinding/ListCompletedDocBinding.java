/*
 * Gives typed access to the views of an inflated list_completed_doc row: a rounded image view and
 * two text views carrying the same ids as the completed-appointment row. inflate builds the tree
 * and delegates to bind. bind resolves the children in order and returns a holder whose fields
 * never change, or throws on the first child it cannot find.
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

public final class ListCompletedDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgDoctorList;

  @NonNull
  public final TextView mtvAppointment;

  @NonNull
  public final TextView textListApp;

  private ListCompletedDocBinding(@NonNull LinearLayout rootView,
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
  public static ListCompletedDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCompletedDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so inflate returns the row rather than the parent; addView then
    // attaches it only when requested.
    View root = inflater.inflate(R.layout.list_completed_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCompletedDocBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first gap: if both mtv_appointment and text_listApp were absent, the
    // search ends at mtv_appointment, so id and the thrown message name that view only.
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

      return new ListCompletedDocBinding((LinearLayout) rootView, imgDoctorList, mtvAppointment,
          textListApp);
    }
    // getResourceName maps the numeric id back to its package:type/name form, so the exception
    // message identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
