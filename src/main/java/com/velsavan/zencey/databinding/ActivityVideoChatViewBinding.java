/*
 * Collects the views of the activity_video_chat_view layout: several image views, a circular image
 * view, two nested RelativeLayouts, containers for local and remote video, and a text view. bind
 * treats the root itself as the activityVideoChatView field and looks up the other eleven children
 * by id, stopping at the first one that is absent. inflate is a thin wrapper that creates the tree
 * and defers to bind. No listeners or behaviour are attached here; the class only exposes views.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVideoChatViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView. bind fills both from the root, so it is not a separate
   * child view.
   */
  @NonNull
  public final RelativeLayout activityVideoChatView;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnCameraOnOff;

  @NonNull
  public final ImageView btnMute;

  @NonNull
  public final ImageView btnSwitchCamera;

  @NonNull
  public final RelativeLayout controlPanel;

  /**
   * This is typed as the de.hdodenhof CircleImageView, so the layout element with this id must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final CircleImageView ivopponetRl;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final ImageView myDummyVideo;

  @NonNull
  public final RelativeLayout opponetRl;

  @NonNull
  public final RelativeLayout remoteVideoViewContainer;

  @NonNull
  public final TextView tvDuarction;

  private ActivityVideoChatViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityVideoChatView, @NonNull ImageView btnCall,
      @NonNull ImageView btnCameraOnOff, @NonNull ImageView btnMute,
      @NonNull ImageView btnSwitchCamera, @NonNull RelativeLayout controlPanel,
      @NonNull CircleImageView ivopponetRl, @NonNull FrameLayout localVideoViewContainer,
      @NonNull ImageView myDummyVideo, @NonNull RelativeLayout opponetRl,
      @NonNull RelativeLayout remoteVideoViewContainer, @NonNull TextView tvDuarction) {
    this.rootView = rootView;
    this.activityVideoChatView = activityVideoChatView;
    this.btnCall = btnCall;
    this.btnCameraOnOff = btnCameraOnOff;
    this.btnMute = btnMute;
    this.btnSwitchCamera = btnSwitchCamera;
    this.controlPanel = controlPanel;
    this.ivopponetRl = ivopponetRl;
    this.localVideoViewContainer = localVideoViewContainer;
    this.myDummyVideo = myDummyVideo;
    this.opponetRl = opponetRl;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.tvDuarction = tvDuarction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root rather than the parent. A given
    // parent is only used for layout params.
    View root = inflater.inflate(R.layout.activity_video_chat_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChatViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Labelled block: each lookup sets id before searching, and a null result breaks to the throw
    // after the block with that id still set.
    missingId: {
      // The root doubles as this field. The cast comes before any lookup, so a root that is not a
      // RelativeLayout throws ClassCastException before any id is checked.
      RelativeLayout activityVideoChatView = (RelativeLayout) rootView;

      id = R.id.btn_call;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. An
      // element of another class under this id throws ClassCastException instead of taking the
      // missing-view path.
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_cameraOnOff;
      ImageView btnCameraOnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraOnOff == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      ImageView btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      ImageView btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.control_panel;
      RelativeLayout controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) {
        break missingId;
      }

      id = R.id.ivopponetRl;
      CircleImageView ivopponetRl = ViewBindings.findChildViewById(rootView, id);
      if (ivopponetRl == null) {
        break missingId;
      }

      id = R.id.local_video_view_container;
      FrameLayout localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.myDummyVideo;
      ImageView myDummyVideo = ViewBindings.findChildViewById(rootView, id);
      if (myDummyVideo == null) {
        break missingId;
      }

      id = R.id.opponetRl;
      RelativeLayout opponetRl = ViewBindings.findChildViewById(rootView, id);
      if (opponetRl == null) {
        break missingId;
      }

      id = R.id.remote_video_view_container;
      RelativeLayout remoteVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_duarction;
      TextView tvDuarction = ViewBindings.findChildViewById(rootView, id);
      if (tvDuarction == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot() and activityVideoChatView
      // return the same view.
      return new ActivityVideoChatViewBinding((RelativeLayout) rootView, activityVideoChatView,
          btnCall, btnCameraOnOff, btnMute, btnSwitchCamera, controlPanel, ivopponetRl,
          localVideoViewContainer, myDummyVideo, opponetRl, remoteVideoViewContainer, tvDuarction);
    }
    // Example: if btn_call and btn_cameraOnOff are found but btn_mute is not, id is left at
    // R.id.btn_mute and the exception carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
