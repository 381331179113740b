/*
 * Connects the list_live_sessions layout to four text views under a LinearLayoutCompat root.
 * inflate creates the views from the layout and defers to bind. bind finds each required child in
 * a fixed order and builds the binding only when all four exist; otherwise it throws with the
 * resource name of the first missing id. The binding keeps no state beyond these final references.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListLiveSessionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAttendee;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSessionTime;

  @NonNull
  public final TextView tvTitle;

  private ListLiveSessionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvAttendee, @NonNull TextView tvDesc, @NonNull TextView tvSessionTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAttendee = tvAttendee;
    this.tvDesc = tvDesc;
    this.tvSessionTime = tvSessionTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root instance that bind received. Adding it to a container therefore shows
    // exactly the views held in the public fields.
    return rootView;
  }

  @NonNull
  public static ListLiveSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLiveSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even though the inflater does not attach. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.list_live_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLiveSessionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Four ids are tried in the order tv_attendee, tv_desc, tv_sessionTime, tv_title. If tv_desc
    // alone is absent, the error names it and the remaining ids are never looked up.
    missingId: {
      id = R.id.tv_attendee;
      TextView tvAttendee = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendee == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sessionTime;
      TextView tvSessionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayoutCompat or the
      // cast throws ClassCastException.
      return new ListLiveSessionsBinding((LinearLayoutCompat) rootView, tvAttendee, tvDesc,
          tvSessionTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
