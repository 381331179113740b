/*
 * Wraps the about_you layout, a RelativeLayout root holding a TextView with id options, and gives
 * typed access to both after inflate or bind.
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

public final class AboutYouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView options;

  private AboutYouBinding(@NonNull RelativeLayout rootView, @NonNull TextView options) {
    this.rootView = rootView;
    this.options = options;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind receives the same
    // root either way. Passing attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.about_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutYouBinding bind(@NonNull View rootView) {
    int id;
    // A missing options view breaks out of this labelled block to the throw below, which reports
    // the id's resource name. A root that is not a RelativeLayout fails the cast with
    // ClassCastException instead.
    missingId: {
      id = R.id.options;
      TextView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      return new AboutYouBinding((RelativeLayout) rootView, options);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
