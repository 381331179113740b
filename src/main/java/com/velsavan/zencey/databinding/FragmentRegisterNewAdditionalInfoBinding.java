/*
 * Gives typed access to the eight required child views of the
 * fragment_register_new_additional_info layout, whose root is a LinearLayout. The inflate
 * overloads create the view tree and pass it to bind. bind resolves each id in turn and throws at
 * the first one absent; otherwise it builds the instance through the private constructor, which
 * only stores what it is given.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velsavan.zencey.R;

public final class FragmentRegisterNewAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CountryCodePicker ccp1;

  @NonNull
  public final EditText etComfirmPass;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound as the TextInputLayout container, while the four text fields here are bound as plain
   * EditText.
   */
  @NonNull
  public final TextInputLayout textInput;

  /**
   * Reachable only from bind, so every reference it stores has already passed a null check.
   */
  private FragmentRegisterNewAdditionalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull CountryCodePicker ccp1,
      @NonNull EditText etComfirmPass, @NonNull EditText etEmail, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull TextInputLayout textInput) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ccp1 = ccp1;
    this.etComfirmPass = etComfirmPass;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterNewAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are dropped and the result is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterNewAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root; attaching, when
    // asked for, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_register_new_additional_info, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterNewAdditionalInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each null check into a jump to the error path, skipping the
    // constructor call.
    missingId: {
      // This layout's submit button has the id btn_submit, while FragmentRegisterBinding looks up
      // btnSubmit; both end up in a field named btnSubmit.
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ccp_1;
      CountryCodePicker ccp1 = ViewBindings.findChildViewById(rootView, id);
      if (ccp1 == null) {
        break missingId;
      }

      id = R.id.et_comfirmPass;
      EditText etComfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (etComfirmPass == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_Phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.textInput;
      TextInputLayout textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root type; a different root with all eight
      // children throws ClassCastException.
      return new FragmentRegisterNewAdditionalInfoBinding((LinearLayout) rootView, btnSubmit, ccp1,
          etComfirmPass, etEmail, etPassword, etPhone, ivBack, textInput);
    }
    // id still holds the failed lookup: if et_email is the first view absent, the name comes from
    // R.id.et_email, because the checks for btn_submit, ccp_1 and et_comfirmPass passed before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
