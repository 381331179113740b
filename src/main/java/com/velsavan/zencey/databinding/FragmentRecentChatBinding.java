/*
 * Turns the fragment_recent_chat layout into a typed holder of its LinearLayout root and six views
 * found by id. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * each child by id in a fixed order and builds the holder only when all six are found; otherwise
 * it throws, naming the first absent id. Callers may also call bind directly on a tree they
 * inflated themselves, as long as its root is a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentRecentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLoadMore;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlNotSigninProfile;

  @NonNull
  public final RecyclerView rvRecentChat;

  @NonNull
  public final TextView tvResponse0;

  private FragmentRecentChatBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLoadMore, @NonNull AppCompatButton btnLogin,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rlNotSigninProfile,
      @NonNull RecyclerView rvRecentChat, @NonNull TextView tvResponse0) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.btnLogin = btnLogin;
    this.progressBar = progressBar;
    this.rlNotSigninProfile = rlNotSigninProfile;
    this.rvRecentChat = rvRecentChat;
    this.tvResponse0 = tvResponse0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no container to generate layout params from, so the root's
    // own layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated view itself; with true the
    // inflater would return the parent, and bind would receive the container instead. Parent is
    // still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.fragment_recent_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the construction, so id still
    // holds the id that failed; checks stop at the first gap, and later views are not reported.
    missingId: {
      id = R.id.btnLoadMore;
      AppCompatButton btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlNotSigninProfile;
      LinearLayout rlNotSigninProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlNotSigninProfile == null) {
        break missingId;
      }

      id = R.id.rv_recentChat;
      RecyclerView rvRecentChat = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentChat == null) {
        break missingId;
      }

      id = R.id.tvResponse0;
      TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse0 == null) {
        break missingId;
      }

      return new FragmentRecentChatBinding((LinearLayout) rootView, btnLoadMore, btnLogin,
          progressBar, rlNotSigninProfile, rvRecentChat, tvResponse0);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.velsavan.zencey:id/btnLogin when the login button lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
