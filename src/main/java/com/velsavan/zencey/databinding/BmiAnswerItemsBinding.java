/*
 * Binds the bmi_answer_items layout, whose RelativeLayout root must contain a TextView with id
 * answer. Because there is only one required child, bind checks it directly instead of using a
 * labelled block. If that view is missing, bind throws a NullPointerException that names the id.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class BmiAnswerItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answer;

  private BmiAnswerItemsBinding(@NonNull RelativeLayout rootView, @NonNull TextView answer) {
    this.rootView = rootView;
    this.answer = answer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmiAnswerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmiAnswerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the item root itself. A given parent is used only for
    // layout params, and attaching happens on the next line.
    View root = inflater.inflate(R.layout.bmi_answer_items, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmiAnswerItemsBinding bind(@NonNull View rootView) {
    // A view with id answer but of another type throws ClassCastException here, not the
    // missing-view error.
    TextView answer = ViewBindings.findChildViewById(rootView, R.id.answer);
    if (answer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.answer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new BmiAnswerItemsBinding((RelativeLayout) rootView, answer);
  }
}
