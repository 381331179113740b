/*
 * Binds the two text views, no_tv and yes_tv, of the dialog_end_consulation layout, whose root is
 * a RelativeLayout. inflate creates the tree and calls bind, and bind builds the instance only
 * after both lookups succeed.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class DialogEndConsulationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView yesTv;

  private DialogEndConsulationBinding(@NonNull RelativeLayout rootView, @NonNull TextView noTv,
      @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.noTv = noTv;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEndConsulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEndConsulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. The root is attached by addView below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_end_consulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEndConsulationBinding bind(@NonNull View rootView) {
    int id;
    // If no_tv is absent the block exits before yes_tv is looked up, so id still names no_tv.
    missingId: {
      id = R.id.no_tv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.yes_tv;
      TextView yesTv = ViewBindings.findChildViewById(rootView, id);
      if (yesTv == null) {
        break missingId;
      }

      // Because of this cast, a root that is not a RelativeLayout raises a ClassCastException.
      return new DialogEndConsulationBinding((RelativeLayout) rootView, noTv, yesTv);
    }
    // The failing id is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
