/*
 * Binds the list_programs layout: a LinearLayoutCompat root holding a RoundedImageView, a
 * play-button ImageView and its container, a RelativeLayout, five TextViews and a VideoView.
 * inflate builds the tree and calls bind. bind resolves ten children by id in a fixed sequence and
 * throws as soon as one is absent. The root is exposed twice: as the private root returned by
 * getRoot and as the public llBackgroundEvent field. Both therefore refer to the same view object.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

public final class ListProgramsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivPlayBtn;

  /**
   * This is the same object as rootView. Changes made through this field, such as to background or
   * visibility, affect the whole row returned by getRoot.
   */
  @NonNull
  public final LinearLayoutCompat llBackgroundEvent;

  @NonNull
  public final LinearLayoutCompat llPlayButton;

  @NonNull
  public final RelativeLayout rlSubBackground;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvParticipants;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final VideoView videoView;

  private ListProgramsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivImage, @NonNull ImageView ivPlayBtn,
      @NonNull LinearLayoutCompat llBackgroundEvent, @NonNull LinearLayoutCompat llPlayButton,
      @NonNull RelativeLayout rlSubBackground, @NonNull TextView tvAmount,
      @NonNull TextView tvDuration, @NonNull TextView tvHeading, @NonNull TextView tvParticipants,
      @NonNull TextView tvTimer, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPlayBtn = ivPlayBtn;
    this.llBackgroundEvent = llBackgroundEvent;
    this.llPlayButton = llPlayButton;
    this.rlSubBackground = rlSubBackground;
    this.tvAmount = tvAmount;
    this.tvDuration = tvDuration;
    this.tvHeading = tvHeading;
    this.tvParticipants = tvParticipants;
    this.tvTimer = tvTimer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the view that llBackgroundEvent also refers to.
    return rootView;
  }

  @NonNull
  public static ListProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater resolve the root's layout params. The root is added only by the
    // explicit addView below, never by the inflater.
    View root = inflater.inflate(R.layout.list_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProgramsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlayBtn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      // This view is the root, taken by cast rather than looked up. findChildViewById searches
      // only descendants and would not return the root. So this step cannot trigger the
      // missing-view exception, and it leaves id unchanged.
      LinearLayoutCompat llBackgroundEvent = (LinearLayoutCompat) rootView;

      id = R.id.ll_playButton;
      LinearLayoutCompat llPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (llPlayButton == null) {
        break missingId;
      }

      id = R.id.rl_subBackground;
      RelativeLayout rlSubBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlSubBackground == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_participants;
      TextView tvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipants == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The VideoView is checked last. If every earlier child is present but this one is absent,
      // the exception reports R.id.videoView.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is cast a second time for the root parameter. Both casts give the same object
      // that was stored as llBackgroundEvent.
      return new ListProgramsBinding((LinearLayoutCompat) rootView, ivImage, ivPlayBtn,
          llBackgroundEvent, llPlayButton, rlSubBackground, tvAmount, tvDuration, tvHeading,
          tvParticipants, tvTimer, videoView);
    }
    // Example: if tvAmount is absent, id still holds R.id.tvAmount, and the lookups after it are
    // never run. The message names only that one view, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
