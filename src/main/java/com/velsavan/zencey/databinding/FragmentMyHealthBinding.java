/*
 * Holds the fragment_my_health layout's root FrameLayout and its single text view,
 * appointmentTvHealth, found by id. Both inflate overloads end in bind, which finds the text view,
 * casts the root and builds the holder, or throws naming the missing id.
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

public final class FragmentMyHealthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appointmentTvHealth;

  private FragmentMyHealthBinding(@NonNull FrameLayout rootView,
      @NonNull TextView appointmentTvHealth) {
    this.rootView = rootView;
    this.appointmentTvHealth = appointmentTvHealth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params and is not attached, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHealthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appointment_tv_health;
      TextView appointmentTvHealth = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTvHealth == null) {
        break missingId;
      }

      return new FragmentMyHealthBinding((FrameLayout) rootView, appointmentTvHealth);
    }
    // This line is reached only after a break, so id still holds the view that was not found.
    // getResourceName turns that id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
