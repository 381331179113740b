/*
 * Wraps the fragment_abdominal_zone_selector layout in an object with one typed, final field per
 * required child view, so callers don't repeat id lookups. Both inflate overloads build the layout
 * and pass its root to bind, and bind is the only place a binding is constructed. bind checks four
 * ids in a fixed order and throws for the first one it cannot find, so every binding it returns
 * has all fields set.
 */
package com.velsavan.zencey.databinding;

import ai.pelbetra.sdk.android.visual.abdominalzoneselector.XundAbdominalZoneSelectorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentAbdominalZoneSelectorBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton Swipegender;

  /**
   * This field has the same simple name as its class, and Java reads such a name as the variable,
   * so where both are in scope, static members of the view class need the fully qualified class
   * name.
   */
  @NonNull
  public final XundAbdominalZoneSelectorView XundAbdominalZoneSelectorView;

  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final TextView tvEverywhere;

  private FragmentAbdominalZoneSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton Swipegender,
      @NonNull XundAbdominalZoneSelectorView XundAbdominalZoneSelectorView,
      @NonNull RelativeLayout button, @NonNull TextView tvEverywhere) {
    this.rootView = rootView;
    this.Swipegender = Swipegender;
    this.XundAbdominalZoneSelectorView = XundAbdominalZoneSelectorView;
    this.button = button;
    this.tvEverywhere = tvEverywhere;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbdominalZoneSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbdominalZoneSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent rather than the
    // layout root, and bind needs the layout root; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_abdominal_zone_selector, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbdominalZoneSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block and skips the constructor call; id still
    // holds the id that failed, and the code after the block reports it.
    missingId: {
      id = R.id.Swipegender;
      AppCompatButton Swipegender = ViewBindings.findChildViewById(rootView, id);
      if (Swipegender == null) {
        break missingId;
      }

      id = R.id.XundAbdominalZoneSelectorView;
      XundAbdominalZoneSelectorView XundAbdominalZoneSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (XundAbdominalZoneSelectorView == null) {
        break missingId;
      }

      id = R.id.button;
      RelativeLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tvEverywhere;
      TextView tvEverywhere = ViewBindings.findChildViewById(rootView, id);
      if (tvEverywhere == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new FragmentAbdominalZoneSelectorBinding((RelativeLayout) rootView, Swipegender,
          XundAbdominalZoneSelectorView, button, tvEverywhere);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
