/*
 * Binds the fragment_add_family_member layout, a form with name and age fields, gender and
 * relation spinners, an image picker and a members RecyclerView, to final typed fields. Callers
 * get a binding either from inflate, which builds the layout and forwards its root, or from bind
 * on an existing view. bind requires all ten child ids and throws on the first one it cannot find,
 * so every constructed binding has all ten views set.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAddFamilyMemberBinding implements ViewBinding {
  /**
   * Outer RelativeLayout of the layout, separate from the nested RelativeLayout held in relative.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etMemberName;

  @NonNull
  public final ImageView ivAddImage;

  /**
   * Uses CircleImageView from the hdodenhof circleimageview library, so the view with id
   * iv_userpic must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView ivUserpic;

  /**
   * A RelativeLayout found below the root by id, not the root itself; findChildViewById searches
   * only inside rootView.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RecyclerView rvFamilyMembers;

  @NonNull
  public final AppCompatSpinner spinnerGender;

  @NonNull
  public final AppCompatSpinner spinnerRelation;

  @NonNull
  public final TextView tvResponse0;

  private FragmentAddFamilyMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etAge, @NonNull EditText etMemberName,
      @NonNull ImageView ivAddImage, @NonNull CircleImageView ivUserpic,
      @NonNull RelativeLayout relative, @NonNull RecyclerView rvFamilyMembers,
      @NonNull AppCompatSpinner spinnerGender, @NonNull AppCompatSpinner spinnerRelation,
      @NonNull TextView tvResponse0) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAge = etAge;
    this.etMemberName = etMemberName;
    this.ivAddImage = ivAddImage;
    this.ivUserpic = ivUserpic;
    this.relative = relative;
    this.rvFamilyMembers = rvFamilyMembers;
    this.spinnerGender = spinnerGender;
    this.spinnerRelation = spinnerRelation;
    this.tvResponse0 = tvResponse0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; the optional addView
    // below attaches that same root.
    View root = inflater.inflate(R.layout.fragment_add_family_member, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFamilyMemberBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the most recent id tried; for example, if spinner_gender is absent, the break
    // happens with id equal to R.id.spinner_gender, and spinnerRelation and tv_response0 are never
    // checked.
    missingId: {
      // The binding's field names come from underscored ids, so btn_submit is stored as btnSubmit,
      // et_Age as etAge and tv_response0 as tvResponse0.
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_Age;
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.etMemberName;
      EditText etMemberName = ViewBindings.findChildViewById(rootView, id);
      if (etMemberName == null) {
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

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.rv_familyMembers;
      RecyclerView rvFamilyMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvFamilyMembers == null) {
        break missingId;
      }

      id = R.id.spinner_gender;
      AppCompatSpinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.spinnerRelation;
      AppCompatSpinner spinnerRelation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRelation == null) {
        break missingId;
      }

      id = R.id.tv_response0;
      TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse0 == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; the root must be a RelativeLayout or
      // the cast fails.
      return new FragmentAddFamilyMemberBinding((RelativeLayout) rootView, btnSubmit, etAge,
          etMemberName, ivAddImage, ivUserpic, relative, rvFamilyMembers, spinnerGender,
          spinnerRelation, tvResponse0);
    }
    // Builds the error message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
