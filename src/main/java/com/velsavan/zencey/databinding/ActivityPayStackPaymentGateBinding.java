/*
 * Binds the activity_pay_stack_payment_gate layout: a LinearLayoutCompat root holding an
 * AppCompatButton and a WebView. The inflate overloads create the tree and call bind, which finds
 * btnVerify and then the web view. It returns an instance only when both exist and otherwise
 * throws with the first missing id.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ActivityPayStackPaymentGateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnVerify;

  /**
   * Exposed as a plain WebView reference; bind does not configure settings or load a page, so that
   * falls to whoever holds the binding.
   */
  @NonNull
  public final WebView paystackWebview;

  private ActivityPayStackPaymentGateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnVerify, @NonNull WebView paystackWebview) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.paystackWebview = paystackWebview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayStackPaymentGateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayStackPaymentGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_stack_payment_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayStackPaymentGateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the absent view; for example, a
    // layout lacking only the web view reports the web view's id, not btnVerify.
    missingId: {
      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.paystack_webview;
      WebView paystackWebview = ViewBindings.findChildViewById(rootView, id);
      if (paystackWebview == null) {
        break missingId;
      }

      return new ActivityPayStackPaymentGateBinding((LinearLayoutCompat) rootView, btnVerify,
          paystackWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
