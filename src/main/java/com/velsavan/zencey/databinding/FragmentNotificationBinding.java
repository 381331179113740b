/*
 * Binds the notification settings layout: a LinearLayout root, two nested LinearLayouts, a
 * RecyclerView, a Switch and a TextView. inflate produces the view tree, and bind resolves the
 * five children in a fixed sequence inside one labeled block. The first failed lookup leaves the
 * block with id still set, and the code after it turns that id into an exception message. A
 * binding is built only once all five children are found.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final LinearLayout layNotification;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final Switch switchPushNotification;

  @NonNull
  public final TextView tvChangePass;

  private FragmentNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentContainer, @NonNull LinearLayout layNotification,
      @NonNull RecyclerView rvNotification, @NonNull Switch switchPushNotification,
      @NonNull TextView tvChangePass) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.layNotification = layNotification;
    this.rvNotification = rvNotification;
    this.switchPushNotification = switchPushNotification;
    this.tvChangePass = tvChangePass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, and the view is added to parent by hand
    // only when requested. So parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The order matters for error reporting. If lay_notification and tv_change_pass were both
      // missing, the break after lay_notification's check fires first, and the message names only
      // lay_notification.
      id = R.id.fragment_container;
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.lay_notification;
      LinearLayout layNotification = ViewBindings.findChildViewById(rootView, id);
      if (layNotification == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.switchPushNotification;
      // The platform Switch type is enforced at this assignment, so a different widget class under
      // switchPushNotification throws ClassCastException here.
      Switch switchPushNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchPushNotification == null) {
        break missingId;
      }

      id = R.id.tv_change_pass;
      TextView tvChangePass = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePass == null) {
        break missingId;
      }

      // rootView itself is cast, so the layout's top element must be a LinearLayout.
      return new FragmentNotificationBinding((LinearLayout) rootView, fragmentContainer,
          layNotification, rvNotification, switchPushNotification, tvChangePass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
