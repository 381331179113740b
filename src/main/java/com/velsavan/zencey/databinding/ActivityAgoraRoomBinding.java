/*
 * Binds the activity_agora_room layout. inflate creates the view tree, and bind looks up six child
 * views by id and stores them in final fields, with getRoot returning the RelativeLayout root. The
 * class has no @NonNull annotations, but bind still refuses to build an instance when any required
 * view is missing.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wonderkiln.camerakit.CameraView;
import com.velsavan.zencey.R;

public final class ActivityAgoraRoomBinding implements ViewBinding {
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private final RelativeLayout rootView;

  /**
   * Each field is final and set once by the private constructor, so a binding cannot be repointed;
   * calling bind again creates a new object.
   */
  public final ImageView btnBack;
  public final ImageView btnMute;
  public final CameraView cameraPreview;
  public final LinearLayout llAppointmentDetails;
  public final LinearLayout llDoctorLayout;
  public final TextView tvText;

  private ActivityAgoraRoomBinding(RelativeLayout rootView, ImageView btnBack, ImageView btnMute,
      CameraView cameraPreview, LinearLayout llAppointmentDetails, LinearLayout llDoctorLayout,
      TextView tvText) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMute = btnMute;
    this.cameraPreview = cameraPreview;
    this.llAppointmentDetails = llAppointmentDetails;
    this.llDoctorLayout = llDoctorLayout;
    this.tvText = tvText;
  }

  public static ActivityAgoraRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAgoraRoomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater use the parent's layout params
    // without attaching the view. The view is added by hand only when attachToParent is true, and
    // a null parent then throws.
    View root = inflater.inflate(R.layout.activity_agora_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAgoraRoomBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order and id is reassigned before each one, so after a break it holds
    // the first id not found. For example, if btnMute is absent, the search stops there and the
    // message names btnMute even if later ids are missing too.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMute;
      ImageView btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      // The generic lookup is cast to CameraView on assignment, so a view of another class under
      // camera_preview raises ClassCastException here.
      id = R.id.camera_preview;
      CameraView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.llAppointmentDetails;
      LinearLayout llAppointmentDetails = ViewBindings.findChildViewById(rootView, id);
      if (llAppointmentDetails == null) {
        break missingId;
      }

      id = R.id.llDoctorLayout;
      LinearLayout llDoctorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorLayout == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ActivityAgoraRoomBinding((RelativeLayout) rootView, btnBack, btnMute,
          cameraPreview, llAppointmentDetails, llDoctorLayout, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
