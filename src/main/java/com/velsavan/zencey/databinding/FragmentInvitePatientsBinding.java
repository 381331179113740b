/*
 * Inflates or binds the fragment_invite_patients layout, whose only referenced view is its
 * FrameLayout root, so the binding holds just that root.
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

@SuppressWarnings({"unused", "UnusedAssignment"})
public final class FragmentInvitePatientsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentInvitePatientsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitePatientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitePatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation follows the same order as the other bindings: parent, if given, only supplies
    // LayoutParams, and the returned root is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invite_patients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitePatientsBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this check is the only validation, and a null rootView fails
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a FrameLayout root; the root's children are not inspected.
    return new FragmentInvitePatientsBinding((FrameLayout) rootView);
  }
}
