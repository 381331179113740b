/*
 * Binds activity_content_show: a LinearLayoutCompat root holding an ImageView and a VideoView,
 * both required and found by id in bind.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ActivityContentShowBinding implements ViewBinding {
  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private final LinearLayoutCompat rootView;

  /**
   * Both views are always bound; this class sets no visibility on either of them.
   */
  public final ImageView ivImage;

  public final VideoView videoPlayer;

  private ActivityContentShowBinding(LinearLayoutCompat rootView, ImageView ivImage,
      VideoView videoPlayer) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.videoPlayer = videoPlayer;
  }

  public static ActivityContentShowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityContentShowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaches by hand only when attachToParent is true, which throws if the parent is null.
    View root = inflater.inflate(R.layout.activity_content_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityContentShowBinding bind(View rootView) {
    int id;
    // ivImage is checked before videoPlayer, so if both are missing the exception message names
    // ivImage.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after both lookups succeed, so a root of the
      // wrong type fails here rather than being reported as a missing id.
      return new ActivityContentShowBinding((LinearLayoutCompat) rootView, ivImage, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
