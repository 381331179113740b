/*
 * Binds the list_receiver_message row: a LinearLayout root holding a RoundedImageView, a
 * CircleImageView, a play-button ImageView, a ProgressBar, a RelativeLayout and four TextViews.
 * inflate creates the row and calls bind. bind resolves the nine children by id in order and stops
 * at the first absent one with a NullPointerException naming it. The returned holder keeps every
 * view in a final field, so one lookup pass serves every later update of the row.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListReceiverMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  /**
   * CircleImageView comes from the de.hdodenhof library and is bound like any other view, by its
   * id beneath the root.
   */
  @NonNull
  public final CircleImageView ivOtherUserImage;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAudioLyout;

  @NonNull
  public final TextView tvAudioVideo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  private ListReceiverMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull CircleImageView ivOtherUserImage,
      @NonNull ImageView ivPlayBtn, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlAudioLyout, @NonNull TextView tvAudioVideo,
      @NonNull TextView tvDate, @NonNull TextView tvMessage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivOtherUserImage = ivOtherUserImage;
    this.ivPlayBtn = ivPlayBtn;
    this.progressBar = progressBar;
    this.rlAudioLyout = rlAudioLyout;
    this.tvAudioVideo = tvAudioVideo;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListReceiverMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a row attached to no container, so the inflater builds no layout params for its root
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListReceiverMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Because attachToRoot is false, the root comes
    // back unattached and is added by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_receiver_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListReceiverMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_image;
      // iv_image and ivPlayBtn are also bound in ListProgramsBinding. Lookups are scoped to
      // rootView, so the two rows never resolve each other's views.
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_otherUserImage;
      CircleImageView ivOtherUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherUserImage == null) {
        break missingId;
      }

      id = R.id.ivPlayBtn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      // The ProgressBar is required like the other views. A layout without it fails here rather
      // than binding it as null.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlAudioLyout;
      RelativeLayout rlAudioLyout = ViewBindings.findChildViewById(rootView, id);
      if (rlAudioLyout == null) {
        break missingId;
      }

      id = R.id.tvAudioVideo;
      TextView tvAudioVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioVideo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // tv_message is checked after tv_date. When both are absent, only tv_date is reported.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. Every field of the holder is
      // therefore a real view, in the order the constructor lists its parameters.
      return new ListReceiverMessageBinding((LinearLayout) rootView, ivImage, ivOtherUserImage,
          ivPlayBtn, progressBar, rlAudioLyout, tvAudioVideo, tvDate, tvMessage, tvTime);
    }
    // Example: a root that has every view except tvTime reaches this point with id equal to
    // R.id.tvTime, and the message ends in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
