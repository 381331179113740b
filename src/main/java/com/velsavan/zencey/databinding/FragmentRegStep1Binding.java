/*
 * Turns the fragment_reg_step1 layout into a holder of its LinearLayoutCompat root and seventeen
 * views found by id, drawing on AppCompat, Material, CardView and two external widget libraries.
 * Either inflate path produces a view tree and passes it to bind. bind resolves the ids one after
 * another in a fixed order and constructs the holder only after every lookup has returned
 * non-null. A single absent id aborts binding with a NullPointerException that names it, so a
 * layout edited to drop or rename any of these ids fails as soon as bind runs.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentRegStep1Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete type, so callers get the root without
   * casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every field is final and assigned only in the private constructor, which bind calls after all
   * lookups succeed, so each one is non-null for the life of the holder.
   */
  @NonNull
  public final CardView btnFacebook;

  @NonNull
  public final CardView btnGoogle;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CountryCodePicker ccp1;

  @NonNull
  public final LinearLayoutCompat etGenderLayout;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final ImageView ivChooseImage;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final AppCompatSpinner spinnerGender;

  @NonNull
  public final TextView tvContinueWithoutLogin;

  @NonNull
  public final TextView tvHeadingCategor;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final LinearLayoutCompat tvSignIn;

  /**
   * Argument order must match the call in bind exactly; neighbouring parameters share types, such
   * as the two CardView and the two TextInputEditText ones, so swapping them compiles but binds
   * the wrong view.
   */
  private FragmentRegStep1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView btnFacebook, @NonNull CardView btnGoogle, @NonNull AppCompatButton btnSubmit,
      @NonNull CountryCodePicker ccp1, @NonNull LinearLayoutCompat etGenderLayout,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPhone,
      @NonNull ImageView ivChooseImage, @NonNull CircleImageView ivImage,
      @NonNull LinearLayout llCountry, @NonNull NestedScrollView nested,
      @NonNull RelativeLayout rlCenter, @NonNull AppCompatSpinner spinnerGender,
      @NonNull TextView tvContinueWithoutLogin, @NonNull TextView tvHeadingCategor,
      @NonNull TextView tvOr, @NonNull LinearLayoutCompat tvSignIn) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnSubmit = btnSubmit;
    this.ccp1 = ccp1;
    this.etGenderLayout = etGenderLayout;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivChooseImage = ivChooseImage;
    this.ivImage = ivImage;
    this.llCountry = llCountry;
    this.nested = nested;
    this.rlCenter = rlCenter;
    this.spinnerGender = spinnerGender;
    this.tvContinueWithoutLogin = tvContinueWithoutLogin;
    this.tvHeadingCategor = tvHeadingCategor;
    this.tvOr = tvOr;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes have no container to produce
    // layout params from and are not applied until the root is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand means bind always receives the inflated root;
    // with attach set to true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_reg_step1, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegStep1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check leaves this block with id set to the failing lookup and skips
    // construction; checks stop at the first gap, so if both et_password and et_phone are missing,
    // only et_password is reported.
    missingId: {
      id = R.id.btnFacebook;
      CardView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      CardView btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ccp1;
      // The generic lookup result is cast to the picker type on assignment, so a view of another
      // class under this id throws ClassCastException rather than reaching the null check.
      CountryCodePicker ccp1 = ViewBindings.findChildViewById(rootView, id);
      if (ccp1 == null) {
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

      id = R.id.et_phone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivChooseImage;
      ImageView ivChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llCountry;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.spinner_gender;
      AppCompatSpinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.tvContinueWithoutLogin;
      TextView tvContinueWithoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithoutLogin == null) {
        break missingId;
      }

      id = R.id.tv_heading_categor;
      TextView tvHeadingCategor = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingCategor == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      LinearLayoutCompat tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level element to be a LinearLayoutCompat; a
      // different root class throws ClassCastException even though every child lookup passed.
      return new FragmentRegStep1Binding((LinearLayoutCompat) rootView, btnFacebook, btnGoogle,
          btnSubmit, ccp1, etGenderLayout, etPassword, etPhone, ivChooseImage, ivImage, llCountry,
          nested, rlCenter, spinnerGender, tvContinueWithoutLogin, tvHeadingCategor, tvOr, tvSignIn);
    }
    // For a missing spinner, the name is com.velsavan.zencey:id/spinner_gender, in
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
