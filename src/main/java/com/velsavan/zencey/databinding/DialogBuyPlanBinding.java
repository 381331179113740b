/*
 * Binds the dialog_buy_plan layout to final fields: a CardView with two buttons, a promo-code text
 * field, an image and a text view. inflate creates the tree and passes the root to bind. bind
 * finds the five children by id in order and either builds the binding through the private
 * constructor or throws for the first missing id.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class DialogBuyPlanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton continueBtnDialog;

  @NonNull
  public final AppCompatButton continueBtnDirectPay;

  /**
   * Typed as EditText; the lookup's result is cast to it, so a view of another class with this id
   * throws ClassCastException in bind.
   */
  @NonNull
  public final EditText etPromoCode;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvText;

  private DialogBuyPlanBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton continueBtnDialog, @NonNull AppCompatButton continueBtnDirectPay,
      @NonNull EditText etPromoCode, @NonNull ImageView image, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.continueBtnDialog = continueBtnDialog;
    this.continueBtnDirectPay = continueBtnDirectPay;
    this.etPromoCode = etPromoCode;
    this.image = image;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the CardView root itself; parent is passed only
    // for layout params, and attaching, when requested, follows by hand.
    View root = inflater.inflate(R.layout.dialog_buy_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup jumps out of this block past the return, leaving id set so the throw below
    // can name it.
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

      id = R.id.etPromoCode;
      EditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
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

      return new DialogBuyPlanBinding((CardView) rootView, continueBtnDialog, continueBtnDirectPay,
          etPromoCode, image, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
