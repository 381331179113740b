/*
 * Binds the list_xund_cause_symptoms layout to typed fields for a check ImageView and a TextView
 * under a LinearLayout root. Either inflate overload inflates the layout and passes the root to
 * bind. bind finds each child by id and builds the binding only if both are present. Otherwise it
 * throws with the resource name of the first child that is missing.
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

public final class ListXundCauseSymptomsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckImage;

  @NonNull
  public final TextView tvSmtpoms;

  private ListXundCauseSymptomsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckImage, @NonNull TextView tvSmtpoms) {
    this.rootView = rootView;
    this.ivCheckImage = ivCheckImage;
    this.tvSmtpoms = tvSmtpoms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListXundCauseSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListXundCauseSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's root as the return value, and bind expects that root; a non-null
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.list_xund_cause_symptoms, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListXundCauseSymptomsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // ivCheckImage is checked first, so if both children are missing, the exception names
      // ivCheckImage.
      id = R.id.ivCheckImage;
      ImageView ivCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckImage == null) {
        break missingId;
      }

      id = R.id.tvSmtpoms;
      TextView tvSmtpoms = ViewBindings.findChildViewById(rootView, id);
      if (tvSmtpoms == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ListXundCauseSymptomsBinding((LinearLayout) rootView, ivCheckImage, tvSmtpoms);
    }
    // id is the lookup that just returned null, for example tvSmtpoms when only the text view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
