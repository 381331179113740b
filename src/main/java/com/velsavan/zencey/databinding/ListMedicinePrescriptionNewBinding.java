/*
 * Binds the list_medicine_prescription_new layout, whose root is a CardView and whose only bound
 * child is the LinearLayoutCompat ll_end. inflate creates the view and passes it to bind, which
 * throws if ll_end cannot be found and otherwise wraps both views.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListMedicinePrescriptionNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat llEnd;

  private ListMedicinePrescriptionNewBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat llEnd) {
    this.rootView = rootView;
    this.llEnd = llEnd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMedicinePrescriptionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMedicinePrescriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent supplies only layout params; attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_medicine_prescription_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMedicinePrescriptionNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, leaving the block by break always means ll_end was not found.
    missingId: {
      id = R.id.ll_end;
      LinearLayoutCompat llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException at this cast.
      return new ListMedicinePrescriptionNewBinding((CardView) rootView, llEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
