/*
 * Binds the list_card_stack_suscription layout, whose CardView root holds seventeen required child
 * views: a button, three LinearLayouts, a RelativeLayout and twelve TextViews. inflate creates the
 * tree and passes the root to bind, which finds the children by id in a fixed order and throws an
 * exception naming the first one absent. The root is exposed twice, through getRoot and through
 * the public rlMain field, and both refer to the same CardView object.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListCardStackSuscriptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LinearLayout llNoOfuses;

  @NonNull
  public final LinearLayout llNomralCounts;

  @NonNull
  public final LinearLayout llValidFor;

  @NonNull
  public final TextView normalAccount;

  /**
   * Refers to the root CardView itself, not to a child. bind fills it by casting rootView, so it
   * is always the object that getRoot returns.
   */
  @NonNull
  public final CardView rlMain;

  @NonNull
  public final RelativeLayout rlOriginalPrice;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEmergAccount;

  @NonNull
  public final TextView tvEmergencyCountsCal;

  @NonNull
  public final TextView tvNoOfUses;

  @NonNull
  public final TextView tvNormalCountsCal;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanSub;

  @NonNull
  public final TextView tvPrice;

  /**
   * Twelve parameters are TextViews, so a change of order here or in bind still compiles but binds
   * text to the wrong field.
   */
  private ListCardStackSuscriptionBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull LinearLayout llNoOfuses,
      @NonNull LinearLayout llNomralCounts, @NonNull LinearLayout llValidFor,
      @NonNull TextView normalAccount, @NonNull CardView rlMain,
      @NonNull RelativeLayout rlOriginalPrice, @NonNull TextView tvCurrency,
      @NonNull TextView tvDescription, @NonNull TextView tvDuration,
      @NonNull TextView tvEmergAccount, @NonNull TextView tvEmergencyCountsCal,
      @NonNull TextView tvNoOfUses, @NonNull TextView tvNormalCountsCal,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPlanName,
      @NonNull TextView tvPlanSub, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llNoOfuses = llNoOfuses;
    this.llNomralCounts = llNomralCounts;
    this.llValidFor = llValidFor;
    this.normalAccount = normalAccount;
    this.rlMain = rlMain;
    this.rlOriginalPrice = rlOriginalPrice;
    this.tvCurrency = tvCurrency;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvEmergAccount = tvEmergAccount;
    this.tvEmergencyCountsCal = tvEmergencyCountsCal;
    this.tvNoOfUses = tvNoOfUses;
    this.tvNormalCountsCal = tvNormalCountsCal;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPlanName = tvPlanName;
    this.tvPlanSub = tvPlanSub;
    this.tvPrice = tvPrice;
  }

  /**
   * Returns the same CardView that rlMain holds.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCardStackSuscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCardStackSuscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the card's layout params from the container, while
    // attaching stays manual so that bind receives the card and not the parent.
    View root = inflater.inflate(R.layout.list_card_stack_suscription, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before its null check, so the error path reports the exact view that
   * was absent. For example, if llValidFor is missing, btnSubmit, llNoOfuses and llNomralCounts
   * were already found, and nothing after llValidFor is searched.
   */
  @NonNull
  public static ListCardStackSuscriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.llNoOfuses;
      LinearLayout llNoOfuses = ViewBindings.findChildViewById(rootView, id);
      if (llNoOfuses == null) {
        break missingId;
      }

      id = R.id.llNomralCounts;
      LinearLayout llNomralCounts = ViewBindings.findChildViewById(rootView, id);
      if (llNomralCounts == null) {
        break missingId;
      }

      id = R.id.llValidFor;
      LinearLayout llValidFor = ViewBindings.findChildViewById(rootView, id);
      if (llValidFor == null) {
        break missingId;
      }

      id = R.id.normalAccount;
      TextView normalAccount = ViewBindings.findChildViewById(rootView, id);
      if (normalAccount == null) {
        break missingId;
      }

      // The root plays the rlMain role itself, so it is cast directly instead of searched for;
      // findChildViewById looks only inside the root's children and would not return the root. A
      // root that is not a CardView throws ClassCastException here, before any of the later
      // lookups run.
      CardView rlMain = (CardView) rootView;

      id = R.id.rlOriginalPrice;
      RelativeLayout rlOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Several ids use underscores where the field names do not, such as tv_duration for
      // tvDuration and tv_EmergAccount for tvEmergAccount; each constant must follow the layout's
      // spelling.
      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_EmergAccount;
      TextView tvEmergAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergAccount == null) {
        break missingId;
      }

      id = R.id.tv_emergencyCountsCal;
      TextView tvEmergencyCountsCal = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyCountsCal == null) {
        break missingId;
      }

      id = R.id.tvNoOfUses;
      TextView tvNoOfUses = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfUses == null) {
        break missingId;
      }

      id = R.id.tv_normalCountsCal;
      TextView tvNormalCountsCal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCountsCal == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPlanSub;
      TextView tvPlanSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSub == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView is cast again here and passed along with rlMain, so both fields end up referring
      // to the one card.
      return new ListCardStackSuscriptionBinding((CardView) rootView, btnSubmit, llNoOfuses,
          llNomralCounts, llValidFor, normalAccount, rlMain, rlOriginalPrice, tvCurrency,
          tvDescription, tvDuration, tvEmergAccount, tvEmergencyCountsCal, tvNoOfUses,
          tvNormalCountsCal, tvOriginalPrice, tvPlanName, tvPlanSub, tvPrice);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
