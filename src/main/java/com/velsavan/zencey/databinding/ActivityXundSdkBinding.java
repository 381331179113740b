/*
 * Wraps the activity_xund_sdk layout: a back image, a heading text, a skip text and a
 * FragmentContainerView. inflate creates the tree and calls bind. bind resolves the four children
 * by id in a fixed order and builds the binding only when all of them exist. The container is
 * exposed only as a view; which fragment it holds is decided outside this class.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ActivityXundSdkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * This field gives only the container view. The fragment inside it is reached through a
   * FragmentManager, not through this field.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSkip;

  private ActivityXundSdkBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull FragmentContainerView navHostFragment, @NonNull TextView tvHeading,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.back = back;
    this.navHostFragment = navHostFragment;
    this.tvHeading = tvHeading;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXundSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXundSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. Attaching is done below, so bind sees the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_xund_sdk, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXundSdkBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was searched, and
    // that id is named in the exception below.
    missingId: {
      // This id constant comes from the com.wonderkiln.camerakit.core R class, not the app's R.
      // The lookup finds the back view only if it carries that same integer id.
      id = com.wonderkiln.camerakit.core.R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityXundSdkBinding((LinearLayout) rootView, back, navHostFragment, tvHeading,
          tvSkip);
    }
    // This names only the first missing view, because the lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
