/*
 * Gives typed access to the fragment_visit_for layout, a FrameLayout root holding one ImageView
 * under id img_back_vistFor. inflate creates the views and passes the root to bind. bind returns a
 * binding only if that ImageView is present and otherwise throws a NullPointerException naming the
 * id.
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

public final class FragmentVisitForBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBackVistFor;

  private FragmentVisitForBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBackVistFor) {
    this.rootView = rootView;
    this.imgBackVistFor = imgBackVistFor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitForBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the addView below attaches and needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_visit_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitForBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_back_vistFor;
      ImageView imgBackVistFor = ViewBindings.findChildViewById(rootView, id);
      if (imgBackVistFor == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentVisitForBinding((FrameLayout) rootView, imgBackVistFor);
    }
    // Reports the full resource name, not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
