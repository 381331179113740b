/*
 * Maps the dialog_forgot_password layout to three typed views: a CountryCodePicker, a continue
 * button and an EditText, under a LinearLayout root. The inflate overloads inflate the layout and
 * then call bind. bind locates each view by id and either returns a complete binding or throws
 * naming the first id it could not find.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velsavan.zencey.R;

public final class DialogForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final AppCompatButton continueBtnDialog;

  @NonNull
  public final EditText edPhoneForgot;

  private DialogForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull CountryCodePicker ccp,
      @NonNull AppCompatButton continueBtnDialog, @NonNull EditText edPhoneForgot) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.continueBtnDialog = continueBtnDialog;
    this.edPhoneForgot = edPhoneForgot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached while still passing parent keeps the parent's layout params. The explicit
    // addView attaches only when requested and throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go ccp, continue_btn_dialog, ed_Phone_forgot. Each reassigns id first, so a
    // break leaves the failing id for the message.
    missingId: {
      id = R.id.ccp;
      // If the view found for this id is not a CountryCodePicker, the assignment throws a
      // ClassCastException instead of reaching the missing-view path.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.continue_btn_dialog;
      AppCompatButton continueBtnDialog = ViewBindings.findChildViewById(rootView, id);
      if (continueBtnDialog == null) {
        break missingId;
      }

      id = R.id.ed_Phone_forgot;
      EditText edPhoneForgot = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneForgot == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DialogForgotPasswordBinding((LinearLayout) rootView, ccp, continueBtnDialog,
          edPhoneForgot);
    }
    // The exception text carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
