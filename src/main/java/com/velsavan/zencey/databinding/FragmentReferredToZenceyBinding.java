/*
 * Turns the fragment_referred_to_zencey layout into a holder of two text views under a FrameLayout
 * root. inflate builds the tree and passes it to bind. bind returns a holder only when both ids
 * resolve and otherwise throws a NullPointerException naming the missing one.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentReferredToZenceyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView coteHospitalTv;

  @NonNull
  public final TextView otherTv;

  private FragmentReferredToZenceyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView coteHospitalTv, @NonNull TextView otherTv) {
    this.rootView = rootView;
    this.coteHospitalTv = coteHospitalTv;
    this.otherTv = otherTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferredToZenceyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferredToZenceyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_referred_to_zencey, parent, false);
    // When true, parent must be non-null; the view is inflated detached and added here, so the
    // value bound is always the inflated root rather than the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferredToZenceyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cote_hospital_tv;
      TextView coteHospitalTv = ViewBindings.findChildViewById(rootView, id);
      if (coteHospitalTv == null) {
        break missingId;
      }

      id = R.id.other_tv;
      TextView otherTv = ViewBindings.findChildViewById(rootView, id);
      if (otherTv == null) {
        break missingId;
      }

      // Reaching this point means both lookups returned non-null; the cast then requires the
      // layout's root to be a FrameLayout, or it throws ClassCastException.
      return new FragmentReferredToZenceyBinding((FrameLayout) rootView, coteHospitalTv, otherTv);
    }
    // If other_tv is absent, id still holds its value here, so the message ends in
    // com.velsavan.zencey:id/other_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
