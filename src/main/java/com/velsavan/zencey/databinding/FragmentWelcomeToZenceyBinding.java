/*
 * Gives typed access to the welcome screen's root FrameLayout and its two buttons. The inflate
 * methods build the layout and pass its root to bind, and bind can also be called on a view
 * inflated elsewhere. bind finds both buttons before the private constructor stores them, so a
 * returned object never holds null.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentWelcomeToZenceyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton haveAnAccountBtn;

  @NonNull
  public final AppCompatButton openFreeAccountBtn;

  private FragmentWelcomeToZenceyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton haveAnAccountBtn, @NonNull AppCompatButton openFreeAccountBtn) {
    this.rootView = rootView;
    this.haveAnAccountBtn = haveAnAccountBtn;
    this.openFreeAccountBtn = openFreeAccountBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeToZenceyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeToZenceyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so that it returns the layout's own root, which bind
    // needs, instead of the parent. When attachToParent is true, addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_welcome_to_zencey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeToZenceyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // After a break, id still names the lookup that failed. For example, if have_an_Account_btn is
    // absent, the second lookup never runs and the message names only that id.
    missingId: {
      id = R.id.have_an_Account_btn;
      AppCompatButton haveAnAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (haveAnAccountBtn == null) {
        break missingId;
      }

      id = R.id.open_free_Account_btn;
      AppCompatButton openFreeAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (openFreeAccountBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentWelcomeToZenceyBinding((FrameLayout) rootView, haveAnAccountBtn,
          openFreeAccountBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
