/*
 * Binds the promotion offer dialog layout, whose root is a CardView, to five typed child
 * references: two buttons, an image, a text view and a plain View. inflate produces the tree from
 * R.layout.dialog_promotion_offer and passes its root to bind. bind looks up every child in a
 * fixed order and only then calls the private constructor, so a returned binding never holds a
 * null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class DialogPromotionOfferBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton continueBtnDialog;

  @NonNull
  public final AppCompatButton continueBtnDirectPay;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View view;

  private DialogPromotionOfferBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton continueBtnDialog, @NonNull AppCompatButton continueBtnDirectPay,
      @NonNull ImageView image, @NonNull TextView tvText, @NonNull View view) {
    this.rootView = rootView;
    this.continueBtnDialog = continueBtnDialog;
    this.continueBtnDirectPay = continueBtnDirectPay;
    this.image = image;
    this.tvText = tvText;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root rather than a plain View, so callers can use card methods without
    // a cast.
    return rootView;
  }

  @NonNull
  public static DialogPromotionOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
    // one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromotionOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_promotion_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromotionOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The two buttons are looked up separately by distinct ids, so both must exist in the layout
      // even if a caller uses only one.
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

      // If rootView is not a CardView, this cast throws ClassCastException after all five lookups
      // have already succeeded.
      return new DialogPromotionOfferBinding((CardView) rootView, continueBtnDialog,
          continueBtnDirectPay, image, tvText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
