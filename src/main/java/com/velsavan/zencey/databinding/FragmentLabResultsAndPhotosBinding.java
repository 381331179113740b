/*
 * Wraps the root of the fragment_lab_results_and_photos layout and three of its child views, found
 * by id. Both inflate overloads lead to the three-argument one, which inflates the layout,
 * attaches it if asked, and passes the root to bind. Only bind builds instances, so a binding
 * either holds every required view or is never created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentLabResultsAndPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddLabResults;

  @NonNull
  public final RecyclerView rvLabResults;

  @NonNull
  public final TextView tvResponse0;

  private FragmentLabResultsAndPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddLabResults, @NonNull RecyclerView rvLabResults,
      @NonNull TextView tvResponse0) {
    this.rootView = rootView;
    this.ivAddLabResults = ivAddLabResults;
    this.rvLabResults = rvLabResults;
    this.tvResponse0 = tvResponse0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabResultsAndPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabResultsAndPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A non-null parent only supplies layout params
    // here, and attachToParent true needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.fragment_lab_results_and_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabResultsAndPhotosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming that view, so only the first missing one in
    // this order is reported. For example, if rv_labResults and tvResponse0 are both absent, the
    // message names rv_labResults.
    missingId: {
      id = R.id.iv_addLabResults;
      ImageView ivAddLabResults = ViewBindings.findChildViewById(rootView, id);
      if (ivAddLabResults == null) {
        break missingId;
      }

      id = R.id.rv_labResults;
      RecyclerView rvLabResults = ViewBindings.findChildViewById(rootView, id);
      if (rvLabResults == null) {
        break missingId;
      }

      id = R.id.tvResponse0;
      TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse0 == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentLabResultsAndPhotosBinding((LinearLayout) rootView, ivAddLabResults,
          rvLabResults, tvResponse0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
