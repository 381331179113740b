/*
 * Binds the xund_extending_options layout to typed fields for its two text views and its
 * LinearLayoutCompat root, which is exposed again as llBg. The inflate overloads create the view
 * tree and pass the root to bind. bind checks that both text views exist before it builds the
 * binding.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class XundExtendingOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView checkXundSymptoms;

  @NonNull
  public final LinearLayoutCompat llBg;

  @NonNull
  public final TextView tvSubText;

  private XundExtendingOptionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView checkXundSymptoms, @NonNull LinearLayoutCompat llBg,
      @NonNull TextView tvSubText) {
    this.rootView = rootView;
    this.checkXundSymptoms = checkXundSymptoms;
    this.llBg = llBg;
    this.tvSubText = tvSubText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static XundExtendingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XundExtendingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xund_extending_options, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XundExtendingOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.checkXundSymptoms;
      TextView checkXundSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (checkXundSymptoms == null) {
        break missingId;
      }

      // llBg is not looked up but is the root itself, so llBg and getRoot() return the same object
      // and llBg can never be reported missing. The root must be a LinearLayoutCompat; otherwise
      // this cast throws a ClassCastException.
      LinearLayoutCompat llBg = (LinearLayoutCompat) rootView;

      id = R.id.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      return new XundExtendingOptionsBinding((LinearLayoutCompat) rootView, checkXundSymptoms, llBg,
          tvSubText);
    }
    // This line is reachable only through a break, with id set to checkXundSymptoms or tvSubText,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
