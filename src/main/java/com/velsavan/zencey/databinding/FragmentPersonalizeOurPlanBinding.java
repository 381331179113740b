/*
 * Binds the fragment_personalize_our_plan layout to its one AppCompatButton, imready, with a
 * RelativeLayout as the root. The inflate overloads inflate without attaching, add the root to a
 * parent only when asked, and hand it to bind. bind either returns a binding or throws a
 * NullPointerException naming the missing id.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentPersonalizeOurPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton imready;

  private FragmentPersonalizeOurPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton imready) {
    this.rootView = rootView;
    this.imready = imready;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalizeOurPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalizeOurPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the RelativeLayout root, which bind
    // casts. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personalize_our_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalizeOurPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // imready is the only required view, so a failed lookup here always reports imready.
      id = R.id.imready;
      AppCompatButton imready = ViewBindings.findChildViewById(rootView, id);
      if (imready == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root passed to bind is not a
      // RelativeLayout.
      return new FragmentPersonalizeOurPlanBinding((RelativeLayout) rootView, imready);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
