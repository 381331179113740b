/*
 * Connects the list_med_cart layout, whose root is a CardView, to ten child views: one
 * RoundedImageView, three ImageViews, one LinearLayoutCompat and five TextViews. inflate creates
 * the tree and passes its root to bind. bind looks the ten ids up one by one and builds the
 * binding only when every lookup finds a view. On the first missing id it throws a
 * NullPointerException with that id's resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

/**
 * Instances are immutable holders. Every field is set once in the private constructor, so they are
 * never null on an instance bind returns.
 */
public final class ListMedCartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivPlusQnty;

  @NonNull
  public final ImageView ivRemoveItemCart;

  @NonNull
  public final ImageView ivSubQnty;

  /**
   * Typed as LinearLayoutCompat, so the layout's llIncreaseQnty element must be that class or a
   * subclass, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llIncreaseQnty;

  @NonNull
  public final TextView tvNAme;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQnty;

  @NonNull
  public final TextView tvQntyCount;

  @NonNull
  public final TextView tvQntyInfo;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after
   * confirming all ten references.
   */
  private ListMedCartBinding(@NonNull CardView rootView, @NonNull RoundedImageView ivImage,
      @NonNull ImageView ivPlusQnty, @NonNull ImageView ivRemoveItemCart,
      @NonNull ImageView ivSubQnty, @NonNull LinearLayoutCompat llIncreaseQnty,
      @NonNull TextView tvNAme, @NonNull TextView tvPrice, @NonNull TextView tvQnty,
      @NonNull TextView tvQntyCount, @NonNull TextView tvQntyInfo) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPlusQnty = ivPlusQnty;
    this.ivRemoveItemCart = ivRemoveItemCart;
    this.ivSubQnty = ivSubQnty;
    this.llIncreaseQnty = llIncreaseQnty;
    this.tvNAme = tvNAme;
    this.tvPrice = tvPrice;
    this.tvQnty = tvQnty;
    this.tvQntyCount = tvQntyCount;
    this.tvQntyInfo = tvQntyInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMedCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params. Callers must add getRoot() to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMedCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params. Attachment
    // happens only in the addView step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_med_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMedCartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The search order runs from ivImage to tvQntyInfo. The first null ends it, so a layout
    // missing both ivSubQnty and tvPrice reports only ivSubQnty.
    missingId: {
      id = R.id.ivImage;
      // The generic lookup casts to RoundedImageView at this assignment, so a plain ImageView with
      // this id throws ClassCastException rather than returning null.
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlusQnty;
      ImageView ivPlusQnty = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusQnty == null) {
        break missingId;
      }

      id = R.id.ivRemoveItemCart;
      ImageView ivRemoveItemCart = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveItemCart == null) {
        break missingId;
      }

      id = R.id.ivSubQnty;
      ImageView ivSubQnty = ViewBindings.findChildViewById(rootView, id);
      if (ivSubQnty == null) {
        break missingId;
      }

      id = R.id.llIncreaseQnty;
      LinearLayoutCompat llIncreaseQnty = ViewBindings.findChildViewById(rootView, id);
      if (llIncreaseQnty == null) {
        break missingId;
      }

      id = R.id.tvNAme;
      TextView tvNAme = ViewBindings.findChildViewById(rootView, id);
      if (tvNAme == null) {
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

      id = R.id.tvQntyInfo;
      TextView tvQntyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvQntyInfo == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The root must be a CardView or this cast
      // throws ClassCastException.
      return new ListMedCartBinding((CardView) rootView, ivImage, ivPlusQnty, ivRemoveItemCart,
          ivSubQnty, llIncreaseQnty, tvNAme, tvPrice, tvQnty, tvQntyCount, tvQntyInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
