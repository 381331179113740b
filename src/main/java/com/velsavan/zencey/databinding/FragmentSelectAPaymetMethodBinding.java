/*
 * Binds the payment-method selection layout. inflate builds the view tree from its layout resource
 * and passes the root to bind. bind requires an ImageView and an AppCompatButton under that root
 * by ID, and throws naming the first one missing. Fields are final and set only by the private
 * constructor that bind calls.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentSelectAPaymetMethodBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final ImageView phoneMoneyImg;

@NonNull
public final AppCompatButton sumitBtnSelectPay;

private FragmentSelectAPaymetMethodBinding(@NonNull FrameLayout rootView,
    @NonNull ImageView phoneMoneyImg, @NonNull AppCompatButton sumitBtnSelectPay) {
  this.rootView = rootView;
  this.phoneMoneyImg = phoneMoneyImg;
  this.sumitBtnSelectPay = sumitBtnSelectPay;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentSelectAPaymetMethodBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentSelectAPaymetMethodBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent serves only for layout params here, and attaching happens in the next step. So
  // attachToParent may be true only when parent is non-null.
  View root = inflater.inflate(R.layout.fragment_select_a_paymet_method, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentSelectAPaymetMethodBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.phone_money_img;
    ImageView phoneMoneyImg = ViewBindings.findChildViewById(rootView, id);
    if (phoneMoneyImg == null) {
      break missingId;
    }

    id = R.id.sumit_btn_select_pay;
    AppCompatButton sumitBtnSelectPay = ViewBindings.findChildViewById(rootView, id);
    if (sumitBtnSelectPay == null) {
      break missingId;
    }

    return new FragmentSelectAPaymetMethodBinding((FrameLayout) rootView, phoneMoneyImg,
        sumitBtnSelectPay);
  }
  // Reached only through a break, with id set to the view that was missing. For example, if
  // phone_money_img is found but sumit_btn_select_pay is not, the message names
  // sumit_btn_select_pay.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
