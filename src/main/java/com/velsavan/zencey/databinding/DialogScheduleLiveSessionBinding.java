/*
 * Binds the live session scheduling dialog, rooted in a LinearLayoutCompat, to seven child views:
 * cancel and schedule buttons, the text views etDate and etTime, the edit texts etQATime and
 * etSessionTime, and the switch switchAllowQa. inflate builds
 * R.layout.dialog_schedule_live_session and passes the root to bind. bind resolves the seven ids
 * one after another and builds the binding only when none is missing.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class DialogScheduleLiveSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSchedule;

  /**
   * etDate and etTime are held as TextView while etQATime and etSessionTime are EditText, so only
   * the latter two expose EditText methods such as a getText that returns Editable.
   */
  @NonNull
  public final TextView etDate;

  @NonNull
  public final EditText etQATime;

  @NonNull
  public final EditText etSessionTime;

  @NonNull
  public final TextView etTime;

  @NonNull
  public final SwitchCompat switchAllowQa;

  private DialogScheduleLiveSessionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSchedule,
      @NonNull TextView etDate, @NonNull EditText etQATime, @NonNull EditText etSessionTime,
      @NonNull TextView etTime, @NonNull SwitchCompat switchAllowQa) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSchedule = btnSchedule;
    this.etDate = etDate;
    this.etQATime = etQATime;
    this.etSessionTime = etSessionTime;
    this.etTime = etTime;
    this.switchAllowQa = switchAllowQa;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduleLiveSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScheduleLiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the return value the layout
    // root in both cases, which bind needs in order to cast it to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.dialog_schedule_live_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduleLiveSessionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_schedule;
      AppCompatButton btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.et_date;
      TextView etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_qaTime;
      EditText etQATime = ViewBindings.findChildViewById(rootView, id);
      if (etQATime == null) {
        break missingId;
      }

      id = R.id.et_session_time;
      EditText etSessionTime = ViewBindings.findChildViewById(rootView, id);
      if (etSessionTime == null) {
        break missingId;
      }

      id = R.id.et_time;
      TextView etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing, only the first in this
      // order is reported; switchAllowQa is checked last.
      id = R.id.switchAllowQa;
      SwitchCompat switchAllowQa = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowQa == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; a root of another type fails
      // here with ClassCastException even though every child was found.
      return new DialogScheduleLiveSessionBinding((LinearLayoutCompat) rootView, btnCancel,
          btnSchedule, etDate, etQATime, etSessionTime, etTime, switchAllowQa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
