/*
 * Binds the seven required child views of the fragment_register_new layout under a LinearLayout
 * root. Inflation and binding run in one path: an inflate overload creates the tree and hands it
 * to bind. bind checks each id in a fixed order and either throws for the first absent view or
 * returns an instance holding all seven references.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentRegisterNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFemale;

  @NonNull
  public final AppCompatButton btnMale;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etFName;

  @NonNull
  public final EditText etLName;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final EditText yearOfBirth;

  /**
   * Only stores references; bind is the sole caller and has already rejected nulls.
   */
  private FragmentRegisterNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnFemale, @NonNull AppCompatButton btnMale,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etFName, @NonNull EditText etLName,
      @NonNull EditText etWeight, @NonNull EditText yearOfBirth) {
    this.rootView = rootView;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.btnSubmit = btnSubmit;
    this.etFName = etFName;
    this.etLName = etLName;
    this.etWeight = etWeight;
    this.yearOfBirth = yearOfBirth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast, the same object on every call.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root keeps no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so its return value is always this layout's root and
    // never parent.
    View root = inflater.inflate(R.layout.fragment_register_new, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterNewBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below leaves the block with id naming the view that was not found.
    missingId: {
      // btn_female is checked first, so a tree lacking every view reports only btn_female.
      id = R.id.btn_female;
      AppCompatButton btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btn_male;
      AppCompatButton btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      // Looked up by its R.id field; it is checked and reported the same way as the
      // others.
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_fName;
      EditText etFName = ViewBindings.findChildViewById(rootView, id);
      if (etFName == null) {
        break missingId;
      }

      id = R.id.et_lName;
      EditText etLName = ViewBindings.findChildViewById(rootView, id);
      if (etLName == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.yearOfBirth;
      EditText yearOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (yearOfBirth == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups succeed; a root of another type
      // throws ClassCastException here.
      return new FragmentRegisterNewBinding((LinearLayout) rootView, btnFemale, btnMale, btnSubmit,
          etFName, etLName, etWeight, yearOfBirth);
    }
    // getResourceName throws Resources.NotFoundException if id is unknown to the resources,
    // replacing the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
