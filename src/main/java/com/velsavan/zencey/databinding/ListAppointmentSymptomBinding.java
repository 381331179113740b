/*
 * Binds the list_appointment_symptom layout, a LinearLayout root with one required TextView child.
 * The inflate overloads create the root and pass it to bind, which finds the text view by id or
 * throws an exception naming the missing id.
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

import com.velsavan.zencey.R;

public final class ListAppointmentSymptomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSymptom;

  private ListAppointmentSymptomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSymptom) {
    this.rootView = rootView;
    this.tvSymptom = tvSymptom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAppointmentSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAppointmentSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens next, so bind always receives
    // the inflated LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.list_appointment_symptom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAppointmentSymptomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // There is only one lookup, so the single break path always reports R.id.tv_symptom.
    missingId: {
      id = R.id.tv_symptom;
      TextView tvSymptom = ViewBindings.findChildViewById(rootView, id);
      if (tvSymptom == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and does so only after the
      // child has been found.
      return new ListAppointmentSymptomBinding((LinearLayout) rootView, tvSymptom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
