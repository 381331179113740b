/*
 * Binds the R.layout.dialog_select_doc_gallary layout to its cancel button and two text views,
 * galeryTv and takePhotoTv. inflate builds the layout and calls bind on the root. bind looks up
 * cancel_btn, galery_tv and take_photo_tv in that order and builds the binding only when all three
 * are found.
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

public final class DialogSelectDocGallaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final TextView galeryTv;

  @NonNull
  public final TextView takePhotoTv;

  private DialogSelectDocGallaryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull TextView galeryTv,
      @NonNull TextView takePhotoTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.galeryTv = galeryTv;
    this.takePhotoTv = takePhotoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDocGallaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDocGallaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root because attachToRoot is false. If it were true with a
    // non-null parent, the return value would be parent, and the LinearLayout cast in bind would
    // apply to parent instead.
    View root = inflater.inflate(R.layout.dialog_select_doc_gallary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDocGallaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so on a break id always names the view just
      // searched for.
      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.galery_tv;
      TextView galeryTv = ViewBindings.findChildViewById(rootView, id);
      if (galeryTv == null) {
        break missingId;
      }

      id = R.id.take_photo_tv;
      TextView takePhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoTv == null) {
        break missingId;
      }

      // All three views are known non-null here, which is what lets the fields carry @NonNull.
      return new DialogSelectDocGallaryBinding((LinearLayout) rootView, cancelBtn, galeryTv,
          takePhotoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
