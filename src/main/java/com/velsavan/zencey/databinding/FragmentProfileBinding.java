/*
 * Binds the fragment_profile layout, whose root is a LinearLayoutCompat, to eleven typed view
 * references. inflate creates the view tree and hands its root to bind. bind resolves each view by
 * ID in a fixed order and passes them all to the private constructor. If any ID has no matching
 * child, bind throws a NullPointerException that names that ID, so no instance is ever built with
 * a missing view.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Top view of the layout, typed LinearLayoutCompat to match the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up under R.id.ccp_1. The view at that ID must be a CountryCodePicker from the
   * com.rilixtech widget library, or assigning the lookup result in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CountryCodePicker ccp1;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etNameedit;

  @NonNull
  public final EditText etPhone;

  /**
   * Field name kept as in the layout ID et_yaerOfBirth, with only the underscore removed; renaming
   * either one breaks the other's match.
   */
  @NonNull
  public final EditText etYaerOfBirth;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final CircleImageView ivUserpic;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final AppCompatSpinner spinnerGender;

  @NonNull
  public final AppCompatButton submitBtnProfile;

  /**
   * Private; bind is the only caller and passes non-null views, so the fields need no null checks
   * after construction.
   */
  private FragmentProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CountryCodePicker ccp1, @NonNull EditText etEmail, @NonNull EditText etLastName,
      @NonNull EditText etNameedit, @NonNull EditText etPhone, @NonNull EditText etYaerOfBirth,
      @NonNull ImageView ivAddImage, @NonNull CircleImageView ivUserpic,
      @NonNull LinearLayout llCountry, @NonNull AppCompatSpinner spinnerGender,
      @NonNull AppCompatButton submitBtnProfile) {
    this.rootView = rootView;
    this.ccp1 = ccp1;
    this.etEmail = etEmail;
    this.etLastName = etLastName;
    this.etNameedit = etNameedit;
    this.etPhone = etPhone;
    this.etYaerOfBirth = etYaerOfBirth;
    this.ivAddImage = ivAddImage;
    this.ivUserpic = ivUserpic;
    this.llCountry = llCountry;
    this.spinnerGender = spinnerGender;
    this.submitBtnProfile = submitBtnProfile;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, which is the form to use when the caller adds
   * the root to a container itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent
    // while returning the root itself, which bind must receive for its cast and search to work.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives one exit for every failed lookup. Each step sets id first, so the
    // code after the block can report exactly which view was missing.
    missingId: {
      id = R.id.ccp_1;
      CountryCodePicker ccp1 = ViewBindings.findChildViewById(rootView, id);
      if (ccp1 == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_lastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_nameedit;
      EditText etNameedit = ViewBindings.findChildViewById(rootView, id);
      if (etNameedit == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_yaerOfBirth;
      EditText etYaerOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etYaerOfBirth == null) {
        break missingId;
      }

      id = R.id.iv_addImage;
      ImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.iv_userpic;
      CircleImageView ivUserpic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserpic == null) {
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

      // The layout ID submitBtn_profile becomes the field submitBtnProfile: the underscore is
      // dropped and the following letter is capitalised.
      id = R.id.submitBtn_profile;
      AppCompatButton submitBtnProfile = ViewBindings.findChildViewById(rootView, id);
      if (submitBtnProfile == null) {
        break missingId;
      }

      // Only reached after all eleven views are found. The cast fails with a ClassCastException if
      // the view handed to bind is not a LinearLayoutCompat.
      return new FragmentProfileBinding((LinearLayoutCompat) rootView, ccp1, etEmail, etLastName,
          etNameedit, etPhone, etYaerOfBirth, ivAddImage, ivUserpic, llCountry, spinnerGender,
          submitBtnProfile);
    }
    // Example: if et_email is missing, the loop stops at the second check with id equal to
    // R.id.et_email, and the message ends with id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
