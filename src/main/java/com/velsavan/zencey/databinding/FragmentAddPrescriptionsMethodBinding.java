/*
 * Binds the fragment_add_prescriptions_method layout, which offers ways to add a prescription, to
 * its six required views under a LinearLayoutCompat root. inflate builds the tree and passes it to
 * bind. bind resolves the IDs one by one, and only when all are present does it call the private
 * constructor. Otherwise it throws with the resource name of the first missing ID, so a returned
 * binding never has a null field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

/**
 * The fields are final and public, so callers read views straight off the instance. The
 * constructor is private, so every instance comes through bind's checks.
 */
public final class FragmentAddPrescriptionsMethodBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The ID iv_image is also used in other layouts. bind resolves it only within this root, so here
   * it is always this layout's ImageView.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * Both order options are LinearLayoutCompat containers found by their own IDs. Click handling,
   * if any, is attached by the caller.
   */
  @NonNull
  public final LinearLayoutCompat llOrderOtherPresc;

  @NonNull
  public final LinearLayoutCompat llOrderZenceyPresc;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvUploadPrescriptions;

  private FragmentAddPrescriptionsMethodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout llLayout,
      @NonNull LinearLayoutCompat llOrderOtherPresc,
      @NonNull LinearLayoutCompat llOrderZenceyPresc, @NonNull TextView tvCateName,
      @NonNull TextView tvUploadPrescriptions) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llLayout = llLayout;
    this.llOrderOtherPresc = llOrderOtherPresc;
    this.llOrderZenceyPresc = llOrderZenceyPresc;
    this.tvCateName = tvCateName;
    this.tvUploadPrescriptions = tvUploadPrescriptions;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPrescriptionsMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPrescriptionsMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params of the parent's
    // type. The attach, when requested, follows as a separate addView.
    View root = inflater.inflate(R.layout.fragment_add_prescriptions_method, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPrescriptionsMethodBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the ID that was not
    // found, skipping the constructor call.
    missingId: {
      // Lookups run in the order of the constructor parameters. Only the first missing ID is
      // reported, even if several are absent.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_orderOtherPresc;
      LinearLayoutCompat llOrderOtherPresc = ViewBindings.findChildViewById(rootView, id);
      if (llOrderOtherPresc == null) {
        break missingId;
      }

      id = R.id.ll_orderZenceyPresc;
      LinearLayoutCompat llOrderZenceyPresc = ViewBindings.findChildViewById(rootView, id);
      if (llOrderZenceyPresc == null) {
        break missingId;
      }

      id = R.id.tvCateName;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tvUploadPrescriptions;
      TextView tvUploadPrescriptions = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPrescriptions == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat throws ClassCastException if the layout's root element is
      // of another type.
      return new FragmentAddPrescriptionsMethodBinding((LinearLayoutCompat) rootView, ivImage,
          llLayout, llOrderOtherPresc, llOrderZenceyPresc, tvCateName, tvUploadPrescriptions);
    }
    // getResourceName turns the saved ID into its full name, such as one ending in id/tvCateName,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
