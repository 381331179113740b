/*
 * Binds the slot-availability screen: a calendar, a time list, labels, two buttons and an included
 * top bar under a RelativeLayout root. inflate builds the tree from
 * fragment_add_slots_availability and passes it to bind. bind finds each view by ID in order and
 * wraps the included top bar in its own TopLayoutBinding. Then it builds the immutable binding
 * through the private constructor. If any lookup returns null, bind throws and names that ID, so
 * callers get either a fully populated binding or an exception.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are set once in the private constructor from values that bind has already checked for
 * null.
 */
public final class FragmentAddSlotsAvailabilityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares its name with its type, CalendarView, because it mirrors the ID CalendarView.
   * In bind the local variable of the same name shadows the type after its declaration.
   */
  @NonNull
  public final CalendarView CalendarView;

  @NonNull
  public final AppCompatButton btnSubmitAvailability;

  @NonNull
  public final RelativeLayout calDateLay;

  @NonNull
  public final AppCompatButton confirmBookingButton;

  @NonNull
  public final CircleImageView ivImage;

  /**
   * This is the list view itself. Its adapter and layout manager are supplied by the caller.
   */
  @NonNull
  public final RecyclerView rcTime;

  @NonNull
  public final TextView todayDay;

  /**
   * Unlike the other fields, this holds a nested binding for the included top bar rather than a
   * View, so its child views are reached as topbar's own fields.
   */
  @NonNull
  public final TopLayoutBinding topbar;

  @NonNull
  public final TextView tvDayName;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvResponse0;

  private FragmentAddSlotsAvailabilityBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView CalendarView, @NonNull AppCompatButton btnSubmitAvailability,
      @NonNull RelativeLayout calDateLay, @NonNull AppCompatButton confirmBookingButton,
      @NonNull CircleImageView ivImage, @NonNull RecyclerView rcTime, @NonNull TextView todayDay,
      @NonNull TopLayoutBinding topbar, @NonNull TextView tvDayName, @NonNull TextView tvDocName,
      @NonNull TextView tvMonthYear, @NonNull TextView tvResponse0) {
    this.rootView = rootView;
    this.CalendarView = CalendarView;
    this.btnSubmitAvailability = btnSubmitAvailability;
    this.calDateLay = calDateLay;
    this.confirmBookingButton = confirmBookingButton;
    this.ivImage = ivImage;
    this.rcTime = rcTime;
    this.todayDay = todayDay;
    this.topbar = topbar;
    this.tvDayName = tvDayName;
    this.tvDocName = tvDocName;
    this.tvMonthYear = tvMonthYear;
    this.tvResponse0 = tvResponse0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSlotsAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSlotsAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build matching layout params. The root is added to parent just below,
    // and only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_add_slots_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSlotsAvailabilityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks here with id naming the missing view, and control
    // falls to the throw below.
    missingId: {
      // The order of lookups decides which missing ID is reported when several are absent: only
      // the first is named.
      id = R.id.CalendarView;
      CalendarView CalendarView = ViewBindings.findChildViewById(rootView, id);
      if (CalendarView == null) {
        break missingId;
      }

      id = R.id.btn_submitAvailability;
      AppCompatButton btnSubmitAvailability = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAvailability == null) {
        break missingId;
      }

      id = R.id.cal_date_lay;
      RelativeLayout calDateLay = ViewBindings.findChildViewById(rootView, id);
      if (calDateLay == null) {
        break missingId;
      }

      id = R.id.confirm_booking_button;
      AppCompatButton confirmBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmBookingButton == null) {
        break missingId;
      }

      // The ID iv_image is shared with other layouts. Here it resolves within this root and is
      // typed as CircleImageView.
      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rc_time;
      RecyclerView rcTime = ViewBindings.findChildViewById(rootView, id);
      if (rcTime == null) {
        break missingId;
      }

      id = R.id.today_day;
      TextView todayDay = ViewBindings.findChildViewById(rootView, id);
      if (todayDay == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Looked up as a plain View because the included layout's root type is handled by
      // TopLayoutBinding.bind.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the top bar is found, before tv_dayName and the
      // remaining IDs are looked up.
      TopLayoutBinding binding_topbar = TopLayoutBinding.bind(topbar);

      id = R.id.tv_dayName;
      TextView tvDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      id = R.id.tvDocName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_monthYear;
      TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.tvResponse0;
      TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse0 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and the nested top bar binding is passed in place of
      // the raw top bar view.
      return new FragmentAddSlotsAvailabilityBinding((RelativeLayout) rootView, CalendarView,
          btnSubmitAvailability, calDateLay, confirmBookingButton, ivImage, rcTime, todayDay,
          binding_topbar, tvDayName, tvDocName, tvMonthYear, tvResponse0);
    }
    // The message carries the full resource name of the first missing ID, for example one ending
    // in id/rc_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
