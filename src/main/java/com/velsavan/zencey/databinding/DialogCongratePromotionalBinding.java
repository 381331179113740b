/*
 * Binds the dialog_congrate_promotional layout, which has a LinearLayout root with a continue
 * button, an image and a text view, to typed public fields. Both inflate overloads end in bind,
 * and bind can also be called directly on a tree inflated elsewhere. The fields are filled only
 * after every lookup succeeds, so each one is non-null for the life of the instance.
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

public final class DialogCongratePromotionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton continueBtnDialog;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvText;

  private DialogCongratePromotionalBinding(@NonNull LinearLayout rootView,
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
  public static DialogCongratePromotionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratePromotionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. parent only supplies layout params, and the
    // explicit addView below attaches the root when attachToParent is true. That call throws if
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_congrate_promotional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratePromotionalBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: continue_btn_dialog, then image, then tv_text. The first
    // one that returns null leaves the block with id still set to that view's id.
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

      // The root is cast to LinearLayout, so the layout must keep that root type.
      return new DialogCongratePromotionalBinding((LinearLayout) rootView, continueBtnDialog, image,
          tvText);
    }
    // The missing id is reported by its resource name and not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
