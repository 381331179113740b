/*
 * Binds the list_speciality layout to its image and its text view, with a LinearLayout as root.
 * inflate creates the tree and calls bind. bind looks up img_speicality and then tv_speicality,
 * and throws naming the first id that is absent. A returned binding therefore always holds both
 * views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListSpecialityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSpeicality;

  @NonNull
  public final TextView tvSpeicality;

  private ListSpecialityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSpeicality,
      @NonNull TextView tvSpeicality) {
    this.rootView = rootView;
    this.imgSpeicality = imgSpeicality;
    this.tvSpeicality = tvSpeicality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSpecialityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller gets a root with no parent-derived layout
    // parameters and must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built; calling addView with a null
    // parent and attachToParent true would throw NullPointerException.
    View root = inflater.inflate(R.layout.list_speciality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSpecialityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only two lookups; if both views are absent, the error names img_speicality because it is
      // checked first.
      id = R.id.img_speicality;
      ImageView imgSpeicality = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeicality == null) {
        break missingId;
      }

      id = R.id.tv_speicality;
      TextView tvSpeicality = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeicality == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // both children were found.
      return new ListSpecialityBinding((LinearLayout) rootView, imgSpeicality, tvSpeicality);
    }
    // id still holds the last attempted lookup, here one of the two ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
