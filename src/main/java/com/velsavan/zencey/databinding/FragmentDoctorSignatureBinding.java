/*
 * Gives typed access to the five widgets of the signature layout, including the SignaturePad view
 * from the imported signature-pad library. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and hand the root to bind. bind resolves the ids in order and throws,
 * naming the first missing one. The root must be a LinearLayout, as bind casts it.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.velsavan.zencey.R;

public final class FragmentDoctorSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ImageView ivClearPad;

  @NonNull
  public final ImageView ivSignature;

  /**
   * Typed as the library's SignaturePad class, so the element at signature_pad must be that view
   * or a subclass. findChildViewById's generic result is cast at the assignment in bind, and a
   * different type throws ClassCastException there.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView tvMySign;

  private FragmentDoctorSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ImageView ivClearPad,
      @NonNull ImageView ivSignature, @NonNull SignaturePad signaturePad,
      @NonNull TextView tvMySign) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivClearPad = ivClearPad;
    this.ivSignature = ivSignature;
    this.signaturePad = signaturePad;
    this.tvMySign = tvMySign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens separately so that root is the
    // inflated layout itself, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_doctor_signature, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorSignatureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Ids are checked in the order btn_submit, iv_clearPad, iv_signature, signature_pad,
    // tv_mySign. If iv_signature and tv_mySign are both missing, the message names iv_signature
    // only.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_clearPad;
      ImageView ivClearPad = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPad == null) {
        break missingId;
      }

      id = R.id.iv_signature;
      ImageView ivSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.tv_mySign;
      TextView tvMySign = ViewBindings.findChildViewById(rootView, id);
      if (tvMySign == null) {
        break missingId;
      }

      return new FragmentDoctorSignatureBinding((LinearLayout) rootView, btnSubmit, ivClearPad,
          ivSignature, signaturePad, tvMySign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
