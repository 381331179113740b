/*
 * Binds a date-selection screen with a calendar, a time RecyclerView, a CircleImageView, several
 * TextViews and an included top bar. inflate turns the layout into views and hands the
 * RelativeLayout root to bind. bind resolves each required child by ID in a fixed order and throws
 * for the first that is absent. It treats the topbar entry as an included layout and wraps it in a
 * TopLayoutBinding before building the instance, so the bar's children are reached through topbar
 * rather than through fields here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSelectDate2Binding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

/**
 * This CalendarView is the com.applandeo.materialcalendarview type, not the
 * android.widget.CalendarView that FragmentSelectDateBinding uses for the same ID name. Code
 * written against one binding's calendar therefore does not carry over to the other unchanged.
 */
@NonNull
public final CalendarView CalendarView;

@NonNull
public final LinearLayout calDateLay;

@NonNull
public final AppCompatButton confirmBookingButton;

@NonNull
public final CircleImageView ivImage;

@NonNull
public final RecyclerView rcTime;

@NonNull
public final TextView todayDay;

/**
 * Holds the nested binding for the included top layout, not the included View itself.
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

private FragmentSelectDate2Binding(@NonNull RelativeLayout rootView,
    @NonNull CalendarView CalendarView, @NonNull LinearLayout calDateLay,
    @NonNull AppCompatButton confirmBookingButton, @NonNull CircleImageView ivImage,
    @NonNull RecyclerView rcTime, @NonNull TextView todayDay, @NonNull TopLayoutBinding topbar,
    @NonNull TextView tvDayName, @NonNull TextView tvDocName, @NonNull TextView tvMonthYear,
    @NonNull TextView tvResponse0) {
  this.rootView = rootView;
  this.CalendarView = CalendarView;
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
public static FragmentSelectDate2Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentSelectDate2Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with attach set to false only supplies layout params for the root. The explicit
  // addView below attaches it, so parent must be non-null whenever attachToParent is true.
  View root = inflater.inflate(R.layout.fragment_select_date2, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentSelectDate2Binding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.CalendarView;
    // After this declaration the simple name CalendarView means this local variable in expressions
    // within the block. Any later static use of the CalendarView type here would need its
    // qualified name.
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

    id = R.id.ivImage;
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
    // Looked up as a plain View because only the presence of the ID is checked here. The typed
    // children are resolved by TopLayoutBinding.bind on the next step.
    View topbar = ViewBindings.findChildViewById(rootView, id);
    if (topbar == null) {
      break missingId;
    }
    // The lookups below run only after this nested bind returns. Anything it throws passes
    // straight out of this method rather than through the missing-ID message at the end.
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

    id = R.id.tv_response_0;
    TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
    if (tvResponse0 == null) {
      break missingId;
    }

    // The cast requires a RelativeLayout root and throws ClassCastException otherwise, even when
    // every child ID was found.
    return new FragmentSelectDate2Binding((RelativeLayout) rootView, CalendarView, calDateLay,
        confirmBookingButton, ivImage, rcTime, todayDay, binding_topbar, tvDayName, tvDocName,
        tvMonthYear, tvResponse0);
  }
  // id holds the first ID in lookup order that was absent. For example, if confirm_booking_button
  // and tvDocName are both missing, the message names confirm_booking_button.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
