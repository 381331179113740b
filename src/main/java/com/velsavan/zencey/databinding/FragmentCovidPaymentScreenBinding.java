/*
 * Binds the fragment_covid_payment_screen layout and exposes the pay button, the terms checkbox,
 * the price, currency and plan-name text views, and a nested top-bar binding. inflate builds the
 * view tree and hands its root to bind. bind looks up each child in a fixed order and stops at the
 * first absent one, reporting it through an exception instead of returning a partly filled object.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

/**
 * All fields are final and set once by the private constructor, which bind calls only after all
 * its null checks pass.
 */
public final class FragmentCovidPaymentScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final AppCompatCheckBox checkTerms;

  /**
   * Holds the TopLayoutBinding built from the view with id topbar, not that view itself.
   */
  @NonNull
  public final TopLayoutBinding topbar;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPrice;

  private FragmentCovidPaymentScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnPay, @NonNull AppCompatCheckBox checkTerms,
      @NonNull TopLayoutBinding topbar, @NonNull TextView tvCurrency, @NonNull TextView tvPlanName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.checkTerms = checkTerms;
    this.topbar = topbar;
    this.tvCurrency = tvCurrency;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCovidPaymentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCovidPaymentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this step. Attaching happens on the next lines, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_covid_payment_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCovidPaymentScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.check_terms;
      AppCompatCheckBox checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as topbar is found. So any exception from
      // TopLayoutBinding.bind surfaces before tvCurrency, tvPlanName and tvPrice are checked.
      TopLayoutBinding binding_topbar = TopLayoutBinding.bind(topbar);

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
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

      return new FragmentCovidPaymentScreenBinding((RelativeLayout) rootView, btnPay, checkTerms,
          binding_topbar, tvCurrency, tvPlanName, tvPrice);
    }
    // The break skips every later assignment, so id still holds the failed lookup. For example, it
    // holds R.id.tvCurrency when the first five views exist and that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
