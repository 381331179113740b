/*
 * Holds the fifteen child views of an inflated list_appointment_2 layout under a RelativeLayout
 * root: two buttons, a switch, a rounded user image, seven text views, three layout containers and
 * a plain divider View. Both inflate overloads create the tree and pass its root to bind. bind
 * checks the ids one at a time in a fixed order and builds the holder only when every one is
 * found. A layout edit that drops any of these ids makes every inflate and bind call throw, naming
 * the first missing id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

public final class ListAppointment2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnReschedule;

  @NonNull
  public final LinearLayout cardBackground;

  @NonNull
  public final SwitchCompat checkComplete;

  @NonNull
  public final AppCompatButton deatils;

  @NonNull
  public final RoundedImageView ivUserImage;

  @NonNull
  public final LinearLayoutCompat llDateTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDocSpeciality;

  /**
   * Despite the tv prefix, this field is a LinearLayout looked up by tv_docSpecialityL, so treat
   * it as a container, not as text.
   */
  @NonNull
  public final LinearLayout tvDocSpecialityL;

  @NonNull
  public final TextView tvREsche;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * This field is typed as plain View, so any view class placed under the viewLine id satisfies
   * the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * The constructor takes the root plus all fifteen children in field order; bind is its only
   * caller and passes them only after each was found.
   */
  private ListAppointment2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnReschedule, @NonNull LinearLayout cardBackground,
      @NonNull SwitchCompat checkComplete, @NonNull AppCompatButton deatils,
      @NonNull RoundedImageView ivUserImage, @NonNull LinearLayoutCompat llDateTime,
      @NonNull TextView tvDate, @NonNull TextView tvDistance, @NonNull TextView tvDocSpeciality,
      @NonNull LinearLayout tvDocSpecialityL, @NonNull TextView tvREsche, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnReschedule = btnReschedule;
    this.cardBackground = cardBackground;
    this.checkComplete = checkComplete;
    this.deatils = deatils;
    this.ivUserImage = ivUserImage;
    this.llDateTime = llDateTime;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDocSpeciality = tvDocSpeciality;
    this.tvDocSpecialityL = tvDocSpecialityL;
    this.tvREsche = tvREsche;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAppointment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAppointment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below and not by the inflater, so the method returns
    // the layout's own root even when it is attached; a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.list_appointment_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAppointment2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break leaves id naming exactly the view
      // that failed.
      id = R.id.btnReschedule;
      AppCompatButton btnReschedule = ViewBindings.findChildViewById(rootView, id);
      if (btnReschedule == null) {
        break missingId;
      }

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

      id = R.id.deatils;
      AppCompatButton deatils = ViewBindings.findChildViewById(rootView, id);
      if (deatils == null) {
        break missingId;
      }

      id = R.id.iv_userImage;
      RoundedImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.ll_dateTime;
      LinearLayoutCompat llDateTime = ViewBindings.findChildViewById(rootView, id);
      if (llDateTime == null) {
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

      id = R.id.tv_docSpecialityL;
      // The view is assigned as a LinearLayout; if the view under this id is another type, the
      // assignment fails with ClassCastException instead of the missing-view error.
      LinearLayout tvDocSpecialityL = ViewBindings.findChildViewById(rootView, id);
      if (tvDocSpecialityL == null) {
        break missingId;
      }

      id = R.id.tvREsche;
      TextView tvREsche = ViewBindings.findChildViewById(rootView, id);
      if (tvREsche == null) {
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

      // The final cast needs a RelativeLayout root; by this point all fifteen children were found,
      // so only a wrong root type can still fail.
      return new ListAppointment2Binding((RelativeLayout) rootView, btnReschedule, cardBackground,
          checkComplete, deatils, ivUserImage, llDateTime, tvDate, tvDistance, tvDocSpeciality,
          tvDocSpecialityL, tvREsche, tvStatus, tvTime, tvUserName, viewLine);
    }
    // Example: with every view up to tv_status present but tv_time absent, id is R.id.tv_time and
    // the message ends with that entry's resource name; views found earlier are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
