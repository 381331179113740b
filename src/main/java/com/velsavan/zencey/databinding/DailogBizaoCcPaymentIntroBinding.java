/*
 * Wraps the dailog_bizao_cc_payment_intro layout, whose root is a CardView, with typed fields for
 * a submit button, two AppCompatCheckBox views and a TextView. inflate builds the tree and
 * delegates to bind, and bind can also be called directly on a tree that is already inflated. If
 * any of the four children is missing, bind throws, so a returned instance has all its fields set.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class DailogBizaoCcPaymentIntroBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatCheckBox checkRead1;

  @NonNull
  public final AppCompatCheckBox checkRead2;

  @NonNull
  public final TextView tvPhoneHint;

  private DailogBizaoCcPaymentIntroBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatCheckBox checkRead1,
      @NonNull AppCompatCheckBox checkRead2, @NonNull TextView tvPhoneHint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkRead1 = checkRead1;
    this.checkRead2 = checkRead2;
    this.tvPhoneHint = tvPhoneHint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogBizaoCcPaymentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogBizaoCcPaymentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent; if
    // attachToParent is true and parent is null, addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.dailog_bizao_cc_payment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogBizaoCcPaymentIntroBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkRead1;
      AppCompatCheckBox checkRead1 = ViewBindings.findChildViewById(rootView, id);
      if (checkRead1 == null) {
        break missingId;
      }

      id = R.id.checkRead2;
      AppCompatCheckBox checkRead2 = ViewBindings.findChildViewById(rootView, id);
      if (checkRead2 == null) {
        break missingId;
      }

      id = R.id.tvPhoneHint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new DailogBizaoCcPaymentIntroBinding((CardView) rootView, btnSubmit, checkRead1,
          checkRead2, tvPhoneHint);
    }
    // id holds the first unresolved ID in lookup order; for example, with btnSubmit and checkRead1
    // found but checkRead2 absent, the message names checkRead2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
