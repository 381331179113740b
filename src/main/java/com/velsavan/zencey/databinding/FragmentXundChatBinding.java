/*
 * Gives typed access to the chat screen's views: a LinearLayoutCompat root, two AppCompatButtons,
 * a ProgressBar, a LinearLayout, a RecyclerView and three TextViews. Both inflate overloads create
 * the layout and route its root through bind, which can also be called directly on an existing
 * view. bind resolves the eight children one at a time and builds an instance only when all are
 * present; otherwise it throws before any object exists. So every public field is non-null and
 * fixed for the life of the binding.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentXundChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnIllnessChecker;

  @NonNull
  public final AppCompatButton btnSmChecker;

  @NonNull
  public final ProgressBar gettingResponseProgress;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RecyclerView rvSymptomsChecker;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private, so bind is the only way to get an instance, and the non-null guarantee on the fields
   * rests on bind's checks.
   */
  private FragmentXundChatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnIllnessChecker, @NonNull AppCompatButton btnSmChecker,
      @NonNull ProgressBar gettingResponseProgress, @NonNull LinearLayout llTopLayout,
      @NonNull RecyclerView rvSymptomsChecker, @NonNull TextView tvDate, @NonNull TextView tvMessage,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnIllnessChecker = btnIllnessChecker;
    this.btnSmChecker = btnSmChecker;
    this.gettingResponseProgress = gettingResponseProgress;
    this.llTopLayout = llTopLayout;
    this.rvSymptomsChecker = rvSymptomsChecker;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXundChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXundChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the inflater returns this layout's root, not the parent,
    // which bind then casts. When attachToParent is true, the addView below needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_xund_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXundChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The shared id is overwritten before each lookup, so after a break it names the view that
    // failed. If tv_date were missing, the first five views would be found and the message would
    // name tv_date, while tv_message and tvSkip would never be looked up.
    missingId: {
      id = R.id.btnIllnessChecker;
      AppCompatButton btnIllnessChecker = ViewBindings.findChildViewById(rootView, id);
      if (btnIllnessChecker == null) {
        break missingId;
      }

      id = R.id.btnSmChecker;
      AppCompatButton btnSmChecker = ViewBindings.findChildViewById(rootView, id);
      if (btnSmChecker == null) {
        break missingId;
      }

      id = R.id.gettingResponseProgress;
      ProgressBar gettingResponseProgress = ViewBindings.findChildViewById(rootView, id);
      if (gettingResponseProgress == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.rvSymptomsChecker;
      RecyclerView rvSymptomsChecker = ViewBindings.findChildViewById(rootView, id);
      if (rvSymptomsChecker == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new FragmentXundChatBinding((LinearLayoutCompat) rootView, btnIllnessChecker,
          btnSmChecker, gettingResponseProgress, llTopLayout, rvSymptomsChecker, tvDate, tvMessage,
          tvSkip);
    }
    // id here is always the first id whose lookup returned null, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
