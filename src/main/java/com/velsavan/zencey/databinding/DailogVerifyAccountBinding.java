/*
 * Binds the dailog_verify_account layout, a RelativeLayout root holding a submit button and a text
 * view, to public final fields. The inflate overloads and a direct call to bind all end in bind,
 * which fetches both children and either builds the binding or throws, naming the missing id.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class DailogVerifyAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton dailogSubmit;

  @NonNull
  public final TextView tvText;

  private DailogVerifyAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton dailogSubmit, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.dailogSubmit = dailogSubmit;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater does not add the view; adding happens below only
    // on request, and a request needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dailog_verify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogVerifyAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // dailogSubmit is checked before tv_text, so when both are missing the error names
      // dailogSubmit.
      id = R.id.dailogSubmit;
      AppCompatButton dailogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dailogSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new DailogVerifyAccountBinding((RelativeLayout) rootView, dailogSubmit, tvText);
    }
    // getResourceName gives the package:type/entry name of the id that failed, used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
