/*
 * Gives typed access to the views of the dialog_congrate_promotional2 layout: a LinearLayout root
 * holding a continue button, an image and a text view. Callers either use an inflate overload,
 * which builds the view tree and passes it to bind, or call bind on a tree that already exists.
 * bind looks up every child by resource id and constructs the object only once all three are
 * found, so a returned instance never holds a null view.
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

public final class DialogCongratePromotional2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton continueBtnDialog;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvText;

  private DialogCongratePromotional2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton continueBtnDialog, @NonNull ImageView image,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.continueBtnDialog = continueBtnDialog;
    this.image = image;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratePromotional2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratePromotional2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attachToParent false lets the root take layout params
    // from the parent without being added to it. The add happens below, and only when asked. If
    // attachToParent is true and parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_congrate_promotional2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratePromotional2Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. id always holds the id
    // of the lookup that just ran, so the message names the first missing view in the order
    // checked.
    missingId: {
      id = R.id.continue_btn_dialog;
      AppCompatButton continueBtnDialog = ViewBindings.findChildViewById(rootView, id);
      if (continueBtnDialog == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises a
      // ClassCastException here.
      return new DialogCongratePromotional2Binding((LinearLayout) rootView, continueBtnDialog,
          image, tvText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
