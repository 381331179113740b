/*
 * Gives typed access to the fragment_verfied layout: a FrameLayout root holding an AppCompatButton
 * and two TextViews. inflate builds the tree and passes its root to bind. bind looks up the three
 * children by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find, so a returned binding has every field set.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentVerfiedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final TextView tvCongDetail;

  @NonNull
  public final TextView tvThankks;

  private FragmentVerfiedBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton doneBtn,
      @NonNull TextView tvCongDetail, @NonNull TextView tvThankks) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.tvCongDetail = tvCongDetail;
    this.tvThankks = tvThankks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerfiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerfiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so only the addView below attaches the root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_verfied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerfiedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.doneBtn;
      AppCompatButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      // Each id is stored before its lookup. For example, with doneBtn present but tv_cong_detail
      // absent, the break leaves R.id.tv_cong_detail in id, and tv_thankks is never checked.
      id = R.id.tv_cong_detail;
      TextView tvCongDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCongDetail == null) {
        break missingId;
      }

      id = R.id.tv_thankks;
      TextView tvThankks = ViewBindings.findChildViewById(rootView, id);
      if (tvThankks == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new FragmentVerfiedBinding((FrameLayout) rootView, doneBtn, tvCongDetail, tvThankks);
    }
    // Turns the integer id into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
