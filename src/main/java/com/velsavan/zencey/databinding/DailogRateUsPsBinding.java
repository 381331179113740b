/*
 * Binds the dailog_rate_us_ps layout, a LinearLayout root holding three buttons and a text view,
 * to public final fields. Both inflate overloads funnel into bind, which finds each child by id
 * and constructs the binding only when all four are present; otherwise it throws, naming the
 * missing id. getRoot returns the root that bind was given.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class DailogRateUsPsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDontAsk;

  @NonNull
  public final AppCompatButton btnLater;

  @NonNull
  public final AppCompatButton btnOkDialogVerion;

  @NonNull
  public final TextView tvRemindLater;

  private DailogRateUsPsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDontAsk, @NonNull AppCompatButton btnLater,
      @NonNull AppCompatButton btnOkDialogVerion, @NonNull TextView tvRemindLater) {
    this.rootView = rootView;
    this.btnDontAsk = btnDontAsk;
    this.btnLater = btnLater;
    this.btnOkDialogVerion = btnOkDialogVerion;
    this.tvRemindLater = tvRemindLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogRateUsPsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent to produce layout
    // params from and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogRateUsPsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dailog_rate_us_ps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogRateUsPsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants rather than the root, and returns null
      // when no view carries the id.
      id = R.id.btn_dont_Ask;
      AppCompatButton btnDontAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnDontAsk == null) {
        break missingId;
      }

      id = R.id.btn_later;
      AppCompatButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_ok_dialogVerion;
      AppCompatButton btnOkDialogVerion = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialogVerion == null) {
        break missingId;
      }

      id = R.id.tv_remindLater;
      TextView tvRemindLater = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindLater == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DailogRateUsPsBinding((LinearLayout) rootView, btnDontAsk, btnLater,
          btnOkDialogVerion, tvRemindLater);
    }
    // getResourceName turns the failing id into its package:type/entry form, so a missing
    // tv_remindLater yields a message ending in id/tv_remindLater.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
