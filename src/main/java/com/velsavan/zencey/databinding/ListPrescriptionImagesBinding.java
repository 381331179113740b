/*
 * Binds the list_prescription_images layout. inflate builds the view tree from the layout and
 * hands the root to bind. bind finds the ImageView and TextView by id and wraps them, with the
 * LinearLayout root, in one holder whose fields never change. Callers read the public fields
 * instead of calling findViewById each time, and getRoot returns the view to attach or display.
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

public final class ListPrescriptionImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImages;

  @NonNull
  public final TextView tvDelete;

  private ListPrescriptionImagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImages,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ivImages = ivImages;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPrescriptionImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from any container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPrescriptionImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // false here and is done by addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.list_prescription_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPrescriptionImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_images;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout. Any other root type throws
      // ClassCastException before a holder is built.
      return new ListPrescriptionImagesBinding((LinearLayout) rootView, ivImages, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
