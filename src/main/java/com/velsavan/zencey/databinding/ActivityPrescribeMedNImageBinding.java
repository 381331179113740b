/*
 * Gives typed access to the tab layout and view pager of the activity_prescribe_med_n_image
 * layout. inflate creates the root view and passes it to bind. bind needs both children under that
 * root and otherwise throws, naming the first one it could not find. This class only holds the two
 * views; pairing the tabs with the pager is not done here.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velsavan.zencey.R;

public final class ActivityPrescribeMedNImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout1;

  @NonNull
  public final ViewPager viewpager1;

  private ActivityPrescribeMedNImageBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayout1, @NonNull ViewPager viewpager1) {
    this.rootView = rootView;
    this.tablayout1 = tablayout1;
    this.viewpager1 = viewpager1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescribeMedNImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescribeMedNImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params during inflation. Attaching happens below, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_prescribe_med_n_image, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescribeMedNImageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Example: if tablayout1 is missing, id still equals R.id.tablayout1 when the block is left,
    // and that resource's name goes into the exception. viewpager1 is then never looked up.
    missingId: {
      id = R.id.tablayout1;
      TabLayout tablayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tablayout1 == null) {
        break missingId;
      }

      id = R.id.viewpager1;
      ViewPager viewpager1 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPrescribeMedNImageBinding((LinearLayout) rootView, tablayout1, viewpager1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
