/*
 * Binds the list_nearby_places layout: a LinearLayout root holding a details container, a
 * RoundedImageView and three text views. Both inflate overloads end in bind, which looks up the
 * five children in a fixed order and throws at the first one missing, so every public field of a
 * returned instance is non-null.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

public final class ListNearbyPlacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container that is itself bound, in addition to the text views that are bound directly.
   */
  @NonNull
  public final LinearLayout linearLayoutDetails;

  @NonNull
  public final RoundedImageView placeImageView;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewPlaceName;

  @NonNull
  public final TextView tvDistance;

  private ListNearbyPlacesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutDetails, @NonNull RoundedImageView placeImageView,
      @NonNull TextView textViewAddress, @NonNull TextView textViewPlaceName,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.linearLayoutDetails = linearLayoutDetails;
    this.placeImageView = placeImageView;
    this.textViewAddress = textViewAddress;
    this.textViewPlaceName = textViewPlaceName;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_nearby_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNearbyPlacesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if textViewAddress is missing, id holds R.id.textViewAddress when the block is
    // left, and textViewPlaceName and tv_distance are never searched.
    missingId: {
      id = R.id.linearLayoutDetails;
      LinearLayout linearLayoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDetails == null) {
        break missingId;
      }

      id = R.id.placeImageView;
      RoundedImageView placeImageView = ViewBindings.findChildViewById(rootView, id);
      if (placeImageView == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewPlaceName;
      TextView textViewPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaceName == null) {
        break missingId;
      }

      // This id is snake case while the others here are camel case; the field name converts it, so
      // tv_distance becomes tvDistance.
      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new ListNearbyPlacesBinding((LinearLayout) rootView, linearLayoutDetails,
          placeImageView, textViewAddress, textViewPlaceName, tvDistance);
    }
    // Converts the id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
