/*
 * Holds typed references to every widget the doctor-select layout needs, so callers reach them
 * through final fields instead of repeated id lookups. An instance comes only from bind, either
 * called directly on an existing view or through the inflate overloads, which inflate the layout
 * and then pass its root to bind. bind checks the eighteen child ids one after another and builds
 * the object only when all of them resolve. Otherwise it throws with the missing id's resource
 * name. The root view must be a CoordinatorLayout, since bind casts it to that type.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentDoctorSelectVer2Binding implements ViewBinding {
  /**
   * Kept with its concrete CoordinatorLayout type so getRoot can return it without a cast. It is
   * the view handed to bind, not a child found by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field shares its name with the widget class. Inside this class a qualified name such as
   * CalendarView.X therefore resolves to the field rather than the class, because Java prefers a
   * variable over a type of the same name.
   */
  @NonNull
  public final CalendarView CalendarView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextViewDisease;

  @NonNull
  public final LinearLayout bottomFilters;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final LinearLayout llAvailabilty;

  @NonNull
  public final LinearLayout llCountryFields;

  @NonNull
  public final LinearLayout llFilters;

  @NonNull
  public final LinearLayout llSpecialtylayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDoctorList;

  @NonNull
  public final AppCompatSpinner spinnerCountries;

  @NonNull
  public final AppCompatSpinner spinnerSpeciality;

  @NonNull
  public final Spinner spinnerTimePeriod;

  @NonNull
  public final AppCompatSpinner spinnerVistTYpe;

  @NonNull
  public final Switch switchAvailabilty;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvResponse0;

  @NonNull
  public final TextView tvSpecilityDisease;

  /**
   * Private, so bind is the only way to get an instance, and each field is set from a lookup that
   * already passed its null check.
   */
  private FragmentDoctorSelectVer2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CalendarView CalendarView,
      @NonNull AutoCompleteTextView autoCompleteTextViewDisease,
      @NonNull LinearLayout bottomFilters, @NonNull AppCompatButton btnApply,
      @NonNull LinearLayout llAvailabilty, @NonNull LinearLayout llCountryFields,
      @NonNull LinearLayout llFilters, @NonNull LinearLayout llSpecialtylayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDoctorList,
      @NonNull AppCompatSpinner spinnerCountries, @NonNull AppCompatSpinner spinnerSpeciality,
      @NonNull Spinner spinnerTimePeriod, @NonNull AppCompatSpinner spinnerVistTYpe,
      @NonNull Switch switchAvailabilty, @NonNull TextView tvDismiss, @NonNull TextView tvResponse0,
      @NonNull TextView tvSpecilityDisease) {
    this.rootView = rootView;
    this.CalendarView = CalendarView;
    this.autoCompleteTextViewDisease = autoCompleteTextViewDisease;
    this.bottomFilters = bottomFilters;
    this.btnApply = btnApply;
    this.llAvailabilty = llAvailabilty;
    this.llCountryFields = llCountryFields;
    this.llFilters = llFilters;
    this.llSpecialtylayout = llSpecialtylayout;
    this.progressBar = progressBar;
    this.rvDoctorList = rvDoctorList;
    this.spinnerCountries = spinnerCountries;
    this.spinnerSpeciality = spinnerSpeciality;
    this.spinnerTimePeriod = spinnerTimePeriod;
    this.spinnerVistTYpe = spinnerVistTYpe;
    this.switchAvailabilty = switchAvailabilty;
    this.tvDismiss = tvDismiss;
    this.tvResponse0 = tvResponse0;
    this.tvSpecilityDisease = tvSpecilityDisease;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to become params
   * for, and the view is attached nowhere.
   */
  @NonNull
  public static FragmentDoctorSelectVer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorSelectVer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become params for that container.
    // Attaching is left to the next step because an inflate that attaches returns the parent
    // rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_doctor_select_ver2, parent, false);
    // Callers passing true must supply a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorSelectVer2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id before searching. When a break leaves the block, id still holds the
    // lookup that failed, so the code after the block can name it.
    missingId: {
      id = R.id.CalendarView;
      // Lookups run in a fixed order, and if several views are missing only the first in this
      // order is reported. For example, with both btn_apply and tv_dismiss absent, the message
      // names btn_apply.
      CalendarView CalendarView = ViewBindings.findChildViewById(rootView, id);
      if (CalendarView == null) {
        break missingId;
      }

      id = R.id.autoCompleteTextView_disease;
      AutoCompleteTextView autoCompleteTextViewDisease = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextViewDisease == null) {
        break missingId;
      }

      id = R.id.bottom_filters;
      LinearLayout bottomFilters = ViewBindings.findChildViewById(rootView, id);
      if (bottomFilters == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.ll_availabilty;
      LinearLayout llAvailabilty = ViewBindings.findChildViewById(rootView, id);
      if (llAvailabilty == null) {
        break missingId;
      }

      id = R.id.ll_countryFields;
      LinearLayout llCountryFields = ViewBindings.findChildViewById(rootView, id);
      if (llCountryFields == null) {
        break missingId;
      }

      id = R.id.ll_filters;
      LinearLayout llFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      id = R.id.ll_specialtylayout;
      LinearLayout llSpecialtylayout = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialtylayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_doctorList;
      RecyclerView rvDoctorList = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctorList == null) {
        break missingId;
      }

      id = R.id.spinner_countries;
      AppCompatSpinner spinnerCountries = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountries == null) {
        break missingId;
      }

      id = R.id.spinner_speciality;
      AppCompatSpinner spinnerSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSpeciality == null) {
        break missingId;
      }

      id = R.id.spinner_timePeriod;
      Spinner spinnerTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTimePeriod == null) {
        break missingId;
      }

      id = R.id.spinner_vistTYpe;
      AppCompatSpinner spinnerVistTYpe = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVistTYpe == null) {
        break missingId;
      }

      id = R.id.switchAvailabilty;
      Switch switchAvailabilty = ViewBindings.findChildViewById(rootView, id);
      if (switchAvailabilty == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_response0;
      TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse0 == null) {
        break missingId;
      }

      id = R.id.tv_specilityDisease;
      TextView tvSpecilityDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecilityDisease == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast of rootView throws
      // ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentDoctorSelectVer2Binding((CoordinatorLayout) rootView, CalendarView,
          autoCompleteTextViewDisease, bottomFilters, btnApply, llAvailabilty, llCountryFields,
          llFilters, llSpecialtylayout, progressBar, rvDoctorList, spinnerCountries,
          spinnerSpeciality, spinnerTimePeriod, spinnerVistTYpe, switchAvailabilty, tvDismiss,
          tvResponse0, tvSpecilityDisease);
    }
    // getResourceName gives the full name in package:type/entry form. A missing spinner_countries
    // yields a message ending in id/spinner_countries rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
