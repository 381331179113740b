/*
 * Binds the fragment_login layout, rooted in a RelativeLayout, to seventeen child views, including
 * two CardViews, a CountryCodePicker, a checkbox, two EditTexts, several layouts, a button and
 * TextViews. Either inflate overload builds the root and passes it to bind, which looks up every
 * view by id in a fixed order and only then calls the private constructor. The fields are final,
 * so a binding keeps the same view references for its whole life, and getRoot returns the
 * RelativeLayout that was bound.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velsavan.zencey.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnFacebook;

  @NonNull
  public final CardView btnGoogle;

  @NonNull
  public final CountryCodePicker ccp1;

  @NonNull
  public final AppCompatCheckBox checkRememberMe;

  @NonNull
  public final EditText edPasswordLoginP;

  @NonNull
  public final EditText edPhoneLoginP;

  @NonNull
  public final LinearLayout editLoginWrapper;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayoutCompat llSocialLinks;

  @NonNull
  public final AppCompatButton loginBtn;

  /**
   * Same type as the root but stored separately; bind fetches it by R.id.rl_center.
   */
  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final TextView tvContinueWithoutLogin;

  @NonNull
  public final TextView tvForgotPass;

  @NonNull
  public final TextView tvHeadingCategor;

  @NonNull
  public final TextView tvOr;

  /**
   * Despite its tv prefix, this field is a LinearLayoutCompat, matching the type bind looks up for
   * tv_signUp, so treat it as a layout and not a TextView.
   */
  @NonNull
  public final LinearLayoutCompat tvSignUp;

  /**
   * Parameters come in the same order bind passes them; reordering one side without the other
   * would silently swap same-typed views, such as the two CardViews or the four TextViews.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnFacebook,
      @NonNull CardView btnGoogle, @NonNull CountryCodePicker ccp1,
      @NonNull AppCompatCheckBox checkRememberMe, @NonNull EditText edPasswordLoginP,
      @NonNull EditText edPhoneLoginP, @NonNull LinearLayout editLoginWrapper,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCountry,
      @NonNull LinearLayoutCompat llSocialLinks, @NonNull AppCompatButton loginBtn,
      @NonNull RelativeLayout rlCenter, @NonNull TextView tvContinueWithoutLogin,
      @NonNull TextView tvForgotPass, @NonNull TextView tvHeadingCategor, @NonNull TextView tvOr,
      @NonNull LinearLayoutCompat tvSignUp) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.ccp1 = ccp1;
    this.checkRememberMe = checkRememberMe;
    this.edPasswordLoginP = edPasswordLoginP;
    this.edPhoneLoginP = edPhoneLoginP;
    this.editLoginWrapper = editLoginWrapper;
    this.ivBack = ivBack;
    this.llCountry = llCountry;
    this.llSocialLinks = llSocialLinks;
    this.loginBtn = loginBtn;
    this.rlCenter = rlCenter;
    this.tvContinueWithoutLogin = tvContinueWithoutLogin;
    this.tvForgotPass = tvForgotPass;
    this.tvHeadingCategor = tvHeadingCategor;
    this.tvOr = tvOr;
    this.tvSignUp = tvSignUp;
  }

  /**
   * Returns rootView typed as RelativeLayout, narrowing the View return type of the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, parent must be non-null
    // for addView; when a parent is given without attaching, it still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seventeen lookups run in field order, and the first one to come back null breaks out with id
    // set to it. So a layout missing both ccp1 and login_btn is reported only as missing ccp1.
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

      // ccp1 is a CountryCodePicker from an external widget library; the lookup is typed to it, so
      // any other view under that id fails the cast.
      id = R.id.ccp1;
      CountryCodePicker ccp1 = ViewBindings.findChildViewById(rootView, id);
      if (ccp1 == null) {
        break missingId;
      }

      id = R.id.checkRememberMe;
      AppCompatCheckBox checkRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (checkRememberMe == null) {
        break missingId;
      }

      id = R.id.ed_password_loginP;
      EditText edPasswordLoginP = ViewBindings.findChildViewById(rootView, id);
      if (edPasswordLoginP == null) {
        break missingId;
      }

      id = R.id.ed_phone_loginP;
      EditText edPhoneLoginP = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneLoginP == null) {
        break missingId;
      }

      id = R.id.editLoginWrapper;
      LinearLayout editLoginWrapper = ViewBindings.findChildViewById(rootView, id);
      if (editLoginWrapper == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llCountry;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.llSocialLinks;
      LinearLayoutCompat llSocialLinks = ViewBindings.findChildViewById(rootView, id);
      if (llSocialLinks == null) {
        break missingId;
      }

      id = R.id.login_btn;
      AppCompatButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.tvContinueWithoutLogin;
      TextView tvContinueWithoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithoutLogin == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pass;
      TextView tvForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPass == null) {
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

      // The tv_signUp id is looked up as a LinearLayoutCompat; a different view type under that id
      // would fail the assignment with a ClassCastException.
      id = R.id.tv_signUp;
      LinearLayoutCompat tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // All seventeen views are non-null here, and the root cast requires the layout to be rooted
      // in a RelativeLayout.
      return new FragmentLoginBinding((RelativeLayout) rootView, btnFacebook, btnGoogle, ccp1,
          checkRememberMe, edPasswordLoginP, edPhoneLoginP, editLoginWrapper, ivBack, llCountry,
          llSocialLinks, loginBtn, rlCenter, tvContinueWithoutLogin, tvForgotPass, tvHeadingCategor,
          tvOr, tvSignUp);
    }
    // Only reachable via break; the message carries the resource's package:type/entry name, such
    // as one ending in id/tv_signUp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
