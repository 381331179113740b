/*
 * Binds the fragment_appointment_doc layout, whose root is a DrawerLayout, to typed references for
 * its switch, tab layout, view pager, navigation view, progress bar and other children. Both
 * inflate methods create the tree and pass it to bind. bind resolves each required child by id in
 * order, throws at the first absent one, and hands the results to the private constructor. The
 * drawer is reachable both through getRoot and through the drawerLayout field, and both return the
 * same object.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.velsavan.zencey.R;

public final class FragmentAppointmentDocBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SwitchCompat docOnlineOffline;

  /**
   * The same object as rootView. bind takes it from the root itself instead of looking it up by
   * id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final RelativeLayout topId;

  @NonNull
  public final ViewPager viewpager;

  private FragmentAppointmentDocBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView badgeTextView, @NonNull FrameLayout container,
      @NonNull SwitchCompat docOnlineOffline, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView imgMenu, @NonNull ImageView ivProfile, @NonNull NavigationView navView,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tablayout,
      @NonNull RelativeLayout topId, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.badgeTextView = badgeTextView;
    this.container = container;
    this.docOnlineOffline = docOnlineOffline;
    this.drawerLayout = drawerLayout;
    this.imgMenu = imgMenu;
    this.ivProfile = ivProfile;
    this.navView = navView;
    this.progressBar = progressBar;
    this.tablayout = tablayout;
    this.topId = topId;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true. The inflater itself never attaches,
   * and the root is added to parent afterwards with addView.
   */
  @NonNull
  public static FragmentAppointmentDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_appointment_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentDocBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and badge_text_view is checked first. If the root is not a
    // ViewGroup, that is the id named in the exception.
    missingId: {
      id = R.id.badge_text_view;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.docOnlineOffline;
      SwitchCompat docOnlineOffline = ViewBindings.findChildViewById(rootView, id);
      if (docOnlineOffline == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, and the drawer is the root itself, so it
      // is cast directly instead of looked up and no null check guards it. A root that is not a
      // DrawerLayout throws ClassCastException here, before the remaining lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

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

      id = R.id.top_id;
      RelativeLayout topId = ViewBindings.findChildViewById(rootView, id);
      if (topId == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This cast repeats the one already done for drawerLayout, so it cannot fail at this point.
      return new FragmentAppointmentDocBinding((DrawerLayout) rootView, badgeTextView, container,
          docOnlineOffline, drawerLayout, imgMenu, ivProfile, navView, progressBar, tablayout,
          topId, viewpager);
    }
    // Turns the id of the first absent view into its resource name for the message. For example, a
    // layout without nav_view produces a name ending in id/nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
