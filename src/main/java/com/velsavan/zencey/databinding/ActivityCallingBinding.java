/*
 * Binds the activity_calling layout, exposing four views found by id under a RelativeLayout root:
 * a CircleImageView, two ImageViews and a TextView.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCallingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the third-party CircleImageView, so the layout entry for iv_docImage must use that
   * class or the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivDocImage;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ImageView ivPickCall;

  @NonNull
  public final TextView tvDocName;

  private ActivityCallingBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivDocImage, @NonNull ImageView ivHangUp,
      @NonNull ImageView ivPickCall, @NonNull TextView tvDocName) {
    this.rootView = rootView;
    this.ivDocImage = ivDocImage;
    this.ivHangUp = ivHangUp;
    this.ivPickCall = ivPickCall;
    this.tvDocName = tvDocName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand only when attachToParent is true; in that case a null parent
    // fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallingBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in declaration order, and id always holds the one just tried. If
    // iv_pickCall is missing, the break leaves id at iv_pickCall, and the exception message
    // reports that name.
    missingId: {
      id = R.id.iv_docImage;
      CircleImageView ivDocImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDocImage == null) {
        break missingId;
      }

      id = R.id.iv_hangUp;
      ImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.iv_pickCall;
      ImageView ivPickCall = ViewBindings.findChildViewById(rootView, id);
      if (ivPickCall == null) {
        break missingId;
      }

      id = R.id.tv_docName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast fails if the layout's top view
      // is not a RelativeLayout.
      return new ActivityCallingBinding((RelativeLayout) rootView, ivDocImage, ivHangUp, ivPickCall,
          tvDocName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
