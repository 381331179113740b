/*
 * Gives typed access to the fragment_build_healthier_habits layout, whose only bound child is the
 * AppCompatButton getStart beneath a RelativeLayout root. inflate builds the tree and hands the
 * root to bind. bind returns a binding only if getStart is found and otherwise throws
 * NullPointerException naming its id.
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

public final class FragmentBuildHealthierHabitsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton getStart;

  private FragmentBuildHealthierHabitsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton getStart) {
    this.rootView = rootView;
    this.getStart = getStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuildHealthierHabitsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuildHealthierHabitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; with attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_build_healthier_habits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuildHealthierHabitsBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold getStart's id when the message is built, so any
    // failure here points to that one view.
    int id;
    missingId: {
      id = R.id.getStart;
      AppCompatButton getStart = ViewBindings.findChildViewById(rootView, id);
      if (getStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentBuildHealthierHabitsBinding((RelativeLayout) rootView, getStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
