/*
 * Binds the list_check_multi_question layout: a LinearLayout root with a checkbox, an image and a
 * text view. The inflate overloads build the tree, add it to a parent when asked, and pass the
 * root to bind. bind looks up the three children by id in order and either returns a binding with
 * all three set or throws on the first one missing.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListCheckMultiQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView ivRadioImage;

  @NonNull
  public final TextView radioItem;

  private ListCheckMultiQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ImageView ivRadioImage,
      @NonNull TextView radioItem) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivRadioImage = ivRadioImage;
    this.radioItem = radioItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCheckMultiQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because attaching is done by parent.addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static ListCheckMultiQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_check_multi_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCheckMultiQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order matters only for the error: with check_box and radio_item both absent, the exception
    // names check_box.
    missingId: {
      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_radioImage;
      ImageView ivRadioImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioImage == null) {
        break missingId;
      }

      id = R.id.radio_item;
      TextView radioItem = ViewBindings.findChildViewById(rootView, id);
      if (radioItem == null) {
        break missingId;
      }

      // Each child field is named from its id without underscores; for example, iv_radioImage
      // becomes ivRadioImage. The root cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ListCheckMultiQuestionBinding((LinearLayout) rootView, checkBox, ivRadioImage,
          radioItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
