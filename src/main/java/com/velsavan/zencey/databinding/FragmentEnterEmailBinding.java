/*
 * Binds the enter-email layout's email field, next image and skip text so callers reach them by
 * field. The single-argument inflate delegates with no parent and no attaching. The three-argument
 * one inflates, attaches if asked, then calls bind, which fails fast on the first missing id in
 * the order ed_email_rgP, next_email_img, tv_skip.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentEnterEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edEmailRgP;

  @NonNull
  public final ImageView nextEmailImg;

  @NonNull
  public final TextView tvSkip;

  private FragmentEnterEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText edEmailRgP,
      @NonNull ImageView nextEmailImg, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.edEmailRgP = edEmailRgP;
    this.nextEmailImg = nextEmailImg;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. Passing parent still
    // lets the root's layout attributes become params for it.
    View root = inflater.inflate(R.layout.fragment_enter_email, parent, false);
    // Callers passing true must give a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterEmailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // For example, if next_email_img is missing, id holds that resource at the break and the
      // message ends with id/next_email_img, even when tv_skip is missing too.
      id = R.id.ed_email_rgP;
      EditText edEmailRgP = ViewBindings.findChildViewById(rootView, id);
      if (edEmailRgP == null) {
        break missingId;
      }

      id = R.id.next_email_img;
      ImageView nextEmailImg = ViewBindings.findChildViewById(rootView, id);
      if (nextEmailImg == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new FragmentEnterEmailBinding((LinearLayout) rootView, edEmailRgP, nextEmailImg,
          tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
