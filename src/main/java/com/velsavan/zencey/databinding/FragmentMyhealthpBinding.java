/*
 * Binds the fragment_myhealthp layout, whose root FrameLayout is also exposed as myHealth, plus
 * one text view found by id. Inflate creates the tree and passes it to bind, which checks only
 * that text view before building the holder.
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

public final class FragmentMyhealthpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView AppointmentTvMyHealthh;

  /**
   * Holds the same object as rootView, so myHealth and getRoot() return one and the same view.
   */
  @NonNull
  public final FrameLayout myHealth;

  private FragmentMyhealthpBinding(@NonNull FrameLayout rootView,
      @NonNull TextView AppointmentTvMyHealthh, @NonNull FrameLayout myHealth) {
    this.rootView = rootView;
    this.AppointmentTvMyHealthh = AppointmentTvMyHealthh;
    this.myHealth = myHealth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyhealthpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyhealthpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root, which bind casts to FrameLayout. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_myhealthp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyhealthpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.Appointment_tv_myHealthh;
      TextView AppointmentTvMyHealthh = ViewBindings.findChildViewById(rootView, id);
      if (AppointmentTvMyHealthh == null) {
        break missingId;
      }

      // No lookup is made here: the root is cast directly, so myHealth can never be reported
      // missing. Only the text view above can trigger the error, and a root that is not a
      // FrameLayout throws a ClassCastException instead.
      FrameLayout myHealth = (FrameLayout) rootView;

      return new FragmentMyhealthpBinding((FrameLayout) rootView, AppointmentTvMyHealthh, myHealth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
