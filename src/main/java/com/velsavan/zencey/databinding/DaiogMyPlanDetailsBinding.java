/*
 * Binds the plan-details layout to an object whose final fields hold its views, so callers reach
 * each widget without lookups of their own. Both inflate methods build the view tree and pass its
 * root to bind. bind finds thirteen child views by id in a fixed order, takes rlMain from the root
 * itself and hands everything to the private constructor. A null lookup makes bind throw instead
 * of returning, so any binding that exists has every field set.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class DaiogMyPlanDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same LinearLayoutCompat object as rlMain, because bind casts
   * one root view for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView normalAccount;

  @NonNull
  public final LinearLayoutCompat rlMain;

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
  public final TextView tvNormalCountsCal;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipPlan;

  /**
   * Private, so bind is the only caller; it stores the references it is given and checks nothing,
   * relying on bind to have rejected nulls.
   */
  private DaiogMyPlanDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull TextView normalAccount,
      @NonNull LinearLayoutCompat rlMain, @NonNull RelativeLayout rlOriginalPrice,
      @NonNull TextView tvCurrency, @NonNull TextView tvDescription, @NonNull TextView tvDuration,
      @NonNull TextView tvEmergAccount, @NonNull TextView tvEmergencyCountsCal,
      @NonNull TextView tvNormalCountsCal, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPlanName, @NonNull TextView tvPrice, @NonNull TextView tvVipPlan) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.normalAccount = normalAccount;
    this.rlMain = rlMain;
    this.rlOriginalPrice = rlOriginalPrice;
    this.tvCurrency = tvCurrency;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvEmergAccount = tvEmergAccount;
    this.tvEmergencyCountsCal = tvEmergencyCountsCal;
    this.tvNormalCountsCal = tvNormalCountsCal;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
    this.tvVipPlan = tvVipPlan;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DaiogMyPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaiogMyPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false here, so the parent can supply layout params for the root
    // while the inflater still returns the layout's own root. Attaching is done by hand below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.daiog_my_plan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaiogMyPlanDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.normalAccount;
      TextView normalAccount = ViewBindings.findChildViewById(rootView, id);
      if (normalAccount == null) {
        break missingId;
      }

      // rlMain is the root layout itself, so it is cast from rootView rather than looked up, since
      // findChildViewById searches only below the root; a root of another type throws
      // ClassCastException here.
      LinearLayoutCompat rlMain = (LinearLayoutCompat) rootView;

      id = R.id.rlOriginalPrice;
      RelativeLayout rlOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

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

      id = R.id.tv_planName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the first absent view is reported: with tv_price
      // and tv_vipPlan both gone, the message names tv_price.
      id = R.id.tv_vipPlan;
      TextView tvVipPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPlan == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new DaiogMyPlanDetailsBinding((LinearLayoutCompat) rootView, btnSubmit, normalAccount,
          rlMain, rlOriginalPrice, tvCurrency, tvDescription, tvDuration, tvEmergAccount,
          tvEmergencyCountsCal, tvNormalCountsCal, tvOriginalPrice, tvPlanName, tvPrice, tvVipPlan);
    }
    // Reached only by a break; getResourceName expands the failed id to its full package:id/entry
    // name, for example one ending in id/tv_price, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
