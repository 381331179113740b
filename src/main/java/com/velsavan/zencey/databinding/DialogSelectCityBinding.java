/*
 * Wraps the city selection dialog layout, exposing its spinner and text view as final fields.
 * inflate builds R.layout.dialog_select_city and passes the root to bind. bind finds spinnerCities
 * and then tv_text, throws for the first one absent, and otherwise calls the private constructor.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class DialogSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner spinnerCities;

  @NonNull
  public final TextView tvText;

  private DialogSelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner spinnerCities, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.spinnerCities = spinnerCities;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.spinnerCities;
      // The variable's type AppCompatSpinner is what findChildViewById's generic result is cast
      // to, so a view with this id of another class fails here with ClassCastException.
      AppCompatSpinner spinnerCities = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCities == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new DialogSelectCityBinding((LinearLayout) rootView, spinnerCities, tvText);
    }
    // Only reached by a break; if spinnerCities exists but tv_text does not, id is R.id.tv_text
    // and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
