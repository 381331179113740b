/*
 * Binds the fragment_my_medical_records layout: a progress bar, a tab layout, a view pager and an
 * included top bar that is wrapped in its own TopLayoutBinding. Inflate creates the tree and
 * passes it to bind. bind finds each id in turn, throws with the name of the first missing id, and
 * otherwise builds the holder around a RelativeLayout root.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velsavan.zencey.R;

public final class FragmentMyMedicalRecordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tablayout;

  /**
   * This field is a nested binding for the included top bar rather than a raw view, so the top
   * bar's inner views are reached through topbar, not through this class.
   */
  @NonNull
  public final TopLayoutBinding topbar;

  @NonNull
  public final ViewPager viewpager;

  private FragmentMyMedicalRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tablayout,
      @NonNull TopLayoutBinding topbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tablayout = tablayout;
    this.topbar = topbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The layout root is returned unattached so bind
    // gets the RelativeLayout itself, and it is added to the parent afterwards if requested.
    View root = inflater.inflate(R.layout.fragment_my_medical_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMedicalRecordsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Fetched as a plain View because only its presence is checked here. Typed access to its
      // contents comes from the nested binding created next.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The nested bind runs before viewpager is looked up, so any exception it throws surfaces
      // before a missing viewpager could be detected.
      TopLayoutBinding binding_topbar = TopLayoutBinding.bind(topbar);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Otherwise a ClassCastException
      // is thrown even though every lookup succeeded.
      return new FragmentMyMedicalRecordsBinding((RelativeLayout) rootView, progressBar, tablayout,
          binding_topbar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
