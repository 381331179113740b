/*
 * Binds the contact-us layout, a LinearLayout root with a submit button, four EditTexts, two image
 * views, a LinearLayout and a Spinner. Callers inflate through either overload, which passes the
 * root to bind. bind resolves the nine ids from btnSubmit through spinnerReasons in order and
 * throws NullPointerException naming the first absent one, so a returned binding holds all nine
 * views in public final fields.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final RoundedImageView ivImageQuery;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final Spinner spinnerReasons;

  private FragmentContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etDescription,
      @NonNull EditText etEmail, @NonNull EditText etName, @NonNull EditText etSubject,
      @NonNull ImageView ivAddImage, @NonNull RoundedImageView ivImageQuery,
      @NonNull LinearLayout llSubject, @NonNull Spinner spinnerReasons) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDescription = etDescription;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etSubject = etSubject;
    this.ivAddImage = ivAddImage;
    this.ivImageQuery = ivImageQuery;
    this.llSubject = llSubject;
    this.spinnerReasons = spinnerReasons;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, typed as LinearLayout rather than
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the layout_ attributes on the layout's root are not applied
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the inflated root; the parent affects only layout
    // params, and attachToParent decides the addView below.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for any missing view: every lookup writes its id first,
    // so after a break id is that of the failing lookup. If et_email is absent, btnSubmit and
    // etDescription were already found, but the message names et_email.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_subject;
      EditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.iv_addImage;
      ImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.iv_image_query;
      // Assigning the generic result to RoundedImageView casts it, so a plain ImageView under this
      // id throws ClassCastException rather than breaking.
      RoundedImageView ivImageQuery = ViewBindings.findChildViewById(rootView, id);
      if (ivImageQuery == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.spinnerReasons;
      Spinner spinnerReasons = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReasons == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast requires a LinearLayout.
      return new FragmentContactUsBinding((LinearLayout) rootView, btnSubmit, etDescription, etEmail,
          etName, etSubject, ivAddImage, ivImageQuery, llSubject, spinnerReasons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
