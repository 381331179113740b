/*
 * Exposes the seven required views of the dialog_consulted_successfully layout: two buttons, a
 * plain image, a CircleImageView, two text views and a plain View, all under a LinearLayout root.
 * The inflate overloads create the tree and delegate to bind. bind resolves each view by id in a
 * fixed order and builds the instance only when all are present. Because the constructor is
 * private, bind is the only way to obtain an instance.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogConsultedSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton continueBtnDialog;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CircleImageView ivImageSpeciality;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextDiseases;

  @NonNull
  public final View viewLine;

  private DialogConsultedSuccessfullyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton continueBtnDialog,
      @NonNull ImageView ivImage, @NonNull CircleImageView ivImageSpeciality,
      @NonNull TextView tvText, @NonNull TextView tvTextDiseases, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.continueBtnDialog = continueBtnDialog;
    this.ivImage = ivImage;
    this.ivImageSpeciality = ivImageSpeciality;
    this.tvText = tvText;
    this.tvTextDiseases = tvTextDiseases;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root can take layout params from it, but attaching is left to the
    // addView call below. That call is made only when attachToParent is true, and it throws if
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_consulted_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultedSuccessfullyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A null result breaks to the code after the
    // block, which reports that id, so only the first absent view in this order is named.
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

      // findChildViewById returns its result as the variable's type, so a view with this id that
      // is not a CircleImageView throws a ClassCastException at this assignment and does not reach
      // the missing-view path.
      id = R.id.iv_image_speciality;
      CircleImageView ivImageSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSpeciality == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text_diseases;
      TextView tvTextDiseases = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDiseases == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All seven views are non-null at this point. The root is assumed to be a LinearLayout.
      return new DialogConsultedSuccessfullyBinding((LinearLayout) rootView, btnCancel,
          continueBtnDialog, ivImage, ivImageSpeciality, tvText, tvTextDiseases, viewLine);
    }
    // getResourceName gives the id's package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
