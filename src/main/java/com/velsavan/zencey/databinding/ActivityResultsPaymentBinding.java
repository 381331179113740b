/*
 * Binds the nine required views of the activity_results_payment layout to final fields: mostly
 * text views, plus a submit button and an inner RelativeLayout. inflate creates the view tree
 * detached, adds it to a parent if asked, and then calls bind. bind checks each id in turn and
 * constructs the object only after all nine are found. A missing view aborts with a
 * NullPointerException that names its resource, so a returned binding never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ActivityResultsPaymentBinding implements ViewBinding {
  /**
   * This is private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView normalAccount;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvCurrency;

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

  private ActivityResultsPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull TextView normalAccount,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvCurrency,
      @NonNull TextView tvEmergAccount, @NonNull TextView tvEmergencyCountsCal,
      @NonNull TextView tvNormalCountsCal, @NonNull TextView tvPlanName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.normalAccount = normalAccount;
    this.rlMain = rlMain;
    this.tvCurrency = tvCurrency;
    this.tvEmergAccount = tvEmergAccount;
    this.tvEmergencyCountsCal = tvEmergencyCountsCal;
    this.tvNormalCountsCal = tvNormalCountsCal;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done separately below, so bind
    // is always given the inflated layout root.
    View root = inflater.inflate(R.layout.activity_results_payment, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultsPaymentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup writes id before searching, so breaking out of this block leaves the failed id
    // for the error message. Example: if only tv_currency is absent, the first three checks pass
    // and the exception names tv_currency. Checks after the first failure never run.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.normalAccount;
      TextView normalAccount = ViewBindings.findChildViewById(rootView, id);
      if (normalAccount == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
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

      // This lookup and the next use integer literals instead of R.id fields but otherwise work
      // like the others. On failure, the literal itself is what reaches getResourceName below.
      id = 2131363851;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = 2131363779;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Seven of them are TextViews,
      // so swapping two would still compile but would wire the wrong views to the fields.
      return new ActivityResultsPaymentBinding((LinearLayout) rootView, btnSubmit, normalAccount,
          rlMain, tvCurrency, tvEmergAccount, tvEmergencyCountsCal, tvNormalCountsCal, tvPlanName,
          tvPrice);
    }
    // This is reached only by a break from the labelled block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
