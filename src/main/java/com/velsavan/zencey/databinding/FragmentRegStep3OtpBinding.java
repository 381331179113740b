/*
 * Turns the fragment_reg_step3_otp layout into a holder of seven views found by id under a
 * LinearLayoutCompat root; one of them is an OtpTextView from an external library. inflate
 * produces the tree, and bind resolves the ids in order. bind builds the holder only when each
 * view is present and otherwise throws a NullPointerException naming the first one missing.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class FragmentRegStep3OtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LinearLayoutCompat llStep2;

  @NonNull
  public final LinearLayoutCompat llSteps3;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView tvHeadingCategor;

  @NonNull
  public final LinearLayoutCompat tvResendCode;

  @NonNull
  public final TextView tvToptext;

  /**
   * bind passes the views in this exact order; llStep2, llSteps3 and tvResendCode share one type,
   * so transposed arguments would compile but bind the wrong containers.
   */
  private FragmentRegStep3OtpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull LinearLayoutCompat llStep2,
      @NonNull LinearLayoutCompat llSteps3, @NonNull OtpTextView otpView,
      @NonNull TextView tvHeadingCategor, @NonNull LinearLayoutCompat tvResendCode,
      @NonNull TextView tvToptext) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llStep2 = llStep2;
    this.llSteps3 = llSteps3;
    this.otpView = otpView;
    this.tvHeadingCategor = tvHeadingCategor;
    this.tvResendCode = tvResendCode;
    this.tvToptext = tvToptext;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegStep3OtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes do not produce layout params until the
    // view is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegStep3OtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because attach is false; with true it would return
    // parent, which bind would then search and cast instead.
    View root = inflater.inflate(R.layout.fragment_reg_step3_otp, parent, false);
    // A true flag needs a non-null parent for this manual add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegStep3OtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed check breaks out with id holding the failed lookup and skips construction; for
    // example, if llStep2 is absent, llSteps3 and the rest are never looked up.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.llStep2;
      LinearLayoutCompat llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.llSteps3;
      LinearLayoutCompat llSteps3 = ViewBindings.findChildViewById(rootView, id);
      if (llSteps3 == null) {
        break missingId;
      }

      id = R.id.otp_view;
      // The lookup result is cast to OtpTextView on assignment, so a view of another class under
      // otp_view throws ClassCastException rather than reaching the null check.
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

      return new FragmentRegStep3OtpBinding((LinearLayoutCompat) rootView, btnSubmit, llStep2,
          llSteps3, otpView, tvHeadingCategor, tvResendCode, tvToptext);
    }
    // If tv_resend_code is missing, the name read here is com.velsavan.zencey:id/tv_resend_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
