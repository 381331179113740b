/*
 * Gives typed access to the fragment_b_m_i layout: a RecyclerView, two TextViews and an
 * AppCompatButton beneath a RelativeLayout root. inflate builds the tree and hands its root to
 * bind. bind resolves each child by id and either returns a binding whose fields are all non-null
 * or throws NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentBMIBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bmiAnswer;

  @NonNull
  public final TextView bmiTv;

  @NonNull
  public final AppCompatButton getStart;

  @NonNull
  public final TextView report;

  private FragmentBMIBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView bmiAnswer,
      @NonNull TextView bmiTv, @NonNull AppCompatButton getStart, @NonNull TextView report) {
    this.rootView = rootView;
    this.bmiAnswer = bmiAnswer;
    this.bmiTv = bmiTv;
    this.getStart = getStart;
    this.report = report;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBMIBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBMIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; the root is added to parent
    // afterwards, and addView throws NullPointerException if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_b_m_i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBMIBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that failed; if
    // bmiTv and report are both absent, the message names bmiTv because it is checked first.
    int id;
    missingId: {
      id = R.id.bmiAnswer;
      RecyclerView bmiAnswer = ViewBindings.findChildViewById(rootView, id);
      if (bmiAnswer == null) {
        break missingId;
      }

      id = R.id.bmiTv;
      TextView bmiTv = ViewBindings.findChildViewById(rootView, id);
      if (bmiTv == null) {
        break missingId;
      }

      id = R.id.getStart;
      AppCompatButton getStart = ViewBindings.findChildViewById(rootView, id);
      if (getStart == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentBMIBinding((RelativeLayout) rootView, bmiAnswer, bmiTv, getStart, report);
    }
    // getResourceName turns the id into a readable name so the message identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
