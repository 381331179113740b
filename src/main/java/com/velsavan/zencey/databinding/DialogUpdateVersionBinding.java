/*
 * Gives typed access to R.layout.dialog_update_version, whose only bound child is the button
 * btnOkDialogVerion. inflate builds the layout and passes its root to bind, which finds the button
 * and wraps root and button in a new binding through the private constructor.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOkDialogVerion;

  private DialogUpdateVersionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOkDialogVerion) {
    this.rootView = rootView;
    this.btnOkDialogVerion = btnOkDialogVerion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_ok_dialogVerion;
      // With one lookup, the labeled block has a single exit by break, so a missing button always
      // yields an exception naming btn_ok_dialogVerion.
      AppCompatButton btnOkDialogVerion = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialogVerion == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new DialogUpdateVersionBinding((LinearLayout) rootView, btnOkDialogVerion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
