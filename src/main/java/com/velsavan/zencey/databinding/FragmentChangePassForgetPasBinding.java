/*
 * Gives typed access to the seven child views of fragment_change_pass_forget_pas and their
 * RelativeLayout root. The inflate overloads create the tree and delegate to bind. bind looks up
 * each id in turn and returns a holder only when all seven are present; otherwise it throws an
 * exception naming the first absent id. The fields are final and set once, so a holder always
 * reflects the tree it was bound to.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.velsavan.zencey.R;

public final class FragmentChangePassForgetPasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appcom;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatCheckBox checkRememberMe;

  @NonNull
  public final TextInputEditText etComfirmPass;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvHeadingCategor;

  private FragmentChangePassForgetPasBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appcom, @NonNull AppCompatButton btnSubmit,
      @NonNull AppCompatCheckBox checkRememberMe, @NonNull TextInputEditText etComfirmPass,
      @NonNull TextInputEditText etPassword, @NonNull ImageView ivBack,
      @NonNull TextView tvHeadingCategor) {
    this.rootView = rootView;
    this.appcom = appcom;
    this.btnSubmit = btnSubmit;
    this.checkRememberMe = checkRememberMe;
    this.etComfirmPass = etComfirmPass;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.tvHeadingCategor = tvHeadingCategor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePassForgetPasBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the root free for the caller to add or set
    // as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePassForgetPasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params that match its type. Attachment is
    // forced off here and handled by addView, so bind gets the root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_change_pass_forget_pas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePassForgetPasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any null check below leaves this block early, so the return is skipped and
    // control reaches the throw with id holding the id that failed.
    missingId: {
      id = R.id.appcom;
      AppBarLayout appcom = ViewBindings.findChildViewById(rootView, id);
      if (appcom == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkRememberMe;
      AppCompatCheckBox checkRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (checkRememberMe == null) {
        break missingId;
      }

      id = R.id.et_comfirmPass;
      TextInputEditText etComfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (etComfirmPass == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_heading_categor;
      TextView tvHeadingCategor = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingCategor == null) {
        break missingId;
      }

      // Succeeds only when the layout's root element is a RelativeLayout; otherwise this cast
      // throws ClassCastException after every lookup has passed.
      return new FragmentChangePassForgetPasBinding((RelativeLayout) rootView, appcom, btnSubmit,
          checkRememberMe, etComfirmPass, etPassword, ivBack, tvHeadingCategor);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message. For
    // example, if et_comfirmPass is missing, that name is reported and et_password, ivBack and
    // tv_heading_categor are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
