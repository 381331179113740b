/*
 * Provides typed access to the dialog_login_signup layout: a cancel image, sign-in and sign-up
 * buttons, and a text view under a LinearLayoutCompat root. The inflate overloads produce the tree
 * and pass it to bind. bind resolves every view by id, in the order of its fields, before calling
 * the private constructor, so each public field is non-null once an instance exists.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class DialogLoginSignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final AppCompatButton signInBtn;

  @NonNull
  public final AppCompatButton signupBtn;

  @NonNull
  public final TextView tvText;

  private DialogLoginSignupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCancel, @NonNull AppCompatButton signInBtn,
      @NonNull AppCompatButton signupBtn, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.signInBtn = signInBtn;
    this.signupBtn = signupBtn;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. Only the layout params come from parent. The
    // addView below attaches it when attachToParent is true, and it throws on a null parent.
    View root = inflater.inflate(R.layout.dialog_login_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginSignupBinding bind(@NonNull View rootView) {
    int id;
    // The ids here are camelCase (ivCancel, signInBtn, signupBtn, tvText), so they must match the
    // layout exactly. A failed lookup exits the block with id holding that view's id.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.signInBtn;
      AppCompatButton signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.signupBtn;
      AppCompatButton signupBtn = ViewBindings.findChildViewById(rootView, id);
      if (signupBtn == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // getRoot returns this LinearLayoutCompat, so the layout's root must be that type or this
      // cast fails.
      return new DialogLoginSignupBinding((LinearLayoutCompat) rootView, ivCancel, signInBtn,
          signupBtn, tvText);
    }
    // The message names the missing view by resource name, for example with an entry name of
    // ivCancel when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
