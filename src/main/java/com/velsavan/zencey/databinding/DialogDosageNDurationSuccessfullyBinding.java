/*
 * Holds the views of the dialog_dosage_n_duration_successfully layout: a cancel button, a continue
 * button, two EditText fields and a text view inside a LinearLayout root. inflate builds the tree
 * and passes it to bind, and bind can also be used directly on an existing root. bind searches the
 * root's descendants by id and constructs the binding only when all five views are found. A
 * missing view produces a NullPointerException naming it.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class DialogDosageNDurationSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton continueBtnDialog;

  @NonNull
  public final EditText tvDosage;

  @NonNull
  public final EditText tvDuartion;

  @NonNull
  public final TextView tvText;

  private DialogDosageNDurationSuccessfullyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton continueBtnDialog,
      @NonNull EditText tvDosage, @NonNull EditText tvDuartion, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.continueBtnDialog = continueBtnDialog;
    this.tvDosage = tvDosage;
    this.tvDuartion = tvDuartion;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDosageNDurationSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDosageNDurationSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, so the parent supplies only
    // layout params. addView below attaches it on request and fails with a NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_dosage_n_duration_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDosageNDurationSuccessfullyBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id is reported when several views are absent. For
    // example, if both tv_dosage and tv_text are missing, only tv_dosage is named.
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

      id = R.id.tv_dosage;
      EditText tvDosage = ViewBindings.findChildViewById(rootView, id);
      if (tvDosage == null) {
        break missingId;
      }

      // The field is bound under the id tv_duartion, so the layout must use exactly that id.
      id = R.id.tv_duartion;
      EditText tvDuartion = ViewBindings.findChildViewById(rootView, id);
      if (tvDuartion == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout root to stay a LinearLayout.
      return new DialogDosageNDurationSuccessfullyBinding((LinearLayout) rootView, btnCancel,
          continueBtnDialog, tvDosage, tvDuartion, tvText);
    }
    // The id captured at the failed lookup is converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
