/*
 * Holds direct references to the eight child views of an inflated item_banner layout whose root is
 * a LinearLayout: a rounded image, a play-button container, a progress bar, four text views and a
 * video view. Callers either inflate through one of the two overloads or hand an already inflated
 * view to bind. Both paths end in bind, which resolves each child by id and only then builds the
 * immutable holder.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llPlayButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscTV;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this, after every argument was found non-null, so each public field is set
   * once and is never null afterwards.
   */
  private ItemBannerBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivImage,
      @NonNull LinearLayoutCompat llPlayButton, @NonNull ProgressBar progressBar,
      @NonNull TextView tvDate, @NonNull TextView tvDiscTV, @NonNull TextView tvDocName,
      @NonNull TextView tvTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llPlayButton = llPlayButton;
    this.progressBar = progressBar;
    this.tvDate = tvDate;
    this.tvDiscTV = tvDiscTV;
    this.tvDocName = tvDocName;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView instead of by the inflater, so the returned root is the
    // layout's own root view rather than parent; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are checked in this fixed order and the first one not found ends the search, so when
      // several views are missing only the first is reported.
      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llPlayButton;
      LinearLayoutCompat llPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (llPlayButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_discTV;
      TextView tvDiscTV = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscTV == null) {
        break missingId;
      }

      id = R.id.tv_docName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed; a root of another
      // type throws ClassCastException, not the missing-view error.
      return new ItemBannerBinding((LinearLayout) rootView, ivImage, llPlayButton, progressBar,
          tvDate, tvDiscTV, tvDocName, tvTitle, videoView);
    }
    // getResourceName turns the int id back into its package:type/name form, so the message shows,
    // for example, the videoView entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
