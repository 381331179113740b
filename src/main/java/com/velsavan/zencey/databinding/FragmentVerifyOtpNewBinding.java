/*
 * Holds typed references to the six views of the fragment_verify_otp_new layout under a
 * RelativeLayout root, including an OtpTextView and a LinearLayoutCompat stored in the field
 * tvResendCode. inflate creates the tree and passes its root to bind. bind fetches each child by
 * id in a fixed order and either returns a binding with all six fields set or throws a
 * NullPointerException naming the first id it could not find.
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

import com.velsavan.zencey.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class FragmentVerifyOtpNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView tvHeadingCategor;

  /**
   * Typed LinearLayoutCompat; if the view under tv_resend_code is of another type, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat tvResendCode;

  @NonNull
  public final TextView tvToptext;

  /**
   * Private, so instances come only from bind after all six null checks.
   */
  private FragmentVerifyOtpNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ImageView ivBack, @NonNull OtpTextView otpView,
      @NonNull TextView tvHeadingCategor, @NonNull LinearLayoutCompat tvResendCode,
      @NonNull TextView tvToptext) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.otpView = otpView;
    this.tvHeadingCategor = tvHeadingCategor;
    this.tvResendCode = tvResendCode;
    this.tvToptext = tvToptext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyOtpNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyOtpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verify_otp_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyOtpNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order. If both otp_view and tv_toptext are missing, the break
      // fires at otp_view, so only that id appears in the message.
      id = R.id.btn_submit;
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
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tv_heading_categor;
      TextView tvHeadingCategor = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingCategor == null) {
        break missingId;
      }

      id = R.id.tv_resend_code;
      LinearLayoutCompat tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tv_toptext;
      TextView tvToptext = ViewBindings.findChildViewById(rootView, id);
      if (tvToptext == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentVerifyOtpNewBinding((RelativeLayout) rootView, btnSubmit, ivBack, otpView,
          tvHeadingCategor, tvResendCode, tvToptext);
    }
    // getResourceName gives the full name of whichever id was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
