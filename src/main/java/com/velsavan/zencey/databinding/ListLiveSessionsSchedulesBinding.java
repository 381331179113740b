/*
 * Connects the list_live_sessions_schedules layout to a button and two text views under a
 * LinearLayoutCompat root. Both inflate overloads end in bind. bind resolves btn_start,
 * tv_dateTime and tv_title in order and, if any is missing, stops and throws with that view's
 * resource name. Only a fully resolved set produces a binding.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListLiveSessionsSchedulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvTitle;

  private ListLiveSessionsSchedulesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnStart, @NonNull TextView tvDateTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.tvDateTime = tvDateTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLiveSessionsSchedulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false, so nothing is
    // attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLiveSessionsSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the addView step decides attachment. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.list_live_sessions_schedules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLiveSessionsSchedulesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.btn_start;
      // findChildViewById is generic, so the result is cast to AppCompatButton at this assignment.
      // A view with this id of another type throws ClassCastException before the null check.
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.tv_dateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast succeeds only if the layout's root element is that class or a
      // subclass.
      return new ListLiveSessionsSchedulesBinding((LinearLayoutCompat) rootView, btnStart,
          tvDateTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
