/*
 * Holds typed references to the twenty required child views of the fragment_register layout, so
 * callers reach them without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each child by id, throws at the first one that is absent,
 * and otherwise passes them all to the private constructor. The fields are final and set once, so
 * each inflated tree needs its own instance, and getRoot returns the same root that bind received.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the exact view object bind was given, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TermAndPVc;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Field names follow the layout ids, but not always letter for letter: ccp1 comes from
   * R.id.ccp_1 and edFirstName from R.id.ed_first_name.
   */
  @NonNull
  public final CountryCodePicker ccp1;

  @NonNull
  public final AppCompatCheckBox checkRememberMe;

  @NonNull
  public final AppCompatCheckBox checkedTerms;

  @NonNull
  public final TextInputEditText edFirstName;

  @NonNull
  public final TextInputEditText edLastName;

  @NonNull
  public final TextInputEditText etComfirmPass;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final LinearLayoutCompat etGenderLayout;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etYaerOfBirth;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChooseImage;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final AppCompatSpinner spinnerGender;

  @NonNull
  public final TextView tvHeadingCategor;

  @NonNull
  public final LinearLayoutCompat tvSignIn;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null;
   * the constructor itself only stores the references.
   */
  private FragmentRegisterBinding(@NonNull RelativeLayout rootView, @NonNull TextView TermAndPVc,
      @NonNull AppCompatButton btnSubmit, @NonNull CountryCodePicker ccp1,
      @NonNull AppCompatCheckBox checkRememberMe, @NonNull AppCompatCheckBox checkedTerms,
      @NonNull TextInputEditText edFirstName, @NonNull TextInputEditText edLastName,
      @NonNull TextInputEditText etComfirmPass, @NonNull TextInputEditText etEmail,
      @NonNull LinearLayoutCompat etGenderLayout, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etPhone, @NonNull TextInputEditText etYaerOfBirth,
      @NonNull ImageView ivBack, @NonNull ImageView ivChooseImage, @NonNull CircleImageView ivImage,
      @NonNull LinearLayout llCountry, @NonNull AppCompatSpinner spinnerGender,
      @NonNull TextView tvHeadingCategor, @NonNull LinearLayoutCompat tvSignIn) {
    this.rootView = rootView;
    this.TermAndPVc = TermAndPVc;
    this.btnSubmit = btnSubmit;
    this.ccp1 = ccp1;
    this.checkRememberMe = checkRememberMe;
    this.checkedTerms = checkedTerms;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.etComfirmPass = etComfirmPass;
    this.etEmail = etEmail;
    this.etGenderLayout = etGenderLayout;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etYaerOfBirth = etYaerOfBirth;
    this.ivBack = ivBack;
    this.ivChooseImage = ivChooseImage;
    this.ivImage = ivImage;
    this.llCountry = llCountry;
    this.spinnerGender = spinnerGender;
    this.tvHeadingCategor = tvHeadingCategor;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root rather than a fresh lookup, so repeated calls give the same view.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout_
    // attributes on the layout's root are not applied and the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflater returns the layout's own root rather than
    // parent. Passing parent still lets the root get layout params that suit that parent.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already have been added to parent, so a missing view throws
    // while the partial tree stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so that after a break the code below the block knows
    // which view was missing.
    int id;
    // Every null lookup breaks out of this labeled block. The return at its end is reached only
    // when all twenty views are found.
    missingId: {
      id = R.id.TermAndPVc;
      // findChildViewById searches the views below rootView, and its return type is taken from
      // this variable. A view with this id but of another class therefore fails with
      // ClassCastException instead of giving null.
      TextView TermAndPVc = ViewBindings.findChildViewById(rootView, id);
      if (TermAndPVc == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent: a layout lacking both
      // ccp_1 and et_email names only ccp_1.
      id = R.id.ccp_1;
      CountryCodePicker ccp1 = ViewBindings.findChildViewById(rootView, id);
      if (ccp1 == null) {
        break missingId;
      }

      id = R.id.checkRememberMe;
      AppCompatCheckBox checkRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (checkRememberMe == null) {
        break missingId;
      }

      id = R.id.checkedTerms;
      AppCompatCheckBox checkedTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkedTerms == null) {
        break missingId;
      }

      id = R.id.ed_first_name;
      TextInputEditText edFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edFirstName == null) {
        break missingId;
      }

      id = R.id.ed_last_name;
      TextInputEditText edLastName = ViewBindings.findChildViewById(rootView, id);
      if (edLastName == null) {
        break missingId;
      }

      id = R.id.et_comfirmPass;
      TextInputEditText etComfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (etComfirmPass == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etGenderLayout;
      LinearLayoutCompat etGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (etGenderLayout == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_Phone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_yaerOfBirth;
      TextInputEditText etYaerOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etYaerOfBirth == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChooseImage;
      ImageView ivChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llCountry;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.spinner_gender;
      AppCompatSpinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.tv_heading_categor;
      TextView tvHeadingCategor = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingCategor == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      LinearLayoutCompat tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout. A root of another type that still holds all
      // twenty children throws ClassCastException here, not the missing-view error.
      return new FragmentRegisterBinding((RelativeLayout) rootView, TermAndPVc, btnSubmit, ccp1,
          checkRememberMe, checkedTerms, edFirstName, edLastName, etComfirmPass, etEmail,
          etGenderLayout, etPassword, etPhone, etYaerOfBirth, ivBack, ivChooseImage, ivImage,
          llCountry, spinnerGender, tvHeadingCategor, tvSignIn);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, e.g.
    // "com.velsavan.zencey:id/btnSubmit". An id unknown to the resources makes this throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type for an absent view; with R.id.ccp_1 missing, the
    // message reads "Missing required view with ID: com.velsavan.zencey:id/ccp_1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
