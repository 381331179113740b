/*
 * Binds the dialog_payment_bizao layout, a LinearLayout root with a continue button, an
 * AppCompatSpinner and a text view. The inflate overloads inflate the layout and delegate to bind.
 * bind checks the three ids in turn and constructs the binding only if none is missing.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class DialogPaymentBizaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton continueBtnDialog;

  @NonNull
  public final AppCompatSpinner spinerMno;

  @NonNull
  public final TextView tvText;

  private DialogPaymentBizaoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton continueBtnDialog, @NonNull AppCompatSpinner spinerMno,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.continueBtnDialog = continueBtnDialog;
    this.spinerMno = spinerMno;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBizaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBizaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects only the layout params here. Attaching is left to addView, which runs only
    // when attachToParent is true and throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_payment_bizao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBizaoBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of the block. id keeps the id of that lookup so the error
    // names it.
    missingId: {
      id = R.id.continue_btn_dialog;
      AppCompatButton continueBtnDialog = ViewBindings.findChildViewById(rootView, id);
      if (continueBtnDialog == null) {
        break missingId;
      }

      // The spinner is bound under the id spinerMno, spelled as it stands in the layout.
      id = R.id.spinerMno;
      AppCompatSpinner spinerMno = ViewBindings.findChildViewById(rootView, id);
      if (spinerMno == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogPaymentBizaoBinding((LinearLayout) rootView, continueBtnDialog, spinerMno,
          tvText);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
