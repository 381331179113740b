/*
 * Binds activity_home_bottom. The LinearLayoutCompat root, also exposed as drawerLayout, holds a
 * FrameLayout with id nav_home_fragment and a BottomNavigationView, both found by id in bind.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velsavan.zencey.R;

public final class ActivityHomeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; bind casts it instead of looking it up, so no missing-id check
   * applies to it.
   */
  @NonNull
  public final LinearLayoutCompat drawerLayout;

  @NonNull
  public final FrameLayout navHomeFragment;

  @NonNull
  public final BottomNavigationView navigation;

  private ActivityHomeBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat drawerLayout, @NonNull FrameLayout navHomeFragment,
      @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navHomeFragment = navHomeFragment;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand only when attachToParent is true; a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBottomBinding bind(@NonNull View rootView) {
    // The root view doubles as the drawer layout
    LinearLayoutCompat drawerLayout = (LinearLayoutCompat) rootView;
    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before a missing child is reported.
    int id;
    missingId: {
      // Checked first, so if both children are absent the exception names nav_home_fragment.
      id = R.id.nav_home_fragment;
      FrameLayout navHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHomeFragment == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      return new ActivityHomeBottomBinding((LinearLayoutCompat) rootView, drawerLayout,
          navHomeFragment, navigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
