/*
 * Binds a FrameLayout-rooted layout to the two text views education_tv and expirence_tv. bind
 * resolves them in that order from under the root and constructs the binding only when both exist;
 * otherwise it throws with the missing id's resource name. The inflate overloads only create the
 * tree and delegate to bind.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentGenralInfoEducationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView educationTv;

  @NonNull
  public final TextView expirenceTv;

  private FragmentGenralInfoEducationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView educationTv, @NonNull TextView expirenceTv) {
    this.rootView = rootView;
    this.educationTv = educationTv;
    this.expirenceTv = expirenceTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view bind received, so it is already inside the parent when attachToParent
    // was true.
    return rootView;
  }

  @NonNull
  public static FragmentGenralInfoEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenralInfoEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_genral_info_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenralInfoEducationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.education_tv;
      TextView educationTv = ViewBindings.findChildViewById(rootView, id);
      if (educationTv == null) {
        break missingId;
      }

      id = R.id.expirence_tv;
      TextView expirenceTv = ViewBindings.findChildViewById(rootView, id);
      if (expirenceTv == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new FragmentGenralInfoEducationBinding((FrameLayout) rootView, educationTv, expirenceTv
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
