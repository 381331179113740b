/*
 * Binds the list_question_diagnosis_single row: a LinearLayout root containing an ImageView, an
 * inner LinearLayout and a question TextView. inflate creates the row and calls bind. bind checks
 * the three children in order and stops at the first absent one with a NullPointerException naming
 * its resource. Otherwise it returns a holder that keeps the root for getRoot and the children in
 * final public fields.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListQuestionDiagnosisSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRadioImage;

  /**
   * A LinearLayout found beneath the root. It is a different object from rootView, even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llSingleQuestion;

  @NonNull
  public final TextView tvQuestion;

  private ListQuestionDiagnosisSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRadioImage, @NonNull LinearLayout llSingleQuestion,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivRadioImage = ivRadioImage;
    this.llSingleQuestion = llSingleQuestion;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQuestionDiagnosisSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuestionDiagnosisSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the row root rather than the parent. That root
    // is what bind needs.
    View root = inflater.inflate(R.layout.list_question_diagnosis_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuestionDiagnosisSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The radio image is checked first, so when it is absent the other two lookups never run.
      id = R.id.iv_radioImage;
      ImageView ivRadioImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioImage == null) {
        break missingId;
      }

      id = R.id.ll_singleQuestion;
      LinearLayout llSingleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llSingleQuestion == null) {
        break missingId;
      }

      // tv_question is also looked up in ListQuestionDiagnosisBinding. Each binding searches only
      // beneath its own root, so the same id resolves to different views in the two rows.
      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // This is reached only after all three lookups return non-null. A holder is never built with
      // an absent child.
      return new ListQuestionDiagnosisSingleBinding((LinearLayout) rootView, ivRadioImage,
          llSingleQuestion, tvQuestion);
    }
    // Example: if the root has iv_radioImage but no ll_singleQuestion, id holds
    // R.id.ll_singleQuestion. The message then ends with that name in package:id/ll_singleQuestion
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
