/*
 * Binds the xund_single_select layout, a RelativeLayout root holding a LinearLayoutCompat and a
 * text view, to typed fields. The field names match those of the overview binding, but here llBTn
 * is a real child found by ID. bind therefore checks two IDs in order before it builds the
 * binding.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class XundSingleSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnTextSingle;

  @NonNull
  public final LinearLayoutCompat llBTn;

  private XundSingleSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnTextSingle, @NonNull LinearLayoutCompat llBTn) {
    this.rootView = rootView;
    this.btnTextSingle = btnTextSingle;
    this.llBTn = llBTn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XundSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XundSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xund_single_select, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XundSingleSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnTextSingle;
      TextView btnTextSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnTextSingle == null) {
        break missingId;
      }

      // Unlike the overview layout's binding, llBTn is searched for under the root, so a layout
      // lacking it is reported by its ID just as a missing btnTextSingle would be.
      id = R.id.llBTn;
      LinearLayoutCompat llBTn = ViewBindings.findChildViewById(rootView, id);
      if (llBTn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type passes both lookups and then
      // fails this cast with a ClassCastException.
      return new XundSingleSelectBinding((RelativeLayout) rootView, btnTextSingle, llBTn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
