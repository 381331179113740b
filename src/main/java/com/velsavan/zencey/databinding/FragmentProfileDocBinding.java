/*
 * Binds the fragment_profile_doc layout to twelve typed view references under a LinearLayout root.
 * inflate builds the view tree and passes its root to bind. bind checks each ID in turn and only
 * then calls the private constructor. Because every lookup must succeed first, a caller either
 * gets a binding with all twelve fields set or a NullPointerException naming the first absent
 * view.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileDocBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it receives to LinearLayout to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.DocTer_userName; the leading capital carries over, so the field starts
   * upper-case unlike the others.
   */
  @NonNull
  public final TextView DocTerUserName;

  @NonNull
  public final EditText edBiography;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edFirstName;

  @NonNull
  public final EditText edLastName;

  @NonNull
  public final EditText edNumber;

  /**
   * Typed Spinner, not EditText, despite its prefix; the view at R.id.ed_residence must be a
   * Spinner, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Spinner edResidence;

  /**
   * Typed TextView; the view at R.id.img_edit_profile must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView imgEditProfile;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final CircleImageView ivUserpic;

  @NonNull
  public final AppCompatButton saveDetailsBtn;

  /**
   * A second Spinner, looked up under R.id.spinner_id and checked last in bind.
   */
  @NonNull
  public final Spinner spinnerId;

  /**
   * Called only from bind once every lookup has returned a view, so no field is left null.
   */
  private FragmentProfileDocBinding(@NonNull LinearLayout rootView,
      @NonNull TextView DocTerUserName, @NonNull EditText edBiography, @NonNull EditText edEmail,
      @NonNull EditText edFirstName, @NonNull EditText edLastName, @NonNull EditText edNumber,
      @NonNull Spinner edResidence, @NonNull TextView imgEditProfile, @NonNull ImageView ivAddImage,
      @NonNull CircleImageView ivUserpic, @NonNull AppCompatButton saveDetailsBtn,
      @NonNull Spinner spinnerId) {
    this.rootView = rootView;
    this.DocTerUserName = DocTerUserName;
    this.edBiography = edBiography;
    this.edEmail = edEmail;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.edNumber = edNumber;
    this.edResidence = edResidence;
    this.imgEditProfile = imgEditProfile;
    this.ivAddImage = ivAddImage;
    this.ivUserpic = ivUserpic;
    this.saveDetailsBtn = saveDetailsBtn;
    this.spinnerId = spinnerId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the root's layout_ attributes then
   * have no container to resolve against.
   */
  @NonNull
  public static FragmentProfileDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent, and bind
    // receives the view it must search and cast.
    View root = inflater.inflate(R.layout.fragment_profile_doc, parent, false);
    // This branch needs a non-null parent; a null one with attachToParent true throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDocBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so any break exits with the ID of the first missing view.
    // Lookups run in the written order and stop at the first failure.
    missingId: {
      id = R.id.DocTer_userName;
      TextView DocTerUserName = ViewBindings.findChildViewById(rootView, id);
      if (DocTerUserName == null) {
        break missingId;
      }

      id = R.id.ed_biography;
      EditText edBiography = ViewBindings.findChildViewById(rootView, id);
      if (edBiography == null) {
        break missingId;
      }

      id = R.id.ed_email;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ed_first_name;
      EditText edFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edFirstName == null) {
        break missingId;
      }

      id = R.id.ed_last_name;
      EditText edLastName = ViewBindings.findChildViewById(rootView, id);
      if (edLastName == null) {
        break missingId;
      }

      id = R.id.ed_number;
      EditText edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.ed_residence;
      Spinner edResidence = ViewBindings.findChildViewById(rootView, id);
      if (edResidence == null) {
        break missingId;
      }

      id = R.id.img_edit_profile;
      TextView imgEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgEditProfile == null) {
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

      id = R.id.save_details_btn;
      AppCompatButton saveDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveDetailsBtn == null) {
        break missingId;
      }

      id = R.id.spinner_id;
      Spinner spinnerId = ViewBindings.findChildViewById(rootView, id);
      if (spinnerId == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass. The cast throws a ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new FragmentProfileDocBinding((LinearLayout) rootView, DocTerUserName, edBiography,
          edEmail, edFirstName, edLastName, edNumber, edResidence, imgEditProfile, ivAddImage,
          ivUserpic, saveDetailsBtn, spinnerId);
    }
    // Example: if ed_email is missing, id holds R.id.ed_email when the block is left, and the
    // message ends with id/ed_email in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
