/*
 * Binds the forgot-password OTP layout to typed references: a submit button, a back image, an
 * OtpTextView from a third-party library, an AppBarLayout toolbar, two text views and a
 * LinearLayoutCompat held in tvResendCode. inflate builds the view tree from
 * R.layout.fragment_forgot_password_o_t_p and hands its root to bind. bind resolves all seven ids
 * and either returns a fully populated instance or throws. Every reference is final and set once,
 * so the binding stays tied to the one tree it was built from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.velsavan.zencey.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class FragmentForgotPasswordOTPBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final TextView tvHeadingCategor;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed as a LinearLayoutCompat, not a TextView, so it offers layout methods rather than text
   * methods.
   */
  @NonNull
  public final LinearLayoutCompat tvResendCode;

  private FragmentForgotPasswordOTPBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ImageView ivBack,
      @NonNull OtpTextView otpView, @NonNull AppBarLayout toolbar,
      @NonNull TextView tvHeadingCategor, @NonNull TextView tvPhone,
      @NonNull LinearLayoutCompat tvResendCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.otpView = otpView;
    this.toolbar = toolbar;
    this.tvHeadingCategor = tvHeadingCategor;
    this.tvPhone = tvPhone;
    this.tvResendCode = tvResendCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordOTPBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument form
    // when a container exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_password_o_t_p, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordOTPBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.otp_view;
      // The lookup is by id alone and its generic result is cast at this assignment. A view with
      // this id but another type would surface as a ClassCastException here, not as the
      // missing-view error.
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_heading_categor;
      TextView tvHeadingCategor = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingCategor == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_resend_code;
      LinearLayoutCompat tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views, so no field can be null; the root
      // must still pass the RelativeLayout cast.
      return new FragmentForgotPasswordOTPBinding((RelativeLayout) rootView, btnSubmit, ivBack,
          otpView, toolbar, tvHeadingCategor, tvPhone, tvResendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
