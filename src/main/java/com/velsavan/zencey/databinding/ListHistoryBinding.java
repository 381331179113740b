/*
 * Binds the list_history layout, a LinearLayout root holding a TextView and a plain View. bind
 * looks both up by id, and either inflate overload leads to it. A missing child produces a
 * NullPointerException that names its resource.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMenu;

  /**
   * Typed as View, so a widget of any class under R.id.historyline satisfies bind.
   */
  @NonNull
  public final View historyline;

  private ListHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMenu,
      @NonNull View historyline) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.historyline = historyline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_history, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHistoryBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the id of the lookup that returned null.
    missingId: {
      id = R.id.btnMenu;
      TextView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.historyline;
      View historyline = ViewBindings.findChildViewById(rootView, id);
      if (historyline == null) {
        break missingId;
      }

      return new ListHistoryBinding((LinearLayout) rootView, btnMenu, historyline);
    }
    // If historyline is absent, btnMenu is found first and id is left at R.id.historyline, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
