/*
 * Connects the list_med_category layout to its single TextView under a LinearLayoutCompat root.
 * Both inflate overloads produce the view tree and pass its root to bind. bind resolves tvCateName
 * and returns the binding, or throws a NullPointerException carrying that id's resource name.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListMedCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvCateName;

  private ListMedCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvCateName) {
    this.rootView = rootView;
    this.tvCateName = tvCateName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller gets a detached root with default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the addView below alone controls attachment. That call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_med_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMedCategoryBinding bind(@NonNull View rootView) {
    // The one lookup needs no labeled block. A null result throws at once, and a view of a
    // non-TextView type throws ClassCastException at the assignment.
    int id = R.id.tvCateName;
    TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
    if (tvCateName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be a LinearLayoutCompat.
    return new ListMedCategoryBinding((LinearLayoutCompat) rootView, tvCateName);
  }
}
