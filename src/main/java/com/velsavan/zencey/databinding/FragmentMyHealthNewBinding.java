/*
 * Gives typed access to the sixteen named views of the fragment_my_health_new layout: two
 * AppCompat buttons, four recycler views, four text views, four layout groups, a progress bar and
 * one plain View. The inflate overloads create the tree from that layout and pass its root to
 * bind. bind looks each id up in a fixed order, stops at the first one it cannot find and reports
 * it, and otherwise hands every view to the private constructor. All fields are final and set
 * once, and getRoot returns the LinearLayoutCompat that was bound.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentMyHealthNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnBookNow;

  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * Bound as a TextView, so the layout element with this id must be a TextView or a subclass of
   * it, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView btnMenu;

  /**
   * Typed as plain View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View historyline;

  @NonNull
  public final LinearLayout llResponse0;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlAppointmentHeading;

  /**
   * Typed as LinearLayout, like rlNotSigninProfile, while rlAppointmentHeading above is a
   * RelativeLayout. Code that casts these fields has to follow the declared types.
   */
  @NonNull
  public final LinearLayout rlMealPlan;

  @NonNull
  public final LinearLayout rlNotSigninProfile;

  @NonNull
  public final RecyclerView rvHistoryOptions;

  @NonNull
  public final RecyclerView rvHomeMenu;

  @NonNull
  public final RecyclerView rvLiveCategories;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final TextView tvLiveCoaching;

  @NonNull
  public final TextView tvResponse0;

  @NonNull
  public final TextView tvSeeAllAppointments;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which passes
   * it only views that were found non-null.
   */
  private FragmentMyHealthNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnBookNow, @NonNull AppCompatButton btnLogin,
      @NonNull TextView btnMenu, @NonNull View historyline, @NonNull LinearLayout llResponse0,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlAppointmentHeading,
      @NonNull LinearLayout rlMealPlan, @NonNull LinearLayout rlNotSigninProfile,
      @NonNull RecyclerView rvHistoryOptions, @NonNull RecyclerView rvHomeMenu,
      @NonNull RecyclerView rvLiveCategories, @NonNull RecyclerView rvNotification,
      @NonNull TextView tvLiveCoaching, @NonNull TextView tvResponse0,
      @NonNull TextView tvSeeAllAppointments) {
    this.rootView = rootView;
    this.btnBookNow = btnBookNow;
    this.btnLogin = btnLogin;
    this.btnMenu = btnMenu;
    this.historyline = historyline;
    this.llResponse0 = llResponse0;
    this.progress = progress;
    this.rlAppointmentHeading = rlAppointmentHeading;
    this.rlMealPlan = rlMealPlan;
    this.rlNotSigninProfile = rlNotSigninProfile;
    this.rvHistoryOptions = rvHistoryOptions;
    this.rvHomeMenu = rvHomeMenu;
    this.rvLiveCategories = rvLiveCategories;
    this.rvNotification = rvNotification;
    this.tvLiveCoaching = tvLiveCoaching;
    this.tvResponse0 = tvResponse0;
    this.tvSeeAllAppointments = tvSeeAllAppointments;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHealthNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies a null parent and false. The root is left detached, and its layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHealthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params. Passing false here keeps the returned view the
    // layout's own root, which bind needs. With true, the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_my_health_new, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHealthNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the field order below, and the block is left at the first null. For
      // example, if both btnLogin and progress are absent, the error names btnLogin, and progress
      // is never looked up.
      id = R.id.btn_bookNow;
      AppCompatButton btnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNow == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      TextView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.historyline;
      View historyline = ViewBindings.findChildViewById(rootView, id);
      if (historyline == null) {
        break missingId;
      }

      id = R.id.ll_response0;
      LinearLayout llResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (llResponse0 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlAppointmentHeading;
      RelativeLayout rlAppointmentHeading = ViewBindings.findChildViewById(rootView, id);
      if (rlAppointmentHeading == null) {
        break missingId;
      }

      id = R.id.rlMealPlan;
      LinearLayout rlMealPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlMealPlan == null) {
        break missingId;
      }

      id = R.id.rlNotSigninProfile;
      LinearLayout rlNotSigninProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlNotSigninProfile == null) {
        break missingId;
      }

      id = R.id.rvHistoryOptions;
      RecyclerView rvHistoryOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryOptions == null) {
        break missingId;
      }

      id = R.id.rv_homeMenu;
      RecyclerView rvHomeMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeMenu == null) {
        break missingId;
      }

      id = R.id.rvLiveCategories;
      RecyclerView rvLiveCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveCategories == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.tvLiveCoaching;
      TextView tvLiveCoaching = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCoaching == null) {
        break missingId;
      }

      id = R.id.tvResponse0;
      TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse0 == null) {
        break missingId;
      }

      id = R.id.tvSeeAllAppointments;
      TextView tvSeeAllAppointments = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllAppointments == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat. A different root type throws a
      // ClassCastException here, after all sixteen lookups have succeeded.
      return new FragmentMyHealthNewBinding((LinearLayoutCompat) rootView, btnBookNow, btnLogin,
          btnMenu, historyline, llResponse0, progress, rlAppointmentHeading, rlMealPlan,
          rlNotSigninProfile, rvHistoryOptions, rvHomeMenu, rvLiveCategories, rvNotification,
          tvLiveCoaching, tvResponse0, tvSeeAllAppointments);
    }
    // id holds the last id assigned before the break, which is exactly the one whose lookup
    // returned null. That id's resource name is what the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
