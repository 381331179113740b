/*
 * Wraps the dialog_consulted_successfully2 layout in an object with five required child views: a
 * cancel button, a continue button, an image, a text view and a plain View. Inflation goes through
 * inflate, which always hands the new tree to bind. bind finds each child under the root by id and
 * throws before construction if any is absent. Callers therefore get either a fully populated
 * binding or a NullPointerException naming the first missing id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class DialogConsultedSuccessfully2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton continueBtnDialog;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewLine;

  private DialogConsultedSuccessfully2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton continueBtnDialog,
      @NonNull ImageView ivImage, @NonNull TextView tvText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.continueBtnDialog = continueBtnDialog;
    this.ivImage = ivImage;
    this.tvText = tvText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultedSuccessfully2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultedSuccessfully2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so a non-null parent shapes only the layout params.
    // Attaching is done by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_consulted_successfully2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultedSuccessfully2Binding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, from btn_cancel to viewLine. id is reassigned before each
    // lookup, so after a break it still identifies the view that was not found.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.continue_btn_dialog;
      AppCompatButton continueBtnDialog = ViewBindings.findChildViewById(rootView, id);
      if (continueBtnDialog == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // viewLine is typed only as View, so any view with this id satisfies the lookup whatever its
      // class.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new DialogConsultedSuccessfully2Binding((LinearLayout) rootView, btnCancel,
          continueBtnDialog, ivImage, tvText, viewLine);
    }
    // The id is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
