/*
 * Wraps the dailog_chose_covid_address layout: a CardView root with two AppCompatButtons,
 * btnCurrentLocation and btnDifferentLocation. inflate forwards the new tree to bind. bind
 * requires both buttons and returns an instance holding final references to them and to the root.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class DailogChoseCovidAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCurrentLocation;

  @NonNull
  public final AppCompatButton btnDifferentLocation;

  private DailogChoseCovidAddressBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnCurrentLocation,
      @NonNull AppCompatButton btnDifferentLocation) {
    this.rootView = rootView;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnDifferentLocation = btnDifferentLocation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogChoseCovidAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogChoseCovidAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; attaching follows below and throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dailog_chose_covid_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogChoseCovidAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    // btnCurrentLocation is checked first, so if both buttons are absent only its ID is reported.
    missingId: {
      id = R.id.btnCurrentLocation;
      AppCompatButton btnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.btnDifferentLocation;
      AppCompatButton btnDifferentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnDifferentLocation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, even when both buttons
      // were found.
      return new DailogChoseCovidAddressBinding((CardView) rootView, btnCurrentLocation,
          btnDifferentLocation);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
