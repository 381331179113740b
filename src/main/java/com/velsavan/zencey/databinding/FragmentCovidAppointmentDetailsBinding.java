/*
 * Binds the COVID appointment-details layout: a LinearLayout root holding a directions button, a
 * rounded user image, a RelativeLayout, a map view and ten TextViews for details such as address,
 * booking number, date, doctor, phone, schedule, status and time. Both inflate overloads end in
 * bind, which resolves the fourteen ids in a fixed order and throws NullPointerException naming
 * the first absent one. MapView needs its host to forward lifecycle calls; this class only locates
 * it, so that is left to the caller.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

public final class FragmentCovidAppointmentDetailsBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDirections;

  @NonNull
  public final RoundedImageView ivUserImage;

  @NonNull
  public final RelativeLayout layRTvAppdetail;

  /**
   * Public final like the other view fields, so it is assigned once in the constructor and points
   * at the view found under mMapView.
   */
  @NonNull
  public final MapView mMapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBookingNumber;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDocSpeciality;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes all fourteen views plus the root; only bind calls it, and only after every lookup
   * returned non-null, which keeps the NonNull annotations on the fields true.
   */
  private FragmentCovidAppointmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDirections, @NonNull RoundedImageView ivUserImage,
      @NonNull RelativeLayout layRTvAppdetail, @NonNull MapView mMapView,
      @NonNull TextView tvAddress, @NonNull TextView tvBookingNumber, @NonNull TextView tvCall,
      @NonNull TextView tvDate, @NonNull TextView tvDocName, @NonNull TextView tvDocSpeciality,
      @NonNull TextView tvPhone, @NonNull TextView tvSchedule, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDirections = btnDirections;
    this.ivUserImage = ivUserImage;
    this.layRTvAppdetail = layRTvAppdetail;
    this.mMapView = mMapView;
    this.tvAddress = tvAddress;
    this.tvBookingNumber = tvBookingNumber;
    this.tvCall = tvCall;
    this.tvDate = tvDate;
    this.tvDocName = tvDocName;
    this.tvDocSpeciality = tvDocSpeciality;
    this.tvPhone = tvPhone;
    this.tvSchedule = tvSchedule;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's layout params from the layout file are dropped and the view starts
   * unattached.
   */
  @NonNull
  public static FragmentCovidAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCovidAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; the parent, when present,
    // only provides layout params and is attached to below.
    View root = inflater.inflate(R.layout.fragment_covid_appointment_details, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCovidAppointmentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are tried in the order listed, and id is overwritten before each try, so on a break it
    // holds the failing one. If, say, tv_phone is absent, the ten earlier ids were found, the
    // three after it are never looked up, and the message names tv_phone.
    missingId: {
      id = R.id.btnDirections;
      AppCompatButton btnDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnDirections == null) {
        break missingId;
      }

      id = R.id.iv_userImage;
      RoundedImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.layR_tv_appdetail;
      RelativeLayout layRTvAppdetail = ViewBindings.findChildViewById(rootView, id);
      if (layRTvAppdetail == null) {
        break missingId;
      }

      id = R.id.mMapView;
      // The generic lookup is cast by this assignment; a view of another type under mMapView
      // throws ClassCastException instead of taking the missing-view path.
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bookingNumber;
      TextView tvBookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingNumber == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_docName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_docSpeciality;
      TextView tvDocSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvDocSpeciality == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentCovidAppointmentDetailsBinding((LinearLayout) rootView, btnDirections,
          ivUserImage, layRTvAppdetail, mMapView, tvAddress, tvBookingNumber, tvCall, tvDate,
          tvDocName, tvDocSpeciality, tvPhone, tvSchedule, tvStatus, tvTime);
    }
    // Reached only through a break; getResourceName expands the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
