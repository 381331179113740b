/*
 * Binds layout R.layout.fragment_go_throught_1 and exposes only its RelativeLayout root, so bind
 * does no child lookups and cannot report a missing id.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velsavan.zencey.R;

public final class FragmentGoThrought1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentGoThrought1Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoThrought1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoThrought1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_go_throught_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoThrought1Binding bind(@NonNull View rootView) {
    // No child lookup runs here to check the argument, so a null root is rejected explicitly, with
    // the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout fails here with ClassCastException.
    return new FragmentGoThrought1Binding((RelativeLayout) rootView);
  }
}
