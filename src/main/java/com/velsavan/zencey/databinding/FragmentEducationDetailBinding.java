/*
 * Binds the education-detail layout, whose single required child is the submit button. inflate
 * produces the root view, and bind resolves the button under it. If the button id is absent, bind
 * throws a NullPointerException naming it instead of returning a binding. A root that is not a
 * LinearLayout fails the cast.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentEducationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton submitSpBtn;

  private FragmentEducationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton submitSpBtn) {
    this.rootView = rootView;
    this.submitSpBtn = submitSpBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_education_detail, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducationDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.submit_sp_btn;
      AppCompatButton submitSpBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitSpBtn == null) {
        break missingId;
      }

      // Only reached when the button was found, so submitSpBtn is never null on a returned
      // binding.
      return new FragmentEducationDetailBinding((LinearLayout) rootView, submitSpBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
