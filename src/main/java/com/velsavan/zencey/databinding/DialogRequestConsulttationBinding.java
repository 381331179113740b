/*
 * Maps the consultation request dialog layout to four child references: cancel and continue
 * buttons, a text view, and a plain View held as viewLine. The flow is inflate, which builds
 * R.layout.dialog_request_consulttation, then bind, which checks each child and calls the private
 * constructor only when all four are present.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class DialogRequestConsulttationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton continueBtnDialog;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewLine;

  private DialogRequestConsulttationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton continueBtnDialog,
      @NonNull TextView tvText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.continueBtnDialog = continueBtnDialog;
    this.tvText = tvText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor; callers show or attach this root,
    // while the public fields point at views found beneath it.
    return rootView;
  }

  @NonNull
  public static DialogRequestConsulttationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and the caller
    // must place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestConsulttationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_request_consulttation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestConsulttationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // viewLine is typed as a plain View, so any widget with this id satisfies the lookup; only
      // its absence fails.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogRequestConsulttationBinding((LinearLayout) rootView, btnCancel,
          continueBtnDialog, tvText, viewLine);
    }
    // Reached only by a break, so id is the first missing view. With btn_cancel and
    // continue_btn_dialog present but tv_text absent, the message names tv_text and viewLine is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
