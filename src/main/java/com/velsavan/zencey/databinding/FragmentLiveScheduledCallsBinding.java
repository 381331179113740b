/*
 * Binds the fragment_live_scheduled_calls layout to a button, two RecyclerViews and a TextView.
 * Instances come only from bind, reached directly or through either inflate overload, and bind
 * builds one only after all four lookups succeed. The public fields are final, so callers read the
 * views straight off the binding, while getRoot hands back the LinearLayoutCompat root.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentLiveScheduledCallsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnScheduleSession;

  @NonNull
  public final RecyclerView rvLiveCategories;

  @NonNull
  public final RecyclerView rvLiveSessions;

  @NonNull
  public final TextView tvResponse0;

  private FragmentLiveScheduledCallsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnScheduleSession, @NonNull RecyclerView rvLiveCategories,
      @NonNull RecyclerView rvLiveSessions, @NonNull TextView tvResponse0) {
    this.rootView = rootView;
    this.btnScheduleSession = btnScheduleSession;
    this.rvLiveCategories = rvLiveCategories;
    this.rvLiveSessions = rvLiveSessions;
    this.tvResponse0 = tvResponse0;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveScheduledCallsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveScheduledCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching happens in the
    // next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_scheduled_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveScheduledCallsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Views are checked in the order button, categories list, sessions list, text; if both
    // RecyclerViews are missing, only rv_liveCategories is named.
    missingId: {
      id = R.id.btnScheduleSession;
      AppCompatButton btnScheduleSession = ViewBindings.findChildViewById(rootView, id);
      if (btnScheduleSession == null) {
        break missingId;
      }

      // This is the same id that the live categories binding uses, but the lookup is scoped to
      // this root.
      id = R.id.rv_liveCategories;
      RecyclerView rvLiveCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveCategories == null) {
        break missingId;
      }

      id = R.id.rv_liveSessions;
      RecyclerView rvLiveSessions = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveSessions == null) {
        break missingId;
      }

      id = R.id.tvResponse0;
      TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse0 == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout with another root type fails here.
      return new FragmentLiveScheduledCallsBinding((LinearLayoutCompat) rootView,
          btnScheduleSession, rvLiveCategories, rvLiveSessions, tvResponse0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
