/*
 * Connects the list_long_filt_way layout to its single text view. inflate builds the views and
 * always hands the root to bind. bind resolves tv_list_long_filt and throws with its resource name
 * if it is missing; otherwise it wraps the view together with the root.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListLongFiltWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListLongFilt;

  private ListLongFiltWayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvListLongFilt) {
    this.rootView = rootView;
    this.tvListLongFilt = tvListLongFilt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLongFiltWayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent layout params, so the
    // caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLongFiltWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. The later addView requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_long_filt_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLongFiltWayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.tv_list_long_filt;
      TextView tvListLongFilt = ViewBindings.findChildViewById(rootView, id);
      if (tvListLongFilt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the lookup
      // has already succeeded.
      return new ListLongFiltWayBinding((LinearLayout) rootView, tvListLongFilt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
