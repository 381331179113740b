/*
 * Gives typed access to the required child views of the fragment_pack_combo_details layout, whose
 * root must be a LinearLayoutCompat. Both inflate overloads expand the layout, optionally add it
 * to a parent, and then pass the root to bind. bind looks up all 27 children by id in a fixed
 * order. The first lookup that returns null ends the binding with a NullPointerException that
 * names that id, so a holder object only exists when every view was found. The references are
 * final, so they are set once per holder and never looked up again.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

/**
 * Instances come only from bind, because the constructor is private; callers use inflate when they
 * need the layout expanded, and bind when a view tree already exists.
 */
public final class FragmentPackComboDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so that the ViewBinding interface returns the
   * layout's top view with its concrete type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final ImageView ivFreeTrial1;

  @NonNull
  public final ImageView ivFreeTrial2;

  @NonNull
  public final ImageView ivInsurance;

  @NonNull
  public final LinearLayout llValidFor;

  /**
   * radion12Mnths, radion1Mnths, radion3Mnths, radion6Mnths and radion9Mnths are independent
   * references; nothing in this class links their checked states.
   */
  @NonNull
  public final AppCompatRadioButton radion12Mnths;

  @NonNull
  public final AppCompatRadioButton radion1Mnths;

  @NonNull
  public final AppCompatRadioButton radion3Mnths;

  @NonNull
  public final AppCompatRadioButton radion6Mnths;

  @NonNull
  public final AppCompatRadioButton radion9Mnths;

  @NonNull
  public final RelativeLayout rlChatPlan;

  @NonNull
  public final RelativeLayout rlConsult;

  @NonNull
  public final RelativeLayout rlInsurance;

  @NonNull
  public final RelativeLayout rlMealPlan;

  @NonNull
  public final RelativeLayout rlOriginalPrice;

  @NonNull
  public final RelativeLayout rlSymPack;

  @NonNull
  public final SwitchCompat switchInsurance;

  /**
   * tvChatPlans, tvConsults, tvMealPlans and tvSymChecker are held as ImageView. bind assigns
   * whatever view carries each id to that type, so a layout that puts another view class under one
   * of these ids fails in bind with a ClassCastException rather than returning a holder.
   */
  @NonNull
  public final ImageView tvChatPlans;

  @NonNull
  public final ImageView tvConsults;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIncludeIns;

  @NonNull
  public final ImageView tvMealPlans;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView tvSymChecker;

  /**
   * Only stores references and does no checks of its own; non-null values are guaranteed because
   * bind calls this only after every lookup has succeeded.
   */
  private FragmentPackComboDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnPay, @NonNull ImageView ivFreeTrial1,
      @NonNull ImageView ivFreeTrial2, @NonNull ImageView ivInsurance,
      @NonNull LinearLayout llValidFor, @NonNull AppCompatRadioButton radion12Mnths,
      @NonNull AppCompatRadioButton radion1Mnths, @NonNull AppCompatRadioButton radion3Mnths,
      @NonNull AppCompatRadioButton radion6Mnths, @NonNull AppCompatRadioButton radion9Mnths,
      @NonNull RelativeLayout rlChatPlan, @NonNull RelativeLayout rlConsult,
      @NonNull RelativeLayout rlInsurance, @NonNull RelativeLayout rlMealPlan,
      @NonNull RelativeLayout rlOriginalPrice, @NonNull RelativeLayout rlSymPack,
      @NonNull SwitchCompat switchInsurance, @NonNull ImageView tvChatPlans,
      @NonNull ImageView tvConsults, @NonNull TextView tvCurrency, @NonNull TextView tvDescription,
      @NonNull TextView tvIncludeIns, @NonNull ImageView tvMealPlans,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPlanName, @NonNull TextView tvPrice,
      @NonNull ImageView tvSymChecker) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivFreeTrial1 = ivFreeTrial1;
    this.ivFreeTrial2 = ivFreeTrial2;
    this.ivInsurance = ivInsurance;
    this.llValidFor = llValidFor;
    this.radion12Mnths = radion12Mnths;
    this.radion1Mnths = radion1Mnths;
    this.radion3Mnths = radion3Mnths;
    this.radion6Mnths = radion6Mnths;
    this.radion9Mnths = radion9Mnths;
    this.rlChatPlan = rlChatPlan;
    this.rlConsult = rlConsult;
    this.rlInsurance = rlInsurance;
    this.rlMealPlan = rlMealPlan;
    this.rlOriginalPrice = rlOriginalPrice;
    this.rlSymPack = rlSymPack;
    this.switchInsurance = switchInsurance;
    this.tvChatPlans = tvChatPlans;
    this.tvConsults = tvConsults;
    this.tvCurrency = tvCurrency;
    this.tvDescription = tvDescription;
    this.tvIncludeIns = tvIncludeIns;
    this.tvMealPlans = tvMealPlans;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
    this.tvSymChecker = tvSymChecker;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root comes back detached and is inflated without layout
   * params from any parent.
   */
  @NonNull
  public static FragmentPackComboDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView below throws a
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentPackComboDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attachment is
    // always false here. With true, the inflater would return the parent itself, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_pack_combo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so the holder wraps the layout's own root whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentPackComboDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break the code below the block knows exactly
    // which view was missing.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception. For
    // example, if only tvDescription is absent, the first 20 lookups succeed, the 21st breaks with
    // id set to R.id.tvDescription, and the message names that id. If several views are missing,
    // only the first one in this order is reported.
    missingId: {
      id = R.id.btn_pay;
      // Each lookup searches the views under rootView by id and returns null when nothing matches,
      // which triggers the break.
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ivFreeTrial1;
      ImageView ivFreeTrial1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeTrial1 == null) {
        break missingId;
      }

      id = R.id.ivFreeTrial2;
      ImageView ivFreeTrial2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeTrial2 == null) {
        break missingId;
      }

      id = R.id.iv_insurance;
      ImageView ivInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ivInsurance == null) {
        break missingId;
      }

      id = R.id.llValidFor;
      LinearLayout llValidFor = ViewBindings.findChildViewById(rootView, id);
      if (llValidFor == null) {
        break missingId;
      }

      id = R.id.radion12Mnths;
      AppCompatRadioButton radion12Mnths = ViewBindings.findChildViewById(rootView, id);
      if (radion12Mnths == null) {
        break missingId;
      }

      id = R.id.radion1Mnths;
      AppCompatRadioButton radion1Mnths = ViewBindings.findChildViewById(rootView, id);
      if (radion1Mnths == null) {
        break missingId;
      }

      id = R.id.radion3Mnths;
      AppCompatRadioButton radion3Mnths = ViewBindings.findChildViewById(rootView, id);
      if (radion3Mnths == null) {
        break missingId;
      }

      id = R.id.radion6Mnths;
      AppCompatRadioButton radion6Mnths = ViewBindings.findChildViewById(rootView, id);
      if (radion6Mnths == null) {
        break missingId;
      }

      id = R.id.radion9Mnths;
      AppCompatRadioButton radion9Mnths = ViewBindings.findChildViewById(rootView, id);
      if (radion9Mnths == null) {
        break missingId;
      }

      id = R.id.rl_chat_plan;
      RelativeLayout rlChatPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlChatPlan == null) {
        break missingId;
      }

      id = R.id.rl_consult;
      RelativeLayout rlConsult = ViewBindings.findChildViewById(rootView, id);
      if (rlConsult == null) {
        break missingId;
      }

      id = R.id.rl_insurance;
      RelativeLayout rlInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rlInsurance == null) {
        break missingId;
      }

      id = R.id.rl_meal_plan;
      RelativeLayout rlMealPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlMealPlan == null) {
        break missingId;
      }

      id = R.id.rlOriginalPrice;
      RelativeLayout rlOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlOriginalPrice == null) {
        break missingId;
      }

      id = R.id.rl_sym_pack;
      RelativeLayout rlSymPack = ViewBindings.findChildViewById(rootView, id);
      if (rlSymPack == null) {
        break missingId;
      }

      id = R.id.switchInsurance;
      SwitchCompat switchInsurance = ViewBindings.findChildViewById(rootView, id);
      if (switchInsurance == null) {
        break missingId;
      }

      id = R.id.tvChatPlans;
      ImageView tvChatPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvChatPlans == null) {
        break missingId;
      }

      id = R.id.tvConsults;
      ImageView tvConsults = ViewBindings.findChildViewById(rootView, id);
      if (tvConsults == null) {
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

      id = R.id.tvIncludeIns;
      TextView tvIncludeIns = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludeIns == null) {
        break missingId;
      }

      id = R.id.tvMealPlans;
      ImageView tvMealPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvMealPlans == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSymChecker;
      ImageView tvSymChecker = ViewBindings.findChildViewById(rootView, id);
      if (tvSymChecker == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat; a root of any other class throws ClassCastException
      // here, even though every child was found.
      return new FragmentPackComboDetailsBinding((LinearLayoutCompat) rootView, btnPay,
          ivFreeTrial1, ivFreeTrial2, ivInsurance, llValidFor, radion12Mnths, radion1Mnths,
          radion3Mnths, radion6Mnths, radion9Mnths, rlChatPlan, rlConsult, rlInsurance, rlMealPlan,
          rlOriginalPrice, rlSymPack, switchInsurance, tvChatPlans, tvConsults, tvCurrency,
          tvDescription, tvIncludeIns, tvMealPlans, tvOriginalPrice, tvPlanName, tvPrice,
          tvSymChecker);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing, never by returning null, so callers either get a complete
    // holder or an exception at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
