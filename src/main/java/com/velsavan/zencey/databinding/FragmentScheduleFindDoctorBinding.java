/*
 * Binds the find-doctor fragment layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each required child by ID and throws
 * as soon as one is absent. The private constructor only stores what bind found, so every returned
 * instance has non-null fields.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentScheduleFindDoctorBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final TextView findDoctorTv;

@NonNull
public final RelativeLayout findTimeFindDoc;

private FragmentScheduleFindDoctorBinding(@NonNull FrameLayout rootView,
    @NonNull TextView findDoctorTv, @NonNull RelativeLayout findTimeFindDoc) {
  this.rootView = rootView;
  this.findDoctorTv = findDoctorTv;
  this.findTimeFindDoc = findTimeFindDoc;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentScheduleFindDoctorBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentScheduleFindDoctorBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed only so the inflater can build layout params for the root. Attaching is
  // done separately below, so attachToParent may be true only when parent is non-null.
  View root = inflater.inflate(R.layout.fragment_schedule_find_doctor, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentScheduleFindDoctorBinding bind(@NonNull View rootView) {
  int id;
  // Each failed lookup breaks out of this block with id still holding the ID that was not found.
  // For example, with find_doctor_tv present but find_time_find_doc absent, the exception names
  // find_time_find_doc.
  missingId: {
    id = R.id.find_doctor_tv;
    TextView findDoctorTv = ViewBindings.findChildViewById(rootView, id);
    if (findDoctorTv == null) {
      break missingId;
    }

    id = R.id.find_time_find_doc;
    RelativeLayout findTimeFindDoc = ViewBindings.findChildViewById(rootView, id);
    if (findTimeFindDoc == null) {
      break missingId;
    }

    // The cast throws ClassCastException if the given root is not a FrameLayout, even when both
    // child IDs were found.
    return new FragmentScheduleFindDoctorBinding((FrameLayout) rootView, findDoctorTv,
        findTimeFindDoc);
  }
  // Gives a name such as "com.velsavan.zencey:id/find_doctor_tv".
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
