/*
 * Gives typed access to the nearby-places layout, which has a LinearLayout root and one
 * RecyclerView. Both inflate overloads lead to bind. bind looks the RecyclerView up once and then
 * either returns a binding whose views are non-null or throws, so callers never get a half-filled
 * instance.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentNearbyPharHospitalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNearbyPlaces;

  private FragmentNearbyPharHospitalsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNearbyPlaces) {
    this.rootView = rootView;
    this.rvNearbyPlaces = rvNearbyPlaces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyPharHospitalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyPharHospitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters. The view
    // is attached by hand below, which means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_nearby_phar_hospitals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyPharHospitalsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.rv_nearbyPlaces;
      RecyclerView rvNearbyPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvNearbyPlaces == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout, or this cast throws ClassCastException
      // instead of the missing-view error below.
      return new FragmentNearbyPharHospitalsBinding((LinearLayout) rootView, rvNearbyPlaces);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
