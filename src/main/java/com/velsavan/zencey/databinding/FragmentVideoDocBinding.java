/*
 * Binds the fragment_video_doc layout, a FrameLayout root holding a LinearLayout, an ImageView and
 * an AppCompatButton. inflate builds the view tree and passes its root to bind. bind looks up the
 * three children by id in turn and throws a NullPointerException naming the first missing one.
 * Once constructed, every public field refers to a view found under the root.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentVideoDocBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonsLay;

  @NonNull
  public final ImageView imgCallDisconnect;

  @NonNull
  public final AppCompatButton tvMedicalAssistant;

  /**
   * Private so only bind, after its checks, creates instances.
   */
  private FragmentVideoDocBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonsLay, @NonNull ImageView imgCallDisconnect,
      @NonNull AppCompatButton tvMedicalAssistant) {
    this.rootView = rootView;
    this.buttonsLay = buttonsLay;
    this.imgCallDisconnect = imgCallDisconnect;
    this.tvMedicalAssistant = tvMedicalAssistant;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater never attaches root; the addView below does, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDocBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // buttons_lay is checked first, so when it is missing the message names it even if the other
      // two ids are also absent.
      id = R.id.buttons_lay;
      LinearLayout buttonsLay = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLay == null) {
        break missingId;
      }

      id = R.id.img_call_disconnect;
      ImageView imgCallDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (imgCallDisconnect == null) {
        break missingId;
      }

      id = R.id.tv_medical_assistant;
      AppCompatButton tvMedicalAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalAssistant == null) {
        break missingId;
      }

      // ClassCastException if the root is not a FrameLayout.
      return new FragmentVideoDocBinding((FrameLayout) rootView, buttonsLay, imgCallDisconnect,
          tvMedicalAssistant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
