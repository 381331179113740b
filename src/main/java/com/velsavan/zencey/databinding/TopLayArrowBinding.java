/*
 * Wraps the top_lay_arrow layout, a RelativeLayout root that holds one TextView, headingIdArrow.
 * Both inflate overloads lead into bind, which resolves heading_id_arrow or throws a
 * NullPointerException naming it.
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

public final class TopLayArrowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headingIdArrow;

  private TopLayArrowBinding(@NonNull RelativeLayout rootView, @NonNull TextView headingIdArrow) {
    this.rootView = rootView;
    this.headingIdArrow = headingIdArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopLayArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopLayArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.top_lay_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopLayArrowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.heading_id_arrow;
      TextView headingIdArrow = ViewBindings.findChildViewById(rootView, id);
      if (headingIdArrow == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast rather than producing the missing-view
      // message.
      return new TopLayArrowBinding((RelativeLayout) rootView, headingIdArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
