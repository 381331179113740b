/*
 * Binds the list_medicine layout, a LinearLayoutCompat row holding a RoundedImageView, several
 * text views, the two image views ivSubQnty and ivPlusQnty, and the container llSubPlus. Both
 * inflate overloads finish in bind, which looks up all nine children in a fixed order and throws
 * at the first one missing, so every public field of a returned instance is non-null.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

public final class ListMedicineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnAddToCart;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivPlusQnty;

  @NonNull
  public final ImageView ivSubQnty;

  /**
   * llSubPlus is bound as a view of its own, separately from the two image views.
   */
  @NonNull
  public final LinearLayoutCompat llSubPlus;

  @NonNull
  public final TextView tvMedName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQnty;

  @NonNull
  public final TextView tvQntyCount;

  private ListMedicineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnAddToCart, @NonNull RoundedImageView ivImage,
      @NonNull ImageView ivPlusQnty, @NonNull ImageView ivSubQnty,
      @NonNull LinearLayoutCompat llSubPlus, @NonNull TextView tvMedName,
      @NonNull TextView tvPrice, @NonNull TextView tvQnty, @NonNull TextView tvQntyCount) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.ivImage = ivImage;
    this.ivPlusQnty = ivPlusQnty;
    this.ivSubQnty = ivSubQnty;
    this.llSubPlus = llSubPlus;
    this.tvMedName = tvMedName;
    this.tvPrice = tvPrice;
    this.tvQnty = tvQnty;
    this.tvQntyCount = tvQntyCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMedicineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id and then searches; a null result breaks out with id still set to
    // that view. Example: if ivSubQnty is missing, btnAddToCart, ivImage and ivPlusQnty have been
    // found, the block is left, and the exception names ivSubQnty; llSubPlus through tvQntyCount
    // are never checked.
    missingId: {
      id = R.id.btnAddToCart;
      TextView btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.ivImage;
      // ivImage must be a RoundedImageView from the makeramen library; a plain ImageView there
      // makes this assignment throw ClassCastException.
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlusQnty;
      ImageView ivPlusQnty = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusQnty == null) {
        break missingId;
      }

      id = R.id.ivSubQnty;
      ImageView ivSubQnty = ViewBindings.findChildViewById(rootView, id);
      if (ivSubQnty == null) {
        break missingId;
      }

      id = R.id.llSubPlus;
      LinearLayoutCompat llSubPlus = ViewBindings.findChildViewById(rootView, id);
      if (llSubPlus == null) {
        break missingId;
      }

      id = R.id.tvMedName;
      TextView tvMedName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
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

      // The cast requires a LinearLayoutCompat root, or ClassCastException is thrown.
      return new ListMedicineBinding((LinearLayoutCompat) rootView, btnAddToCart, ivImage,
          ivPlusQnty, ivSubQnty, llSubPlus, tvMedName, tvPrice, tvQnty, tvQntyCount);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
