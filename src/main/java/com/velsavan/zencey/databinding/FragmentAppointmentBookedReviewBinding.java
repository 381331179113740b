/*
 * Binds the fragment_appointment_booked_review layout, exposing eleven views plus an included top
 * bar wrapped in its own TopLayoutBinding. Callers use either inflate overload or hand an existing
 * view to bind; every path ends in bind, which checks twelve ids in a fixed order and builds the
 * binding only when each one resolves.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAppointmentBookedReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final AppCompatButton confirmBookingButton;

  @NonNull
  public final TextView conturyNameId;

  @NonNull
  public final CircleImageView doctorImgList;

  @NonNull
  public final ImageView ivCamIcon;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The included view found by the topbar id is exposed only through this wrapper, not as a plain
   * View field.
   */
  @NonNull
  public final TopLayoutBinding topbar;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDrName;

  @NonNull
  public final TextView tvSpeciality;

  @NonNull
  public final TextView tvTime;

  private FragmentAppointmentBookedReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat bottom, @NonNull AppCompatButton confirmBookingButton,
      @NonNull TextView conturyNameId, @NonNull CircleImageView doctorImgList,
      @NonNull ImageView ivCamIcon, @NonNull LinearLayout llTop, @NonNull TopLayoutBinding topbar,
      @NonNull TextView tvDateTime, @NonNull TextView tvDay, @NonNull TextView tvDrName,
      @NonNull TextView tvSpeciality, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.confirmBookingButton = confirmBookingButton;
    this.conturyNameId = conturyNameId;
    this.doctorImgList = doctorImgList;
    this.ivCamIcon = ivCamIcon;
    this.llTop = llTop;
    this.topbar = topbar;
    this.tvDateTime = tvDateTime;
    this.tvDay = tvDay;
    this.tvDrName = tvDrName;
    this.tvSpeciality = tvSpeciality;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentBookedReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentBookedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; adding happens
    // afterwards so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_appointment_booked_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentBookedReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom;
      // findChildViewById searches the views below rootView and returns null rather than throwing
      // when the id is absent.
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.confirm_booking_button;
      AppCompatButton confirmBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmBookingButton == null) {
        break missingId;
      }

      // Each id looked up here must exist in the layout; removing any one from the XML makes every
      // bind call end in the exception below.
      id = R.id.contury_name_id;
      TextView conturyNameId = ViewBindings.findChildViewById(rootView, id);
      if (conturyNameId == null) {
        break missingId;
      }

      id = R.id.doctor_img_list;
      CircleImageView doctorImgList = ViewBindings.findChildViewById(rootView, id);
      if (doctorImgList == null) {
        break missingId;
      }

      id = R.id.iv_camIcon;
      ImageView ivCamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCamIcon == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The top bar is wrapped before the text views are checked, so TopLayoutBinding.bind runs
      // even if tvTime, say, is later found missing.
      TopLayoutBinding binding_topbar = TopLayoutBinding.bind(topbar);

      id = R.id.tv_DateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_drName;
      TextView tvDrName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrName == null) {
        break missingId;
      }

      id = R.id.tv_Speciality;
      TextView tvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciality == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the field order, the same order as the lookups; swapping two TextView
      // arguments would still compile but attach views to the wrong fields.
      return new FragmentAppointmentBookedReviewBinding((RelativeLayout) rootView, bottom,
          confirmBookingButton, conturyNameId, doctorImgList, ivCamIcon, llTop, binding_topbar,
          tvDateTime, tvDay, tvDrName, tvSpeciality, tvTime);
    }
    // Reached only via break, with id holding the first of the twelve ids that did not resolve; if
    // tvDay and tvTime are both absent the message names tvDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
