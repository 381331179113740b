/*
 * Binds the fragment_add_address layout, with nine text inputs, a submit button and a city
 * spinner, to typed fields of one immutable object. The inflate overloads create the view tree and
 * pass its root to bind. bind resolves every required id in turn and either builds the binding or
 * throws an exception naming the first id it could not find, so no field is ever null on a
 * constructed instance.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.velsavan.zencey.R;

public final class FragmentAddAddressBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat, and getRoot returns that type instead of plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Looked up with the resource id ed_phone_loginP; the field name is that id converted to camel
   * case.
   */
  @NonNull
  public final TextInputEditText edPhoneLoginP;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etPhoneAlterCcp;

  @NonNull
  public final TextInputEditText etPhoneCcp;

  @NonNull
  public final TextInputEditText etPinCode;

  @NonNull
  public final TextInputEditText etStreet;

  /**
   * Although named like a layout, this field and its lookup expect a TextInputEditText, so the
   * view with this id must be one or bind fails with ClassCastException.
   */
  @NonNull
  public final TextInputEditText llAlternativePhone;

  @NonNull
  public final AppCompatSpinner spinnerCities;

  private FragmentAddAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull TextInputEditText edPhoneLoginP,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etPhoneAlterCcp,
      @NonNull TextInputEditText etPhoneCcp, @NonNull TextInputEditText etPinCode,
      @NonNull TextInputEditText etStreet, @NonNull TextInputEditText llAlternativePhone,
      @NonNull AppCompatSpinner spinnerCities) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edPhoneLoginP = edPhoneLoginP;
    this.etAddress = etAddress;
    this.etPhoneAlterCcp = etPhoneAlterCcp;
    this.etPhoneCcp = etPhoneCcp;
    this.etPinCode = etPinCode;
    this.etStreet = etStreet;
    this.llAlternativePhone = llAlternativePhone;
    this.spinnerCities = spinnerCities;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while still returning the inflated root that bind expects.
    View root = inflater.inflate(R.layout.fragment_add_address, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared exit; since id is set before each
    // search, the exit knows which view was missing.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ed_phone_loginP;
      TextInputEditText edPhoneLoginP = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneLoginP == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etPhoneAlterCcp;
      TextInputEditText etPhoneAlterCcp = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneAlterCcp == null) {
        break missingId;
      }

      id = R.id.etPhoneCcp;
      TextInputEditText etPhoneCcp = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCcp == null) {
        break missingId;
      }

      id = R.id.etPinCode;
      TextInputEditText etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.etStreet;
      TextInputEditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.llAlternativePhone;
      TextInputEditText llAlternativePhone = ViewBindings.findChildViewById(rootView, id);
      if (llAlternativePhone == null) {
        break missingId;
      }

      // Last of the nine checks; the ids are checked in the order the constructor takes its
      // arguments, and the first missing one ends the search.
      id = R.id.spinnerCities;
      AppCompatSpinner spinnerCities = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCities == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a LinearLayoutCompat.
      return new FragmentAddAddressBinding((LinearLayoutCompat) rootView, btnSubmit, edPhoneLoginP,
          etAddress, etPhoneAlterCcp, etPhoneCcp, etPinCode, etStreet, llAlternativePhone,
          spinnerCities);
    }
    // Turns the failing numeric id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
