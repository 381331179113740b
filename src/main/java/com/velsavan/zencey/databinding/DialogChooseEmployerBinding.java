/*
 * Binds the dialog_choose_employer layout to final fields: a CardView holding two buttons, an
 * image, a spinner, a text view and a plain view. inflate creates the tree and hands the root to
 * bind, which looks up the six children by id in order. The first null result ends bind with a
 * NullPointerException naming that id; otherwise the private constructor stores every view.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class DialogChooseEmployerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton continueBtnDialog;

  @NonNull
  public final AppCompatButton continueBtnDirectPay;

  @NonNull
  public final ImageView image;

  /**
   * bind only finds the spinner; it sets no adapter or selection, so it starts with whatever the
   * layout defines.
   */
  @NonNull
  public final AppCompatSpinner spinnerEmployer;

  @NonNull
  public final TextView tvText;

  /**
   * Plain View type, so any widget class with this id passes; bind only checks that it exists.
   */
  @NonNull
  public final View view;

  private DialogChooseEmployerBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton continueBtnDialog, @NonNull AppCompatButton continueBtnDirectPay,
      @NonNull ImageView image, @NonNull AppCompatSpinner spinnerEmployer,
      @NonNull TextView tvText, @NonNull View view) {
    this.rootView = rootView;
    this.continueBtnDialog = continueBtnDialog;
    this.continueBtnDirectPay = continueBtnDirectPay;
    this.image = image;
    this.spinnerEmployer = spinnerEmployer;
    this.tvText = tvText;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseEmployerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; attaching the root to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_employer, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly after
    // the unattached inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseEmployerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null: if spinner_employer is absent, tv_text and view are never
    // searched and the error names spinner_employer.
    missingId: {
      id = R.id.continue_btn_dialog;
      AppCompatButton continueBtnDialog = ViewBindings.findChildViewById(rootView, id);
      if (continueBtnDialog == null) {
        break missingId;
      }

      id = R.id.continue_btn_directPay;
      AppCompatButton continueBtnDirectPay = ViewBindings.findChildViewById(rootView, id);
      if (continueBtnDirectPay == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.spinner_employer;
      AppCompatSpinner spinnerEmployer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEmployer == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogChooseEmployerBinding((CardView) rootView, continueBtnDialog,
          continueBtnDirectPay, image, spinnerEmployer, tvText, view);
    }
    // getResourceName gives the full name of the failed id, of the form package:id/entry, which is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
