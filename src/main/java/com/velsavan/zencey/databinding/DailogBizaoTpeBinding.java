/*
 * Wraps the dailog_bizao_tpe layout: a CardView root with eleven required children, namely three
 * AppCompatButtons, two EditTexts, three LinearLayouts and three TextViews. inflate creates the
 * tree and hands it to bind, which looks up each child by ID and calls the private constructor
 * only when all are found. The instance then keeps final references to the root and the children
 * and never looks them up again.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

/**
 * Built only by bind, so a held instance always has all eleven fields non-null.
 */
public final class DailogBizaoTpeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDialUssd;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * etOtp is a plain EditText, unlike the OtpTextView fields in the dailog_bizao_orange binding,
   * so code shared between the two dialogs must use the EditText API here.
   */
  @NonNull
  public final EditText etOtp;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llOtpFields;

  @NonNull
  public final LinearLayout llUssdPattern;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvPhoneHint;

  private DailogBizaoTpeBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnDialUssd, @NonNull AppCompatButton btnSubmit,
      @NonNull EditText etOtp, @NonNull EditText etPhone, @NonNull LinearLayout llBtns,
      @NonNull LinearLayout llOtpFields, @NonNull LinearLayout llUssdPattern,
      @NonNull TextView tvNote, @NonNull TextView tvNote2, @NonNull TextView tvPhoneHint) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDialUssd = btnDialUssd;
    this.btnSubmit = btnSubmit;
    this.etOtp = etOtp;
    this.etPhone = etPhone;
    this.llBtns = llBtns;
    this.llOtpFields = llOtpFields;
    this.llUssdPattern = llUssdPattern;
    this.tvNote = tvNote;
    this.tvNote2 = tvNote2;
    this.tvPhoneHint = tvPhoneHint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogBizaoTpeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogBizaoTpeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards gives the same result as
    // attaching directly; a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dailog_bizao_tpe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogBizaoTpeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    // Lookups go btn_cancel, btnDialUssd, btnSubmit, etOtp and onward to tvPhoneHint; the first
    // child missing in that order is the one reported.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDialUssd;
      AppCompatButton btnDialUssd = ViewBindings.findChildViewById(rootView, id);
      if (btnDialUssd == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etOtp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.llBtns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.llOtpFields;
      LinearLayout llOtpFields = ViewBindings.findChildViewById(rootView, id);
      if (llOtpFields == null) {
        break missingId;
      }

      id = R.id.llUssdPattern;
      LinearLayout llUssdPattern = ViewBindings.findChildViewById(rootView, id);
      if (llUssdPattern == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNote2;
      TextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = R.id.tvPhoneHint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if bind receives a root of any other type.
      return new DailogBizaoTpeBinding((CardView) rootView, btnCancel, btnDialUssd, btnSubmit, etOtp,
          etPhone, llBtns, llOtpFields, llUssdPattern, tvNote, tvNote2, tvPhoneHint);
    }
    // For example, with the three buttons found but etOtp absent, id is R.id.etOtp and the message
    // names that entry; etPhone and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
