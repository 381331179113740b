/*
 * Connects the list_med_cat_small layout, a CardView root with one TextView child, to a binding
 * object. inflate builds the views and defers to bind. bind either finds the child and returns the
 * binding or throws naming the missing id.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListMedCatSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnMenu;

  private ListMedCatSmallBinding(@NonNull CardView rootView, @NonNull TextView btnMenu) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMedCatSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMedCatSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects only layout params here. Attachment waits for addView, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_med_cat_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMedCatSmallBinding bind(@NonNull View rootView) {
    // With a single required view, the method throws directly instead of breaking out of a labeled
    // block. The message carries the full resource name in package:type/entry form.
    int id = R.id.btnMenu;
    TextView btnMenu = ViewBindings.findChildViewById(rootView, id);
    if (btnMenu == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a CardView, or this cast throws ClassCastException.
    return new ListMedCatSmallBinding((CardView) rootView, btnMenu);
  }
}
