/*
 * Holds typed references to the views of the list_card_stack_suscription_combo layout, whose root
 * is a CardView. The inflate overloads create the view tree from the layout resource, add it to a
 * parent only when asked, and hand the root to bind. bind can also be called directly on a root
 * that is already inflated. bind looks up each child id in a fixed order and either returns an
 * instance with every field set or throws on the first id it cannot find. After construction the
 * binding holds no other state, and each field stays tied to the view it was given.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListCardStackSuscriptionComboBinding implements ViewBinding {
  /**
   * The same object as rlMain; getRoot returns it typed as CardView, so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LinearLayoutCompat ivFreeTrial1;

  @NonNull
  public final LinearLayoutCompat ivFreeTrial2;

  @NonNull
  public final ImageView ivInsurance;

  @NonNull
  public final LinearLayout llNomralCounts;

  @NonNull
  public final LinearLayout llValidFor;

  @NonNull
  public final TextView normalAccount;

  @NonNull
  public final RelativeLayout rlChatPlan;

  @NonNull
  public final RelativeLayout rlConsult;

  @NonNull
  public final RelativeLayout rlFreeTrial1;

  @NonNull
  public final RelativeLayout rlFreeTrial2;

  @NonNull
  public final RelativeLayout rlInsurance;

  /**
   * Not looked up by id: bind assigns the root itself here, so rlMain and getRoot() refer to one
   * object.
   */
  @NonNull
  public final CardView rlMain;

  @NonNull
  public final RelativeLayout rlMealPlan;

  @NonNull
  public final RelativeLayout rlOriginalPrice;

  @NonNull
  public final RelativeLayout rlSymPack;

  /**
   * tvChatPlans, tvConsults, tvMealPlans and tvSymChecker are ImageView fields, so their type, not
   * their names, decides what can be set on them: images, not text.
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
  public final TextView tvEmergAccount;

  @NonNull
  public final TextView tvEmergencyCountsCal;

  @NonNull
  public final TextView tvIncludeIns;

  @NonNull
  public final ImageView tvMealPlans;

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

  @NonNull
  public final ImageView tvSymChecker;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling; every field is assigned once here and never reassigned.
   */
  private ListCardStackSuscriptionComboBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull LinearLayoutCompat ivFreeTrial1,
      @NonNull LinearLayoutCompat ivFreeTrial2, @NonNull ImageView ivInsurance,
      @NonNull LinearLayout llNomralCounts, @NonNull LinearLayout llValidFor,
      @NonNull TextView normalAccount, @NonNull RelativeLayout rlChatPlan,
      @NonNull RelativeLayout rlConsult, @NonNull RelativeLayout rlFreeTrial1,
      @NonNull RelativeLayout rlFreeTrial2, @NonNull RelativeLayout rlInsurance,
      @NonNull CardView rlMain, @NonNull RelativeLayout rlMealPlan,
      @NonNull RelativeLayout rlOriginalPrice, @NonNull RelativeLayout rlSymPack,
      @NonNull ImageView tvChatPlans, @NonNull ImageView tvConsults, @NonNull TextView tvCurrency,
      @NonNull TextView tvDescription, @NonNull TextView tvEmergAccount,
      @NonNull TextView tvEmergencyCountsCal, @NonNull TextView tvIncludeIns,
      @NonNull ImageView tvMealPlans, @NonNull TextView tvNormalCountsCal,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPlanName, @NonNull TextView tvPlanSub,
      @NonNull TextView tvPrice, @NonNull ImageView tvSymChecker) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivFreeTrial1 = ivFreeTrial1;
    this.ivFreeTrial2 = ivFreeTrial2;
    this.ivInsurance = ivInsurance;
    this.llNomralCounts = llNomralCounts;
    this.llValidFor = llValidFor;
    this.normalAccount = normalAccount;
    this.rlChatPlan = rlChatPlan;
    this.rlConsult = rlConsult;
    this.rlFreeTrial1 = rlFreeTrial1;
    this.rlFreeTrial2 = rlFreeTrial2;
    this.rlInsurance = rlInsurance;
    this.rlMain = rlMain;
    this.rlMealPlan = rlMealPlan;
    this.rlOriginalPrice = rlOriginalPrice;
    this.rlSymPack = rlSymPack;
    this.tvChatPlans = tvChatPlans;
    this.tvConsults = tvConsults;
    this.tvCurrency = tvCurrency;
    this.tvDescription = tvDescription;
    this.tvEmergAccount = tvEmergAccount;
    this.tvEmergencyCountsCal = tvEmergencyCountsCal;
    this.tvIncludeIns = tvIncludeIns;
    this.tvMealPlans = tvMealPlans;
    this.tvNormalCountsCal = tvNormalCountsCal;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPlanName = tvPlanName;
    this.tvPlanSub = tvPlanSub;
    this.tvPrice = tvPrice;
    this.tvSymChecker = tvSymChecker;
  }

  /**
   * Returns the CardView the binding was built from; for instances made by inflate, this is the
   * freshly inflated layout root.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build LayoutParams for the root, so the root's layout
   * width and height attributes are not applied; use the three-argument form when the view is
   * going into a container.
   */
  @NonNull
  public static ListCardStackSuscriptionComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build matching LayoutParams, and attachToRoot
   * is always false, so the returned binding's root is the inflated view rather than the parent.
   * Calling this with attachToParent true and a null parent fails at addView.
   */
  @NonNull
  public static ListCardStackSuscriptionComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_card_stack_suscription_combo, parent, false);
    // Attaching happens before bind, so the view is already in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root from any source, such as a recycled item view. Each child is found with
   * ViewBindings.findChildViewById, which searches only below the root. Each assignment throws
   * ClassCastException if the view found under an id is not the declared type.
   */
  @NonNull
  public static ListCardStackSuscriptionComboBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in this order and stop at the first null, so if btnSubmit and tvPrice are
    // both absent, only btnSubmit is reported.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivFreeTrial1;
      LinearLayoutCompat ivFreeTrial1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeTrial1 == null) {
        break missingId;
      }

      id = R.id.ivFreeTrial2;
      LinearLayoutCompat ivFreeTrial2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeTrial2 == null) {
        break missingId;
      }

      id = R.id.ivInsurance;
      ImageView ivInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ivInsurance == null) {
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

      id = R.id.rlChatPlan;
      RelativeLayout rlChatPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlChatPlan == null) {
        break missingId;
      }

      id = R.id.rlConsult;
      RelativeLayout rlConsult = ViewBindings.findChildViewById(rootView, id);
      if (rlConsult == null) {
        break missingId;
      }

      id = R.id.rlFreeTrial1;
      RelativeLayout rlFreeTrial1 = ViewBindings.findChildViewById(rootView, id);
      if (rlFreeTrial1 == null) {
        break missingId;
      }

      id = R.id.rlFreeTrial2;
      RelativeLayout rlFreeTrial2 = ViewBindings.findChildViewById(rootView, id);
      if (rlFreeTrial2 == null) {
        break missingId;
      }

      id = R.id.rlInsurance;
      RelativeLayout rlInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rlInsurance == null) {
        break missingId;
      }

      // The root is not searched for by id because findChildViewById only looks below it. This
      // cast also checks the root's type, throwing ClassCastException if it is not a CardView, and
      // it runs only after the lookups above have succeeded.
      CardView rlMain = (CardView) rootView;

      id = R.id.rlMealPlan;
      RelativeLayout rlMealPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlMealPlan == null) {
        break missingId;
      }

      id = R.id.rlOriginalPrice;
      RelativeLayout rlOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlOriginalPrice == null) {
        break missingId;
      }

      id = R.id.rlSymPack;
      RelativeLayout rlSymPack = ViewBindings.findChildViewById(rootView, id);
      if (rlSymPack == null) {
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

      // Layout ids with underscores, such as tv_EmergAccount, map to fields without them, so
      // searching the layout for tvEmergAccount finds nothing.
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

      id = R.id.tvSymChecker;
      ImageView tvSymChecker = ViewBindings.findChildViewById(rootView, id);
      if (tvSymChecker == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each constructor argument is non-null.
      // rootView is cast again for the root field, and the same object is passed as rlMain.
      return new ListCardStackSuscriptionComboBinding((CardView) rootView, btnSubmit, ivFreeTrial1,
          ivFreeTrial2, ivInsurance, llNomralCounts, llValidFor, normalAccount, rlChatPlan,
          rlConsult, rlFreeTrial1, rlFreeTrial2, rlInsurance, rlMain, rlMealPlan, rlOriginalPrice,
          rlSymPack, tvChatPlans, tvConsults, tvCurrency, tvDescription, tvEmergAccount,
          tvEmergencyCountsCal, tvIncludeIns, tvMealPlans, tvNormalCountsCal, tvOriginalPrice,
          tvPlanName, tvPlanSub, tvPrice, tvSymChecker);
    }
    // Reached only through break missingId. id still holds the view that was not found, so the
    // message names it, for example "com.velsavan.zencey:id/btnSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
