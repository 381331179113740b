/*
 * Turns the fragment_reg_step2 layout into a holder of thirteen views found by id beneath a
 * LinearLayoutCompat root. The inflate overloads create the tree detached from any container,
 * optionally add it to one, and pass it to bind. bind resolves each id in declaration order and
 * either returns a fully populated holder or throws a NullPointerException naming the first id it
 * could not find. Fields are final and never rebound, so each new view tree needs its own bind
 * call.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentRegStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView TermAndPVc;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatCheckBox checkRememberMe;

  @NonNull
  public final AppCompatCheckBox checkedTerms;

  @NonNull
  public final TextInputEditText edFirstName;

  @NonNull
  public final TextInputEditText edLastName;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final LinearLayoutCompat etGenderLayout;

  @NonNull
  public final TextInputEditText etYaerOfBirth;

  @NonNull
  public final ImageView ivChooseImage;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final AppCompatSpinner spinnerGender;

  @NonNull
  public final TextView tvHeadingCategor;

  /**
   * Parameters arrive in the order bind resolves them; four of them share the TextInputEditText
   * type, so a reordering mistake here would compile yet bind fields to the wrong inputs.
   */
  private FragmentRegStep2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView TermAndPVc, @NonNull AppCompatButton btnSubmit,
      @NonNull AppCompatCheckBox checkRememberMe, @NonNull AppCompatCheckBox checkedTerms,
      @NonNull TextInputEditText edFirstName, @NonNull TextInputEditText edLastName,
      @NonNull TextInputEditText etEmail, @NonNull LinearLayoutCompat etGenderLayout,
      @NonNull TextInputEditText etYaerOfBirth, @NonNull ImageView ivChooseImage,
      @NonNull CircleImageView ivImage, @NonNull AppCompatSpinner spinnerGender,
      @NonNull TextView tvHeadingCategor) {
    this.rootView = rootView;
    this.TermAndPVc = TermAndPVc;
    this.btnSubmit = btnSubmit;
    this.checkRememberMe = checkRememberMe;
    this.checkedTerms = checkedTerms;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.etEmail = etEmail;
    this.etGenderLayout = etGenderLayout;
    this.etYaerOfBirth = etYaerOfBirth;
    this.ivChooseImage = ivChooseImage;
    this.ivImage = ivImage;
    this.spinnerGender = spinnerGender;
    this.tvHeadingCategor = tvHeadingCategor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root instance bind received, typed as LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static FragmentRegStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its layout_ size
    // attributes take effect only once something adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root get layout params from the container while
    // the inflater still returns the root, which bind needs in order to search and cast it.
    View root = inflater.inflate(R.layout.fragment_reg_step2, parent, false);
    // Requires a non-null parent when true, because the add happens here rather than inside the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegStep2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each missing view breaks to the code after this block with id still pointing at it; no later
    // lookups run, so at most one id is reported per failure.
    missingId: {
      id = R.id.TermAndPVc;
      // The lookup result is cast to TextView on assignment, so any TextView subclass passes,
      // while a view of an unrelated class throws ClassCastException here.
      TextView TermAndPVc = ViewBindings.findChildViewById(rootView, id);
      if (TermAndPVc == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.et_yaerOfBirth;
      TextInputEditText etYaerOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etYaerOfBirth == null) {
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

      // Only reached once all thirteen lookups returned non-null; the cast then requires the
      // layout root itself to be a LinearLayoutCompat.
      return new FragmentRegStep2Binding((LinearLayoutCompat) rootView, TermAndPVc, btnSubmit,
          checkRememberMe, checkedTerms, edFirstName, edLastName, etEmail, etGenderLayout,
          etYaerOfBirth, ivChooseImage, ivImage, spinnerGender, tvHeadingCategor);
    }
    // A missing first-name field would yield com.velsavan.zencey:id/ed_first_name, in the
    // package:type/entry form of getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
