/*
 * Connects the list_med_conditions layout to an android.widget.Switch and a TextView under a
 * LinearLayout root. inflate builds the views from the layout and hands the root to bind. bind
 * resolves switch1 then tv_condition and builds the binding only when both exist; otherwise it
 * throws with the first missing id's resource name.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListMedConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the framework Switch, so the layout's switch1 element must be that class or a
   * subclass for the lookup to succeed.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView tvCondition;

  private ListMedConditionsBinding(@NonNull LinearLayout rootView, @NonNull Switch switch1,
      @NonNull TextView tvCondition) {
    this.rootView = rootView;
    this.switch1 = switch1;
    this.tvCondition = tvCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMedConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMedConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. With attachToParent true, it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.list_med_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMedConditionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Because switch1 is checked first, a layout missing both children reports switch1.
    missingId: {
      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      // Runs only after both lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ListMedConditionsBinding((LinearLayout) rootView, switch1, tvCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
