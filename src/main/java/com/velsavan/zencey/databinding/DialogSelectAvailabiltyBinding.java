/*
 * Connects the availability selection dialog layout to a calendar view, cancel and continue
 * buttons, and a time period spinner. inflate builds R.layout.dialog_select_availabilty and hands
 * the root to bind. bind must find all four by id before the private constructor runs, so callers
 * either get a full binding or an exception.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class DialogSelectAvailabiltyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with the type CalendarView, so inside this class the simple name
   * CalendarView in an expression refers to the field, while in declarations it still denotes the
   * type.
   */
  @NonNull
  public final CalendarView CalendarView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton continueBtnDialog;

  @NonNull
  public final Spinner spinnerTimePeriod;

  private DialogSelectAvailabiltyBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView CalendarView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton continueBtnDialog, @NonNull Spinner spinnerTimePeriod) {
    this.rootView = rootView;
    this.CalendarView = CalendarView;
    this.btnCancel = btnCancel;
    this.continueBtnDialog = continueBtnDialog;
    this.spinnerTimePeriod = spinnerTimePeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAvailabiltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAvailabiltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides only whether addView runs; parent, if given, is still passed to
    // inflate so the root's layout params come from it.
    View root = inflater.inflate(R.layout.dialog_select_availabilty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAvailabiltyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.CalendarView;
      // The calendar is checked first, so a layout missing both it and the spinner reports
      // CalendarView, not spinner_time_period.
      CalendarView CalendarView = ViewBindings.findChildViewById(rootView, id);
      if (CalendarView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.continue_btn_dialog;
      AppCompatButton continueBtnDialog = ViewBindings.findChildViewById(rootView, id);
      if (continueBtnDialog == null) {
        break missingId;
      }

      id = R.id.spinner_time_period;
      Spinner spinnerTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTimePeriod == null) {
        break missingId;
      }

      // Arguments follow the constructor order: calendar, cancel, continue, spinner. Swapping the
      // two AppCompatButton arguments would compile but bind the wrong buttons.
      return new DialogSelectAvailabiltyBinding((LinearLayout) rootView, CalendarView, btnCancel,
          continueBtnDialog, spinnerTimePeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
