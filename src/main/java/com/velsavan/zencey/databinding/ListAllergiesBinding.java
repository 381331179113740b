/*
 * Wraps a list_allergies layout with no id-bearing children, so the binding holds only its
 * LinearLayout root.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velsavan.zencey.R;

public final class ListAllergiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListAllergiesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAllergiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAllergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_allergies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAllergiesBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and does not stop a null at run time; this check fails at
    // once with a clear message so that a null root is not wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, binding cannot fail for a missing view, only for a root that is
    // not a LinearLayout.
    return new ListAllergiesBinding((LinearLayout) rootView);
  }
}
