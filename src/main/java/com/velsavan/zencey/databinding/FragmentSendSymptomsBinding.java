/*
 * Binds five child views of the fragment_send_symptoms layout, whose root is a RelativeLayout. The
 * inflate methods inflate that layout and hand its root to bind, and bind finds each view by id in
 * order, throwing a NullPointerException that names the first id it cannot find. A binding
 * therefore only exists with all five fields set, and getRoot returns the RelativeLayout itself.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentSendSymptomsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Typed as plain View, so any view carrying the view_top id satisfies the lookup without a cast
   * that could fail.
   */
  @NonNull
  public final View viewTop;

  private FragmentSendSymptomsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvQuestion, @NonNull TextView tvQuestion, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llBottom = llBottom;
    this.rvQuestion = rvQuestion;
    this.tvQuestion = tvQuestion;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself is returned for bind; when attachToParent is
    // true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_send_symptoms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendSymptomsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // The assignment casts the generic lookup result, so a view with this id that is not an
      // AppCompatButton throws ClassCastException here rather than taking the missing-id path.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_question;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all five lookups succeed, so an absent child is
      // reported before a wrong root type.
      return new FragmentSendSymptomsBinding((RelativeLayout) rootView, btnSubmit, llBottom,
          rvQuestion, tvQuestion, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
