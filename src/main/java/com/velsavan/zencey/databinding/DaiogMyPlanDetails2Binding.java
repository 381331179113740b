/*
 * Binds the daiog_my_plan_details2 layout, a RelativeLayout root with a top bar, plan text views,
 * a follow-up section and cancel and submit buttons, to seventeen public final fields plus the
 * private root. The inflate overloads inflate the layout and pass its root to bind, which can also
 * be called on a view inflated elsewhere. bind resolves each child in one fixed sequence and
 * constructs the binding only after all lookups succeed, so no partly bound instance exists.
 * rlMain is the root itself, so it and getRoot return the same view.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class DaiogMyPlanDetails2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backTopImg;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView headingTopTv;

  @NonNull
  public final LinearLayout llFollowUp;

  @NonNull
  public final TextView normalAccount;

  /**
   * Holds the same object as rootView, because bind assigns the root to it instead of searching
   * for it.
   */
  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Typed as LinearLayoutCompat; bind finds it by the rlTopbar id, and a view of another type
   * under that id throws ClassCastException when findChildViewById's result is assigned.
   */
  @NonNull
  public final LinearLayoutCompat rlTopbar;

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
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipPlan;

  /**
   * Private: bind is the sole caller and passes arguments in field declaration order, with
   * rootView and rlMain receiving the same view.
   */
  private DaiogMyPlanDetails2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backTopImg, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnSubmit, @NonNull TextView headingTopTv,
      @NonNull LinearLayout llFollowUp, @NonNull TextView normalAccount,
      @NonNull RelativeLayout rlMain, @NonNull LinearLayoutCompat rlTopbar,
      @NonNull TextView tvCurrency, @NonNull TextView tvDescription, @NonNull TextView tvDuration,
      @NonNull TextView tvEmergAccount, @NonNull TextView tvEmergencyCountsCal,
      @NonNull TextView tvNormalCountsCal, @NonNull TextView tvPlanName, @NonNull TextView tvPrice,
      @NonNull TextView tvVipPlan) {
    this.rootView = rootView;
    this.backTopImg = backTopImg;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.headingTopTv = headingTopTv;
    this.llFollowUp = llFollowUp;
    this.normalAccount = normalAccount;
    this.rlMain = rlMain;
    this.rlTopbar = rlTopbar;
    this.tvCurrency = tvCurrency;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvEmergAccount = tvEmergAccount;
    this.tvEmergencyCountsCal = tvEmergencyCountsCal;
    this.tvNormalCountsCal = tvNormalCountsCal;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
    this.tvVipPlan = tvVipPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaiogMyPlanDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_ attributes produce no layout params
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaiogMyPlanDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater does not add the view; the add below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.daiog_my_plan_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaiogMyPlanDetails2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run from backTopImg to tv_vipPlan; a break leaves id at the failing lookup, so if
    // tvPrice and tv_vipPlan are both missing the message names tvPrice.
    missingId: {
      id = R.id.backTopImg;
      ImageView backTopImg = ViewBindings.findChildViewById(rootView, id);
      if (backTopImg == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.headingTopTv;
      TextView headingTopTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTopTv == null) {
        break missingId;
      }

      id = R.id.llFollowUp;
      LinearLayout llFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (llFollowUp == null) {
        break missingId;
      }

      id = R.id.normalAccount;
      TextView normalAccount = ViewBindings.findChildViewById(rootView, id);
      if (normalAccount == null) {
        break missingId;
      }

      // rlMain is the root view itself, which findChildViewById would not return because it
      // searches only descendants; a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rlTopbar;
      LinearLayoutCompat rlTopbar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopbar == null) {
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

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_vipPlan;
      TextView tvVipPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPlan == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlMain.
      return new DaiogMyPlanDetails2Binding((RelativeLayout) rootView, backTopImg, btnCancel,
          btnSubmit, headingTopTv, llFollowUp, normalAccount, rlMain, rlTopbar, tvCurrency,
          tvDescription, tvDuration, tvEmergAccount, tvEmergencyCountsCal, tvNormalCountsCal,
          tvPlanName, tvPrice, tvVipPlan);
    }
    // Reached only through a break; getResourceName maps the saved id to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
