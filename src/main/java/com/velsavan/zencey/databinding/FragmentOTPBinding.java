/*
 * Binds the OTP layout, whose FrameLayout root holds an ImageView, an OtpTextView from the
 * otptextview library, two TextViews and a RelativeLayout. bind checks those five ids one by one
 * and jumps out of the labeled block on the first null. The constructor therefore runs only when
 * every view is present. inflate only produces the tree and defers to bind.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class FragmentOTPBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView nextOtpImg;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final RelativeLayout tvEnter1;

  @NonNull
  public final TextView tvResendCode;

  private FragmentOTPBinding(@NonNull FrameLayout rootView, @NonNull ImageView nextOtpImg,
      @NonNull OtpTextView otpView, @NonNull TextView phoneText, @NonNull RelativeLayout tvEnter1,
      @NonNull TextView tvResendCode) {
    this.rootView = rootView;
    this.nextOtpImg = nextOtpImg;
    this.otpView = otpView;
    this.phoneText = phoneText;
    this.tvEnter1 = tvEnter1;
    this.tvResendCode = tvResendCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOTPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach must be false here. With true, LayoutInflater returns the parent instead of the
    // inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_o_t_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOTPBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.next_otp_img;
      ImageView nextOtpImg = ViewBindings.findChildViewById(rootView, id);
      if (nextOtpImg == null) {
        break missingId;
      }

      id = R.id.otp_view;
      // The generic lookup casts to OtpTextView at this assignment, so the view under otp_view
      // must be that class or a subclass of it.
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_enter1;
      RelativeLayout tvEnter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter1 == null) {
        break missingId;
      }

      id = R.id.tv_resend_code;
      TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      return new FragmentOTPBinding((FrameLayout) rootView, nextOtpImg, otpView, phoneText,
          tvEnter1, tvResendCode);
    }
    // id holds whichever of the five ids failed first. For example, if otp_view is absent, the
    // message ends in that id's resource name, and the last three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
