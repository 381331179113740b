/*
 * Holds typed references to the views of the fragment_select_doctor layout, whose root is a
 * DrawerLayout. The two inflate methods inflate that layout and pass its root to bind, and bind
 * can also be called on a tree inflated elsewhere. bind looks the required children up by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find, so a binding
 * only exists once every looked-up view was found.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.velsavan.zencey.R;

/**
 * The constructor is private, so instances come only from bind; all fields are final and set once,
 * so a binding keeps pointing at the same views for as long as it is held.
 */
public final class FragmentSelectDoctorBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by id: bind passes the root view here as well, so drawerLayout1 and getRoot()
   * return the same object.
   */
  @NonNull
  public final DrawerLayout drawerLayout1;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final LinearLayout llClintIdFilters;

  @NonNull
  public final LinearLayout llZenceyFlters;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcSelectDoctor;

  @NonNull
  public final LinearLayout showFilterIdLay;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerHospital;

  @NonNull
  public final Spinner spinnerRegion;

  @NonNull
  public final Spinner spinnerSpeciality;

  @NonNull
  public final Spinner spinnerSpecialityZencey;

  @NonNull
  public final TextView tvResponse0;

  /**
   * Stores the references exactly as given and checks nothing; the non-null guarantee comes from
   * bind, which calls this only after every lookup succeeded.
   */
  private FragmentSelectDoctorBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout1, @NonNull ImageView ivCurrentLocation,
      @NonNull LinearLayout llClintIdFilters, @NonNull LinearLayout llZenceyFlters,
      @NonNull NavigationView navView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcSelectDoctor, @NonNull LinearLayout showFilterIdLay,
      @NonNull Spinner spinnerCountry, @NonNull Spinner spinnerHospital,
      @NonNull Spinner spinnerRegion, @NonNull Spinner spinnerSpeciality,
      @NonNull Spinner spinnerSpecialityZencey, @NonNull TextView tvResponse0) {
    this.rootView = rootView;
    this.drawerLayout1 = drawerLayout1;
    this.ivCurrentLocation = ivCurrentLocation;
    this.llClintIdFilters = llClintIdFilters;
    this.llZenceyFlters = llZenceyFlters;
    this.navView = navView;
    this.progressBar = progressBar;
    this.rcSelectDoctor = rcSelectDoctor;
    this.showFilterIdLay = showFilterIdLay;
    this.spinnerCountry = spinnerCountry;
    this.spinnerHospital = spinnerHospital;
    this.spinnerRegion = spinnerRegion;
    this.spinnerSpeciality = spinnerSpeciality;
    this.spinnerSpecialityZencey = spinnerSpecialityZencey;
    this.tvResponse0 = tvResponse0;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Narrows the ViewBinding return type to DrawerLayout, so callers get the drawer root without
    // a cast.
    return rootView;
  }

  @NonNull
  public static FragmentSelectDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes from the XML are not applied; use the three-argument form when the
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attach is fixed to false
    // so the inflater returns the inflated root itself, which bind needs, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_select_doctor, parent, false);
    // attachToParent true needs a non-null parent, otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDoctorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id just
    // searched, while success returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any absent child would be reported.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run in field order and the first absent id ends the search. For example, if
      // iv_currentLocation is found but ll_clintIdFilters is not, id is left at
      // R.id.ll_clintIdFilters, the exception names that id, and the later views are never
      // searched.
      id = R.id.iv_currentLocation;
      // findChildViewById is generic, so this assignment casts its result: a view carrying this id
      // that is not an ImageView throws ClassCastException here instead of taking the missing-id
      // path.
      ImageView ivCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLocation == null) {
        break missingId;
      }

      id = R.id.ll_clintIdFilters;
      LinearLayout llClintIdFilters = ViewBindings.findChildViewById(rootView, id);
      if (llClintIdFilters == null) {
        break missingId;
      }

      id = R.id.ll_zenceyFlters;
      LinearLayout llZenceyFlters = ViewBindings.findChildViewById(rootView, id);
      if (llZenceyFlters == null) {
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

      id = R.id.rc_select_doctor;
      RecyclerView rcSelectDoctor = ViewBindings.findChildViewById(rootView, id);
      if (rcSelectDoctor == null) {
        break missingId;
      }

      id = R.id.show_filter_id_lay;
      LinearLayout showFilterIdLay = ViewBindings.findChildViewById(rootView, id);
      if (showFilterIdLay == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinnerHospital;
      Spinner spinnerHospital = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHospital == null) {
        break missingId;
      }

      id = R.id.spinnerRegion;
      Spinner spinnerRegion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRegion == null) {
        break missingId;
      }

      id = R.id.spinnerSpeciality;
      Spinner spinnerSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSpeciality == null) {
        break missingId;
      }

      id = R.id.spinnerSpecialityZencey;
      Spinner spinnerSpecialityZencey = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSpecialityZencey == null) {
        break missingId;
      }

      id = R.id.tv_response_0;
      TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse0 == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as drawerLayout1.
      return new FragmentSelectDoctorBinding((DrawerLayout) rootView, drawerLayout,
          ivCurrentLocation, llClintIdFilters, llZenceyFlters, navView, progressBar,
          rcSelectDoctor, showFilterIdLay, spinnerCountry, spinnerHospital, spinnerRegion,
          spinnerSpeciality, spinnerSpecialityZencey, tvResponse0);
    }
    // This is reached only through a break, so id still holds the missing view's id. The message
    // gives its full resource name, for example "com.velsavan.zencey:id/nav_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
