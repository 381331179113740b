/*
 * Binds the fragment_prescribe_in_image layout, rooted in a LinearLayout, to an upload button, an
 * ImageView, an inner LinearLayout and a RecyclerView. The two inflate overloads inflate the
 * layout unattached, add it to a parent only on request, and then pass the root to bind. bind
 * looks up the four ids in declaration order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id it could
 * not find.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentPrescribeInImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnUploadImages;

  @NonNull
  public final ImageView ivImages;

  /**
   * A LinearLayout nested below the root, separate from rootView; getRoot returns the root, not
   * this view.
   */
  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final RecyclerView rvAppointmnetsImages;

  private FragmentPrescribeInImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnUploadImages, @NonNull ImageView ivImages,
      @NonNull LinearLayout llUpload, @NonNull RecyclerView rvAppointmnetsImages) {
    this.rootView = rootView;
    this.btnUploadImages = btnUploadImages;
    this.ivImages = ivImages;
    this.llUpload = llUpload;
    this.rvAppointmnetsImages = rvAppointmnetsImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater ignores the root's layout_ attributes. Use the
   * three-argument overload when the view will be placed in a known container.
   */
  @NonNull
  public static FragmentPrescribeInImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescribeInImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the layout root. parent
    // must be non-null if attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_prescribe_in_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescribeInImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_uploadImages;
      AppCompatButton btnUploadImages = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImages == null) {
        break missingId;
      }

      id = R.id.iv_images;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      // ll_upload is looked up like any other child and must be a LinearLayout, or the assignment
      // throws a ClassCastException.
      id = R.id.ll_upload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.rv_appointmnetsImages;
      RecyclerView rvAppointmnetsImages = ViewBindings.findChildViewById(rootView, id);
      if (rvAppointmnetsImages == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so bind must be given the root of this layout, not
      // one of its children.
      return new FragmentPrescribeInImageBinding((LinearLayout) rootView, btnUploadImages, ivImages,
          llUpload, rvAppointmnetsImages);
    }
    // For example, a missing iv_images gives "Missing required view with ID:
    // com.velsavan.zencey:id/iv_images".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
