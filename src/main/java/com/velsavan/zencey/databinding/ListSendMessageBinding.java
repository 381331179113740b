/*
 * Wraps the list_send_message layout so one object holds its eight child views: an image, a play
 * button, a progress bar, an audio container and four text views. inflate builds the tree and
 * defers to bind, which checks each child in turn and throws on the first absent id. Only a
 * complete set of views reaches the private constructor, so callers never see a null field. The
 * root view must be a LinearLayout.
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

public final class ListSendMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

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

  private ListSendMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull ImageView ivPlayBtn,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlAudioLyout,
      @NonNull TextView tvAudioVideo, @NonNull TextView tvDate, @NonNull TextView tvMessage,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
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
  public static ListSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: nothing is attached, and the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout parameters for it; the explicit
    // addView below is the only place the view is attached.
    View root = inflater.inflate(R.layout.list_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSendMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of this block, so the throw after it is reached only when a
    // view is absent.
    missingId: {
      // Lookups run from iv_image to tvTime, and id is updated before each one. If iv_image is
      // present but ivPlayBtn is absent, the exception names ivPlayBtn.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rlAudioLyout is a container found by id like the other children, and it must exist for
      // binding to succeed.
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

      // The root cast to LinearLayout comes last, so a layout whose root has another type fails
      // with ClassCastException only after every id has been found.
      return new ListSendMessageBinding((LinearLayout) rootView, ivImage, ivPlayBtn, progressBar,
          rlAudioLyout, tvAudioVideo, tvDate, tvMessage, tvTime);
    }
    // The message is built from the id whose lookup failed, e.g. "Missing required view with ID:
    // com.velsavan.zencey:id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
