/*
 * Binds the list_card layout, a LinearLayout root with one required TextView. inflate builds the
 * view, and bind checks that the text view exists before wrapping both in a new instance.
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

public final class ListCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardTv;

  /**
   * Private, so instances come only from bind, with both views already checked as non-null.
   */
  private ListCardBinding(@NonNull LinearLayout rootView, @NonNull TextView cardTv) {
    this.rootView = rootView;
    this.cardTv = cardTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the card row itself; it is added to the parent
    // by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.card_tv;
      TextView cardTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTv == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is of a different type, after
      // the child lookup has already succeeded.
      return new ListCardBinding((LinearLayout) rootView, cardTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
