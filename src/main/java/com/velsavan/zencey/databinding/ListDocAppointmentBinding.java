/*
 * Binds the list_doc_appointment row: a rounded image, two text views, and the root LinearLayout,
 * which is also exposed under a second field name. inflate produces the view tree and passes it to
 * bind. bind looks up the image and both text views by id and assigns the root to the layout field
 * without any search. The result is either fully populated or never built, since a missing child
 * throws with its resource name.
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

public final class ListDocAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgDoctorList;

  /**
   * This is the same object that getRoot returns, so changes made through either reference affect
   * the same view.
   */
  @NonNull
  public final LinearLayout layListDocUocmingapintment;

  @NonNull
  public final TextView mtvAppointment;

  @NonNull
  public final TextView textListApp;

  private ListDocAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgDoctorList,
      @NonNull LinearLayout layListDocUocmingapintment, @NonNull TextView mtvAppointment,
      @NonNull TextView textListApp) {
    this.rootView = rootView;
    this.imgDoctorList = imgDoctorList;
    this.layListDocUocmingapintment = layListDocUocmingapintment;
    this.mtvAppointment = mtvAppointment;
    this.textListApp = textListApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDocAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDocAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent only provides layout params, and attachment happens below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_doc_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDocAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Because the layout field comes from the root, only img_doctor_list, mtv_appointment and
    // text_listApp can be reported as missing, and they are checked in that order.
    missingId: {
      id = R.id.img_doctor_list;
      RoundedImageView imgDoctorList = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctorList == null) {
        break missingId;
      }

      // This layout is the root view itself.
      LinearLayout layListDocUocmingapintment = (LinearLayout) rootView;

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

      return new ListDocAppointmentBinding((LinearLayout) rootView, imgDoctorList,
          layListDocUocmingapintment, mtvAppointment, textListApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
