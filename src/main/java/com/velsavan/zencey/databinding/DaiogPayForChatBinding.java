/*
 * Binds the pay-for-chat layout, whose root is a CardView, to an object with one final field per
 * view it needs. Either inflate method creates the tree and calls bind. bind looks up sixteen
 * views below the root by id in declaration order and builds the binding through the private
 * constructor. The first lookup that returns null stops bind and turns into a NullPointerException
 * naming that id, so no partly filled binding is ever returned.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DaiogPayForChatBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; it is the inflated root itself, not one of the
   * looked-up children.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backTopImg;

  @NonNull
  public final AppCompatButton bookVisit;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView headingTopTv;

  @NonNull
  public final CircleImageView ivDocImage;

  /**
   * Declared as a TextView despite its name; bind assigns the lookup to a TextView, so the
   * layout's view with this id must be one.
   */
  @NonNull
  public final TextView ivVip;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayoutCompat rlTopbar;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSpeicality;

  @NonNull
  public final TextView tvUptoMsg;

  /**
   * Reached only through bind, which has already checked every argument for null; it assigns them
   * without further checks.
   */
  private DaiogPayForChatBinding(@NonNull CardView rootView, @NonNull ImageView backTopImg,
      @NonNull AppCompatButton bookVisit, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnSubmit, @NonNull TextView headingTopTv,
      @NonNull CircleImageView ivDocImage, @NonNull TextView ivVip, @NonNull RatingBar ratingBar,
      @NonNull LinearLayoutCompat rlTopbar, @NonNull TextView tvCurrency,
      @NonNull TextView tvDocName, @NonNull TextView tvLanguage, @NonNull TextView tvPrice,
      @NonNull TextView tvRegion, @NonNull TextView tvSpeicality, @NonNull TextView tvUptoMsg) {
    this.rootView = rootView;
    this.backTopImg = backTopImg;
    this.bookVisit = bookVisit;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.headingTopTv = headingTopTv;
    this.ivDocImage = ivDocImage;
    this.ivVip = ivVip;
    this.ratingBar = ratingBar;
    this.rlTopbar = rlTopbar;
    this.tvCurrency = tvCurrency;
    this.tvDocName = tvDocName;
    this.tvLanguage = tvLanguage;
    this.tvPrice = tvPrice;
    this.tvRegion = tvRegion;
    this.tvSpeicality = tvSpeicality;
    this.tvUptoMsg = tvUptoMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DaiogPayForChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the resulting root has no parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaiogPayForChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false so the inflater returns the CardView root, not
    // the parent. Parent is still passed so its layout params apply, and the real attach happens
    // in the next step when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.daiog_pay_for_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaiogPayForChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failing lookup breaks out of this block, jumping over the return to the throw with id left
    // at the failed id.
    missingId: {
      id = R.id.backTopImg;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment; a view with this id but another class throws ClassCastException rather than
      // being reported as missing.
      ImageView backTopImg = ViewBindings.findChildViewById(rootView, id);
      if (backTopImg == null) {
        break missingId;
      }

      id = R.id.bookVisit;
      AppCompatButton bookVisit = ViewBindings.findChildViewById(rootView, id);
      if (bookVisit == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.heading_top_tv;
      TextView headingTopTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTopTv == null) {
        break missingId;
      }

      id = R.id.iv_docImage;
      CircleImageView ivDocImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDocImage == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      TextView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Unlike the root, rlTopbar sits below the card and so is found by lookup like the other
      // views.
      id = R.id.rlTopbar;
      LinearLayoutCompat rlTopbar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopbar == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_docName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_speicality;
      TextView tvSpeicality = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeicality == null) {
        break missingId;
      }

      id = R.id.tvUptoMsg;
      TextView tvUptoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUptoMsg == null) {
        break missingId;
      }

      // The cast to CardView runs only after all sixteen lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new DaiogPayForChatBinding((CardView) rootView, backTopImg, bookVisit, btnCancel,
          btnSubmit, headingTopTv, ivDocImage, ivVip, ratingBar, rlTopbar, tvCurrency, tvDocName,
          tvLanguage, tvPrice, tvRegion, tvSpeicality, tvUptoMsg);
    }
    // If, say, ratingBar is missing, id still holds R.id.ratingBar and the message ends with its
    // full resource name; later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
