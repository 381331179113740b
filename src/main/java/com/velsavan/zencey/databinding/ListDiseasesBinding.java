/*
 * Wraps an inflated list_diseases row and exposes its single tv_diseasename text view. inflate
 * creates the row without attaching it, adds it to the parent if asked, then binds it; bind can
 * also be applied to a view inflated elsewhere. If tv_diseasename is not found, no binding is
 * created and a NullPointerException carries the view's resource name.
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

public final class ListDiseasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiseasename;

  private ListDiseasesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDiseasename) {
    this.rootView = rootView;
    this.tvDiseasename = tvDiseasename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDiseasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDiseasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row itself, and the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.list_diseases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDiseasesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_diseasename;
      TextView tvDiseasename = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseasename == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other top-level type makes binding
      // fail with a ClassCastException.
      return new ListDiseasesBinding((LinearLayout) rootView, tvDiseasename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
