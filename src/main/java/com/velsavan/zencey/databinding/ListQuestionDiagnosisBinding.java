/*
 * Binds the list_question_diagnosis row: a LinearLayout root with a question TextView and a nested
 * RecyclerView. inflate creates the row and passes it to bind. bind finds both children by id and
 * returns a holder whose fields never change, or throws NullPointerException naming the first id
 * not found.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListQuestionDiagnosisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound here. Nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSinglrQuestion;

  @NonNull
  public final TextView tvQuestion;

  private ListQuestionDiagnosisBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSinglrQuestion, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.rvSinglrQuestion = rvSinglrQuestion;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQuestionDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuestionDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row root, which is what bind expects. The
    // parent here only supplies layout params.
    View root = inflater.inflate(R.layout.list_question_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuestionDiagnosisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The RecyclerView is looked up before the question text, so when both are absent the
      // exception names rv_singlrQuestion.
      id = R.id.rv_singlrQuestion;
      RecyclerView rvSinglrQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvSinglrQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. If the layout's root were another type, this would
      // throw ClassCastException even after both children were found.
      return new ListQuestionDiagnosisBinding((LinearLayout) rootView, rvSinglrQuestion,
          tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
