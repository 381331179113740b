/*
 * Binds the list_radio_question row: a LinearLayout root holding an ImageView, an inner
 * LinearLayout, a RadioButton and an answer TextView. inflate creates the row and hands the root
 * to bind. bind resolves the four children by id in a fixed order and throws NullPointerException
 * naming the first one missing. Otherwise it returns a holder with every view in a final public
 * field for the caller to fill in.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListRadioQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * The binding only holds the RadioButton. It sets no listener, group or checked state on it.
   */
  @NonNull
  public final RadioButton radioItem;

  @NonNull
  public final TextView tvMcqAnser;

  private ListRadioQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llLayout, @NonNull RadioButton radioItem,
      @NonNull TextView tvMcqAnser) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llLayout = llLayout;
    this.radioItem = radioItem;
    this.tvMcqAnser = tvMcqAnser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRadioQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRadioQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the row root itself. Attaching, if requested,
    // is done separately below.
    View root = inflater.inflate(R.layout.list_radio_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRadioQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // iv_image is also bound in ListProgramBenefitsBinding, as a RoundedImageView. Here the
      // assignment makes it a plain ImageView, and each lookup stays within its own root.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.radio_item;
      RadioButton radioItem = ViewBindings.findChildViewById(rootView, id);
      if (radioItem == null) {
        break missingId;
      }

      // The answer text is checked last. If all other views are present but it is absent,
      // R.id.tv_mcqAnser is the id reported below.
      id = R.id.tv_mcqAnser;
      TextView tvMcqAnser = ViewBindings.findChildViewById(rootView, id);
      if (tvMcqAnser == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A different root type throws ClassCastException
      // even when every child was found.
      return new ListRadioQuestionBinding((LinearLayout) rootView, ivImage, llLayout, radioItem,
          tvMcqAnser);
    }
    // id still holds the id of the lookup that failed, so the message names exactly that one view,
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
