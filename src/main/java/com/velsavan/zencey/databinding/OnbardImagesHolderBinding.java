/*
 * Holds typed references into the onbard_images_holder layout: a LinearLayout root with an
 * ImageView images and the TextViews onvoraddis and onvoradtitle. inflate builds the tree and
 * passes it to bind. bind looks up the three ids in field order and returns a binding only when
 * all of them resolve. The first id that does not resolve becomes the message of the
 * NullPointerException it throws.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class OnbardImagesHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView images;

  @NonNull
  public final TextView onvoraddis;

  @NonNull
  public final TextView onvoradtitle;

  private OnbardImagesHolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView images,
      @NonNull TextView onvoraddis, @NonNull TextView onvoradtitle) {
    this.rootView = rootView;
    this.images = images;
    this.onvoraddis = onvoraddis;
    this.onvoradtitle = onvoradtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnbardImagesHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnbardImagesHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.onbard_images_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnbardImagesHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if only onvoradtitle is missing, images and onvoraddis resolve, id is left at
      // onvoradtitle, and the thrown message names that id.
      id = R.id.images;
      ImageView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.onvoraddis;
      TextView onvoraddis = ViewBindings.findChildViewById(rootView, id);
      if (onvoraddis == null) {
        break missingId;
      }

      id = R.id.onvoradtitle;
      TextView onvoradtitle = ViewBindings.findChildViewById(rootView, id);
      if (onvoradtitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new OnbardImagesHolderBinding((LinearLayout) rootView, images, onvoraddis,
          onvoradtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
