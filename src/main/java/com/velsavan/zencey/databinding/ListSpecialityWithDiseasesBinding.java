/*
 * Binds the list_speciality_with_diseases layout to an ImageView, a TextView and llLayout, which
 * is the LinearLayoutCompat root itself. The inflate overloads build the tree and hand the root to
 * bind. bind checks img_speicality, takes llLayout from the root, then checks tv_speicality, and
 * throws on the first absent id. getRoot and llLayout return the same view.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListSpecialityWithDiseasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgSpeicality;

  /**
   * The same object as rootView, kept as its own field so callers can reach the root under this
   * name.
   */
  @NonNull
  public final LinearLayoutCompat llLayout;

  @NonNull
  public final TextView tvSpeicality;

  private ListSpecialityWithDiseasesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgSpeicality, @NonNull LinearLayoutCompat llLayout,
      @NonNull TextView tvSpeicality) {
    this.rootView = rootView;
    this.imgSpeicality = imgSpeicality;
    this.llLayout = llLayout;
    this.tvSpeicality = tvSpeicality;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSpecialityWithDiseasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSpecialityWithDiseasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned root stays the inflated layout and not the parent;
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.list_speciality_with_diseases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSpecialityWithDiseasesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked before the root cast, so a missing img_speicality is reported even if the root has
      // the wrong type.
      id = R.id.img_speicality;
      ImageView imgSpeicality = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeicality == null) {
        break missingId;
      }

      // No lookup for this one: the root is cast directly, and a root that is not a
      // LinearLayoutCompat throws ClassCastException here, before tv_speicality is checked.
      LinearLayoutCompat llLayout = (LinearLayoutCompat) rootView;

      id = R.id.tv_speicality;
      TextView tvSpeicality = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeicality == null) {
        break missingId;
      }

      // rootView and llLayout receive the same view, once via a repeated cast and once via the
      // variable.
      return new ListSpecialityWithDiseasesBinding((LinearLayoutCompat) rootView, imgSpeicality,
          llLayout, tvSpeicality);
    }
    // For a missing tv_speicality the message reads "Missing required view with ID:
    // com.velsavan.zencey:id/tv_speicality".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
