/*
 * Binds the fragment_live_session_details layout to eight views: two images, a LinearLayoutCompat,
 * a button, three TextViews and a VideoView. The three-argument inflate produces the root and
 * optionally attaches it, bind resolves each view by id, and the private constructor stores them
 * in final fields. A missing view stops bind with a NullPointerException naming it, so no
 * partially filled binding can exist.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

public final class FragmentLiveSessionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final LinearLayoutCompat llPlayButton;

  @NonNull
  public final AppCompatButton startCall;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSessionTime;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so callers cannot supply views themselves, and every instance has passed bind's null
   * checks.
   */
  private FragmentLiveSessionDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivImage, @NonNull ImageView ivPlayBtn,
      @NonNull LinearLayoutCompat llPlayButton, @NonNull AppCompatButton startCall,
      @NonNull TextView tvDesc, @NonNull TextView tvSessionTime, @NonNull TextView tvTopic,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPlayBtn = ivPlayBtn;
    this.llPlayButton = llPlayButton;
    this.startCall = startCall;
    this.tvDesc = tvDesc;
    this.tvSessionTime = tvSessionTime;
    this.tvTopic = tvTopic;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view object bind received.
    return rootView;
  }

  @NonNull
  public static FragmentLiveSessionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveSessionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching is done below by addView, which needs parent
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_session_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSessionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The eight lookups run in field order from iv_image to videoView, and each stores its id
    // first, so a break leaves id on the first view not found. For example, a layout lacking both
    // tvDesc and videoView is reported as missing tvDesc.
    missingId: {
      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_playBtn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.ll_playButton;
      LinearLayoutCompat llPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (llPlayButton == null) {
        break missingId;
      }

      id = R.id.start_call;
      AppCompatButton startCall = ViewBindings.findChildViewById(rootView, id);
      if (startCall == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSessionTime;
      TextView tvSessionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTime == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Cast to LinearLayoutCompat; this line is reached only when all eight locals are non-null.
      return new FragmentLiveSessionDetailsBinding((LinearLayoutCompat) rootView, ivImage, ivPlayBtn,
          llPlayButton, startCall, tvDesc, tvSessionTime, tvTopic, videoView);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
