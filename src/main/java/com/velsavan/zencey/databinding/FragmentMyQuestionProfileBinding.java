/*
 * Binds the fragment_my_question_profile layout: a continue button, a BMI group with two text
 * views, a recycler view for answers and a response text view. The inflate overloads create the
 * tree and pass its root to bind. bind looks up the six ids in order, throws naming the first one
 * missing, and otherwise casts the root to LinearLayoutCompat and builds an immutable holder.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentMyQuestionProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * Same class as the root, but a separate child found by id. The root itself is reached only
   * through getRoot().
   */
  @NonNull
  public final LinearLayoutCompat llBmi;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiResult;

  @NonNull
  public final TextView tvresponse0;

  /**
   * The constructor is private, so instances come only from bind, after each of the six views has
   * been found.
   */
  private FragmentMyQuestionProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnContinue, @NonNull LinearLayoutCompat llBmi,
      @NonNull RecyclerView rvAnswers, @NonNull TextView tvBmi, @NonNull TextView tvBmiResult,
      @NonNull TextView tvresponse0) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.llBmi = llBmi;
    this.rvAnswers = rvAnswers;
    this.tvBmi = tvBmi;
    this.tvBmiResult = tvBmiResult;
    this.tvresponse0 = tvresponse0;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyQuestionProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyQuestionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, so bind can cast it. The parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_my_question_profile, parent, false);
    // Attaching happens only on request and needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyQuestionProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The checks run in order btnContinue, llBmi, rvAnswers, tvBmi, tvBmiResult, tvresponse0. If
      // tvBmi and tvresponse0 are both missing, only tvBmi is named.
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.llBmi;
      LinearLayoutCompat llBmi = ViewBindings.findChildViewById(rootView, id);
      if (llBmi == null) {
        break missingId;
      }

      id = R.id.rvAnswers;
      RecyclerView rvAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswers == null) {
        break missingId;
      }

      id = R.id.tvBmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tvBmiResult;
      TextView tvBmiResult = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiResult == null) {
        break missingId;
      }

      id = R.id.tvresponse0;
      TextView tvresponse0 = ViewBindings.findChildViewById(rootView, id);
      if (tvresponse0 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws a ClassCastException after all
      // lookups pass.
      return new FragmentMyQuestionProfileBinding((LinearLayoutCompat) rootView, btnContinue, llBmi,
          rvAnswers, tvBmi, tvBmiResult, tvresponse0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
