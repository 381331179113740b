/*
 * Binds a date-selection layout with a platform CalendarView, a RecyclerView, a confirm button and
 * several TextViews, rooted in a FrameLayout. inflate builds the views from the layout resource
 * and passes the root to bind. bind checks the required IDs one by one and returns an instance
 * only when all are present. The constructor is private and only stores references, and since the
 * fields are final their values are fixed for the binding's lifetime.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentSelectDateBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

/**
 * Uses android.widget.CalendarView, unlike the library calendar in FragmentSelectDate2Binding. The
 * field shares its name with the type, so in bind the local variable of that name hides the type
 * in expressions after its declaration.
 */
@NonNull
public final CalendarView CalendarView;

@NonNull
public final LinearLayout calDateLay;

@NonNull
public final AppCompatButton confirmBookingButton;

@NonNull
public final RecyclerView rcTime;

@NonNull
public final TextView todayDay;

@NonNull
public final TextView tvDayName;

@NonNull
public final TextView tvMonthYear;

@NonNull
public final TextView tvResponse0;

private FragmentSelectDateBinding(@NonNull FrameLayout rootView,
    @NonNull CalendarView CalendarView, @NonNull LinearLayout calDateLay,
    @NonNull AppCompatButton confirmBookingButton, @NonNull RecyclerView rcTime,
    @NonNull TextView todayDay, @NonNull TextView tvDayName, @NonNull TextView tvMonthYear,
    @NonNull TextView tvResponse0) {
  this.rootView = rootView;
  this.CalendarView = CalendarView;
  this.calDateLay = calDateLay;
  this.confirmBookingButton = confirmBookingButton;
  this.rcTime = rcTime;
  this.todayDay = todayDay;
  this.tvDayName = tvDayName;
  this.tvMonthYear = tvMonthYear;
  this.tvResponse0 = tvResponse0;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only provides layout params to the inflater; attaching happens in the next step. So
  // attachToParent may be true only with a non-null parent.
  View root = inflater.inflate(R.layout.fragment_select_date, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentSelectDateBinding bind(@NonNull View rootView) {
  int id;
  // Lookups follow this order, so the first absent ID wins. For example, if rc_time and today_day
  // are both missing, id holds R.id.rc_time when control leaves the block.
  missingId: {
    id = R.id.CalendarView;
    CalendarView CalendarView = ViewBindings.findChildViewById(rootView, id);
    if (CalendarView == null) {
      break missingId;
    }

    id = R.id.cal_date_lay;
    LinearLayout calDateLay = ViewBindings.findChildViewById(rootView, id);
    if (calDateLay == null) {
      break missingId;
    }

    id = R.id.confirm_booking_button;
    AppCompatButton confirmBookingButton = ViewBindings.findChildViewById(rootView, id);
    if (confirmBookingButton == null) {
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

    id = R.id.tv_dayName;
    TextView tvDayName = ViewBindings.findChildViewById(rootView, id);
    if (tvDayName == null) {
      break missingId;
    }

    id = R.id.tv_monthYear;
    TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
    if (tvMonthYear == null) {
      break missingId;
    }

    id = R.id.tv_response_0;
    TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
    if (tvResponse0 == null) {
      break missingId;
    }

    // The cast requires the root to be a FrameLayout. Binding a root of another layout type throws
    // ClassCastException here even when every child ID was found.
    return new FragmentSelectDateBinding((FrameLayout) rootView, CalendarView, calDateLay,
        confirmBookingButton, rcTime, todayDay, tvDayName, tvMonthYear, tvResponse0);
  }
  // Produces a message such as "Missing required view with ID: com.velsavan.zencey:id/tv_response_0".
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
