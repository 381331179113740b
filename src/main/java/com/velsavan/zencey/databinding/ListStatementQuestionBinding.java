/*
 * Binds the list_statement_question layout, which has a LinearLayout root, to one question
 * TextView and three RadioButtons held in separate fields. The inflate overloads create the tree
 * and pass its root to bind. bind resolves each child in a fixed order and throws as soon as one
 * id is absent. Only a tree containing all four reaches the private constructor.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListStatementQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three RadioButtons are independent fields; whether they form a group depends on the
   * layout, not on this class.
   */
  @NonNull
  public final RadioButton radioDontKnow;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final TextView tvQuestion;

  private ListStatementQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioDontKnow, @NonNull RadioButton radioNo,
      @NonNull RadioButton radioYes, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.radioDontKnow = radioDontKnow;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStatementQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStatementQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned binding wraps the inflated root
    // whether or not it was attached.
    View root = inflater.inflate(R.layout.list_statement_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStatementQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Buttons are checked first, radioDontKnow then radioNo then radioYes, before tv_question;
      // if radioNo and tv_question are both absent, radioNo is reported.
      id = R.id.radioDontKnow;
      RadioButton radioDontKnow = ViewBindings.findChildViewById(rootView, id);
      if (radioDontKnow == null) {
        break missingId;
      }

      id = R.id.radioNo;
      RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radioYes;
      RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new ListStatementQuestionBinding((LinearLayout) rootView, radioDontKnow, radioNo,
          radioYes, tvQuestion);
    }
    // id holds the failed lookup, e.g. "Missing required view with ID:
    // com.velsavan.zencey:id/radioYes" when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
