/*
 * Binds the fragment_payment_history layout, whose root must be a LinearLayout, to a single
 * RecyclerView field. Both inflate overloads inflate without attaching and then call bind. bind
 * finds rc_payment_history below the root or throws a NullPointerException naming that id.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcPaymentHistory;

  /**
   * Only bind calls this, and only after its one lookup has succeeded.
   */
  private FragmentPaymentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcPaymentHistory) {
    this.rootView = rootView;
    this.rcPaymentHistory = rcPaymentHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself comes back for bind. If attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With just one required view, the only way to reach the break is a missing
    // rc_payment_history, so id always holds that id when the throw runs.
    missingId: {
      id = R.id.rc_payment_history;
      RecyclerView rcPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcPaymentHistory == null) {
        break missingId;
      }

      return new FragmentPaymentHistoryBinding((LinearLayout) rootView, rcPaymentHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
