/*
 * Exposes thirteen child views of the fragment_medicine_details layout: two action buttons, four
 * images and seven text views. Inflate produces the tree from that layout and hands it to bind.
 * Bind checks each id in field declaration order and builds the binding only after all are found,
 * casting the root to LinearLayoutCompat. A missing view stops the search and raises a
 * NullPointerException that names it, so a binding with a null field is never returned.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

public final class FragmentMedicineDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnAddToCart;

  @NonNull
  public final AppCompatButton btnBuyNow;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Declared as RoundedImageView, so callers can use that class's methods without a cast; the view
   * under iv_image must be of that type.
   */
  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDEsc;

  @NonNull
  public final TextView tvMedName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQnty;

  @NonNull
  public final TextView tvQntyCount;

  @NonNull
  public final TextView tvQntyLabel;

  private FragmentMedicineDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnAddToCart, @NonNull AppCompatButton btnBuyNow,
      @NonNull ImageView ivAdd, @NonNull RoundedImageView ivImage, @NonNull ImageView ivShare,
      @NonNull ImageView ivSubtract, @NonNull TextView tvBrand, @NonNull TextView tvDEsc,
      @NonNull TextView tvMedName, @NonNull TextView tvPrice, @NonNull TextView tvQnty,
      @NonNull TextView tvQntyCount, @NonNull TextView tvQntyLabel) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnBuyNow = btnBuyNow;
    this.ivAdd = ivAdd;
    this.ivImage = ivImage;
    this.ivShare = ivShare;
    this.ivSubtract = ivSubtract;
    this.tvBrand = tvBrand;
    this.tvDEsc = tvDEsc;
    this.tvMedName = tvMedName;
    this.tvPrice = tvPrice;
    this.tvQnty = tvQnty;
    this.tvQntyCount = tvQntyCount;
    this.tvQntyLabel = tvQntyLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to decide later where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout params. Because attachToRoot is false, the returned
    // view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_medicine_details, parent, false);
    if (attachToParent) {
      // Runs only when the caller asked to attach; the root is added to the parent before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicineDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btnAddToCart;
      AppCompatButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnBuyNow;
      AppCompatButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The lookup's type comes from this local variable. A view under iv_image that is not a
      // RoundedImageView fails with ClassCastException at this assignment rather than yielding
      // null.
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivSubtract;
      ImageView ivSubtract = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtract == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvDEsc;
      TextView tvDEsc = ViewBindings.findChildViewById(rootView, id);
      if (tvDEsc == null) {
        break missingId;
      }

      id = R.id.tvMedName;
      TextView tvMedName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQnty;
      TextView tvQnty = ViewBindings.findChildViewById(rootView, id);
      if (tvQnty == null) {
        break missingId;
      }

      id = R.id.tvQntyCount;
      TextView tvQntyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQntyCount == null) {
        break missingId;
      }

      id = R.id.tvQntyLabel;
      TextView tvQntyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQntyLabel == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order. Several parameters share
      // the TextView type, so swapping two would still compile but put views in the wrong fields.
      return new FragmentMedicineDetailsBinding((LinearLayoutCompat) rootView, btnAddToCart,
          btnBuyNow, ivAdd, ivImage, ivShare, ivSubtract, tvBrand, tvDEsc, tvMedName, tvPrice,
          tvQnty, tvQntyCount, tvQntyLabel);
    }
    // With thirteen lookups in sequence, only the first missing id is reported. For example, if
    // both ivShare and tvPrice are absent, the message names ivShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
