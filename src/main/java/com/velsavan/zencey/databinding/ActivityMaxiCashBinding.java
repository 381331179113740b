/*
 * Binds the activity_maxi_cash layout, a RelativeLayout holding two buttons, an EditText, a
 * WebView and two TextViews. Both inflate overloads produce the view tree and defer to bind, which
 * looks up the six children in a fixed order and either returns a fully populated object or throws
 * naming the first missing id. Callers read the public final fields, while the root is reachable
 * only through getRoot.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ActivityMaxiCashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnHit;

  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final WebView myWebView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvWebView;

  private ActivityMaxiCashBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnHit,
      @NonNull AppCompatButton btnVerify, @NonNull EditText etNo, @NonNull WebView myWebView,
      @NonNull TextView tvText, @NonNull TextView tvWebView) {
    this.rootView = rootView;
    this.btnHit = btnHit;
    this.btnVerify = btnVerify;
    this.etNo = etNo;
    this.myWebView = myWebView;
    this.tvText = tvText;
    this.tvWebView = tvWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaxiCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaxiCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params; when
    // attachToParent is true the root is added explicitly below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_maxi_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaxiCashBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit: each lookup that comes back null breaks
    // out, skipping the constructor, with id left at the id that was not found.
    missingId: {
      id = R.id.btnHit;
      AppCompatButton btnHit = ViewBindings.findChildViewById(rootView, id);
      if (btnHit == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.etNo;
      EditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.myWebView;
      WebView myWebView = ViewBindings.findChildViewById(rootView, id);
      if (myWebView == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvWebView;
      TextView tvWebView = ViewBindings.findChildViewById(rootView, id);
      if (tvWebView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityMaxiCashBinding((RelativeLayout) rootView, btnHit, btnVerify, etNo,
          myWebView, tvText, tvWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
