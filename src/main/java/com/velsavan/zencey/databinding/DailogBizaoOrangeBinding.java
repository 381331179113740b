/*
 * Wraps the dailog_bizao_orange layout: a CardView root with thirteen required children, namely
 * four AppCompatButtons, an EditText, three LinearLayouts, two OtpTextView views and three
 * TextViews. Both inflate overloads create the tree and pass it to bind. bind resolves every child
 * by ID and builds the instance only when all are present. The result exposes the children as
 * final fields, and getRoot returns the CardView, which a caller adds to or shows as its own
 * container.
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

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Every field is final and assigned once in the private constructor, which only bind calls, after
 * all thirteen lookups succeed.
 */
public final class DailogBizaoOrangeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDialUssd;

  @NonNull
  public final AppCompatButton btnOrangeApp;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llOtpFields;

  @NonNull
  public final LinearLayout llUssdPattern;

  /**
   * otpView and otpViewLenth6 share the OtpTextView type, so they are told apart only by their
   * IDs, otp_view and otp_viewLenth6.
   */
  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final OtpTextView otpViewLenth6;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvPhoneHint;

  private DailogBizaoOrangeBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnDialUssd, @NonNull AppCompatButton btnOrangeApp,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etPhone, @NonNull LinearLayout llBtns,
      @NonNull LinearLayout llOtpFields, @NonNull LinearLayout llUssdPattern,
      @NonNull OtpTextView otpView, @NonNull OtpTextView otpViewLenth6, @NonNull TextView tvNote,
      @NonNull TextView tvNote2, @NonNull TextView tvPhoneHint) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDialUssd = btnDialUssd;
    this.btnOrangeApp = btnOrangeApp;
    this.btnSubmit = btnSubmit;
    this.etPhone = etPhone;
    this.llBtns = llBtns;
    this.llOtpFields = llOtpFields;
    this.llUssdPattern = llUssdPattern;
    this.otpView = otpView;
    this.otpViewLenth6 = otpViewLenth6;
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
  public static DailogBizaoOrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogBizaoOrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so it can take layout params from parent; attachment happens
    // in the check below, which throws NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.dailog_bizao_orange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogBizaoOrangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    // The sequence runs from btn_cancel through tvPhoneHint; when several children are missing,
    // the one reported is the earliest in this sequence.
    missingId: {
      // The ID names mix styles, so the ID looked up here is R.id.btn_cancel although the field is
      // btnCancel; renaming an ID in the layout means changing the R.id reference in this method.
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

      id = R.id.btnOrangeApp;
      AppCompatButton btnOrangeApp = ViewBindings.findChildViewById(rootView, id);
      if (btnOrangeApp == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.otp_view;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.otp_viewLenth6;
      OtpTextView otpViewLenth6 = ViewBindings.findChildViewById(rootView, id);
      if (otpViewLenth6 == null) {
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

      // The root is cast to CardView, so a root of another type throws ClassCastException even
      // though all children resolved.
      return new DailogBizaoOrangeBinding((CardView) rootView, btnCancel, btnDialUssd, btnOrangeApp,
          btnSubmit, etPhone, llBtns, llOtpFields, llUssdPattern, otpView, otpViewLenth6, tvNote,
          tvNote2, tvPhoneHint);
    }
    // If every lookup up to llOtpFields succeeds but llUssdPattern is absent, id is
    // R.id.llUssdPattern here and the message ends in id/llUssdPattern.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
