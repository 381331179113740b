/*
 * Binds the list_symptom layout's Switch and TextView to typed fields under a LinearLayout root.
 * inflate builds the tree and calls bind. bind finds switch1 and then tv_symptoms, throwing with
 * the name of the first absent id, so a returned binding always holds both views.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListSymptomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView tvSymptoms;

  private ListSymptomBinding(@NonNull LinearLayout rootView, @NonNull Switch switch1,
      @NonNull TextView tvSymptoms) {
    this.rootView = rootView;
    this.switch1 = switch1;
    this.tvSymptoms = tvSymptoms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root comes back detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below attaches when asked, and throws NullPointerException
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.list_symptom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSymptomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // switch1 is checked before tv_symptoms, so it is the one named when both are absent.
      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.tv_symptoms;
      TextView tvSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (tvSymptoms == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups pass and throws ClassCastException
      // for any other root type.
      return new ListSymptomBinding((LinearLayout) rootView, switch1, tvSymptoms);
    }
    // A missing tv_symptoms gives "Missing required view with ID:
    // com.velsavan.zencey:id/tv_symptoms".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
