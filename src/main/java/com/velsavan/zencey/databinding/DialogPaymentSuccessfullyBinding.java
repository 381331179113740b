/*
 * Ties the payment success dialog layout to typed view references: inflate builds the tree from
 * R.layout.dialog_payment_successfully and hands its root to bind, which finds the continue
 * button, image and text view and keeps them in final fields. The constructor is private, so each
 * instance comes from bind and none of its fields is ever null.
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

import com.velsavan.zencey.R;

public final class DialogPaymentSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton continueBtnDialog;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvText;

  private DialogPaymentSuccessfullyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton continueBtnDialog, @NonNull ImageView image,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.continueBtnDialog = continueBtnDialog;
    this.image = image;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root. parent only
    // supplies layout params and is attached by hand below, where a null parent with
    // attachToParent true would fail.
    View root = inflater.inflate(R.layout.dialog_payment_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentSuccessfullyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.continue_btn_dialog;
      AppCompatButton continueBtnDialog = ViewBindings.findChildViewById(rootView, id);
      if (continueBtnDialog == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new DialogPaymentSuccessfullyBinding((LinearLayout) rootView, continueBtnDialog,
          image, tvText);
    }
    // Example: if the button and image are found but tv_text is not, id still holds R.id.tv_text
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
