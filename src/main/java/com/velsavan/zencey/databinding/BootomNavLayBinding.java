/*
 * Binds the bootom_nav_lay layout, which exposes no child views, so the binding holds only its
 * LinearLayout root. bind does no id lookups; it only checks for null and casts the root.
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

public final class BootomNavLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BootomNavLayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BootomNavLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BootomNavLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bootom_nav_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BootomNavLayBinding bind(@NonNull View rootView) {
    // This check is explicit because no child lookup would fail on a null root here, and the
    // @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException.
    return new BootomNavLayBinding((LinearLayout) rootView);
  }
}
