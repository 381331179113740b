/*
 * Binds the fragment_doctor_profile_b_a layout, whose root is a FrameLayout, without holding any
 * child views: inflate builds the tree and bind only wraps its root, which getRoot returns.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velsavan.zencey.R;

public final class FragmentDoctorProfileBABinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentDoctorProfileBABinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorProfileBABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorProfileBABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doctor_profile_b_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorProfileBABinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check is what turns a null root into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new FragmentDoctorProfileBABinding((FrameLayout) rootView);
  }
}
