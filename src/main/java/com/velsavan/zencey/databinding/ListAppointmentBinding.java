/*
 * Wraps the list_appointment layout, a LinearLayout root with nineteen required child views, in an
 * object that has one final field per child, so callers avoid repeated findViewById calls. Either
 * inflate overload creates the view tree and passes its root to bind. bind looks up each child by
 * resource id in a fixed order and builds the instance through the private constructor. bind can
 * also be called directly on a root that is already inflated. The first missing child stops
 * binding with an exception that names its id.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to the
 * one view tree it was built from; binding a different root needs a new call to bind.
 */
public final class ListAppointmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDoctorCall;

  @NonNull
  public final AppCompatButton btnPatientCall;

  @NonNull
  public final LinearLayout cardBackground;

  @NonNull
  public final SwitchCompat checkComplete;

  @NonNull
  public final ImageView ivDateIcon;

  @NonNull
  public final ImageView ivHouseIcon;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final TextView mtvAppointment;

  @NonNull
  public final RelativeLayout rlDoctorCall;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDocSpeciality;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * checked for null. Many parameters share a type, such as the eight TextViews, so a swap here or
   * in bind still compiles but puts a view in the wrong field.
   */
  private ListAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDoctorCall, @NonNull AppCompatButton btnPatientCall,
      @NonNull LinearLayout cardBackground, @NonNull SwitchCompat checkComplete,
      @NonNull ImageView ivDateIcon, @NonNull ImageView ivHouseIcon, @NonNull ImageView ivTime,
      @NonNull CircleImageView ivUserImage, @NonNull LinearLayout llDuration,
      @NonNull TextView mtvAppointment, @NonNull RelativeLayout rlDoctorCall,
      @NonNull TextView tvDate, @NonNull TextView tvDistance, @NonNull TextView tvDocSpeciality,
      @NonNull TextView tvLocation, @NonNull TextView tvPhone, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnDoctorCall = btnDoctorCall;
    this.btnPatientCall = btnPatientCall;
    this.cardBackground = cardBackground;
    this.checkComplete = checkComplete;
    this.ivDateIcon = ivDateIcon;
    this.ivHouseIcon = ivHouseIcon;
    this.ivTime = ivTime;
    this.ivUserImage = ivUserImage;
    this.llDuration = llDuration;
    this.mtvAppointment = mtvAppointment;
    this.rlDoctorCall = rlDoctorCall;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDocSpeciality = tvDocSpeciality;
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the row's top view without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a row with no parent: the root's layout params are not built against any container,
   * and nothing is attached.
   */
  @NonNull
  public static ListAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachToRoot is false. With true, the inflater would return the parent, and bind needs the
    // inflated root instead, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.list_appointment, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child inside rootView with ViewBindings.findChildViewById, which returns null when
   * no descendant has the id. For example, if btnDoctorCall is found but btnPatientCall is not, id
   * still holds R.id.btnPatientCall at the break, so the error names that view and no later view
   * is searched.
   */
  @NonNull
  public static ListAppointmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Every path out of this labeled block either returns a binding or breaks on a null. id is
    // assigned before each break, so the code after the block runs only on failure, with id set to
    // the missing view.
    missingId: {
      id = R.id.btnDoctorCall;
      AppCompatButton btnDoctorCall = ViewBindings.findChildViewById(rootView, id);
      if (btnDoctorCall == null) {
        break missingId;
      }

      id = R.id.btnPatientCall;
      AppCompatButton btnPatientCall = ViewBindings.findChildViewById(rootView, id);
      if (btnPatientCall == null) {
        break missingId;
      }

      // Resource ids do not always match field names; here card_background fills cardBackground.
      // Renaming an id in the layout changes the R.id constant this line needs.
      id = R.id.card_background;
      LinearLayout cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.checkComplete;
      SwitchCompat checkComplete = ViewBindings.findChildViewById(rootView, id);
      if (checkComplete == null) {
        break missingId;
      }

      id = R.id.ivDateIcon;
      ImageView ivDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDateIcon == null) {
        break missingId;
      }

      id = R.id.ivHouseIcon;
      ImageView ivHouseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseIcon == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_userImage;
      CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.llDuration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.mtv_appointment;
      TextView mtvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (mtvAppointment == null) {
        break missingId;
      }

      id = R.id.rl_doctorCall;
      RelativeLayout rlDoctorCall = ViewBindings.findChildViewById(rootView, id);
      if (rlDoctorCall == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_docSpeciality;
      TextView tvDocSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvDocSpeciality == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast runs only after all nineteen children are found, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view error.
      return new ListAppointmentBinding((LinearLayout) rootView, btnDoctorCall, btnPatientCall,
          cardBackground, checkComplete, ivDateIcon, ivHouseIcon, ivTime, ivUserImage, llDuration,
          mtvAppointment, rlDoctorCall, tvDate, tvDistance, tvDocSpeciality, tvLocation, tvPhone,
          tvTime, tvUserName, viewLine);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
