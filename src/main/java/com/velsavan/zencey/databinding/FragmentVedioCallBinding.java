/*
 * Binds the fragment_vedio_call layout, a FrameLayout root with one ImageView,
 * img_call_disconnect. inflate creates the views and passes the root to bind. bind returns a
 * binding holding that ImageView, or throws a NullPointerException with the id's resource name if
 * the view is absent.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentVedioCallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCallDisconnect;

  private FragmentVedioCallBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgCallDisconnect) {
    this.rootView = rootView;
    this.imgCallDisconnect = imgCallDisconnect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVedioCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVedioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater never adds root itself, so the explicit addView below cannot
    // attach it twice; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vedio_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVedioCallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_call_disconnect;
      ImageView imgCallDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (imgCallDisconnect == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a FrameLayout.
      return new FragmentVedioCallBinding((FrameLayout) rootView, imgCallDisconnect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
