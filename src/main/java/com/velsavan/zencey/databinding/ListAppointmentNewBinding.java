/*
 * Binds the list_appointment_new layout, whose root is a CardView, to four required child views:
 * one image and three text views. inflate builds the tree and passes its root to bind, which finds
 * each child by id in order and stops at the first one that is absent.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListAppointmentNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpeciality;

  /**
   * Only bind calls this. Three parameters are TextViews, so their order must match the call in
   * bind, or text ends up in the wrong field.
   */
  private ListAppointmentNewBinding(@NonNull CardView rootView, @NonNull CircleImageView ivImage,
      @NonNull TextView tvDateTime, @NonNull TextView tvName, @NonNull TextView tvSpeciality) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDateTime = tvDateTime;
    this.tvName = tvName;
    this.tvSpeciality = tvSpeciality;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAppointmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAppointmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so that the inflated card, not the parent, is what gets
    // bound. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_appointment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAppointmentNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Leaving this block by break means a lookup returned null, and id still holds that view's id.
    // For example, if the image and date views are found but the name view is not, id is
    // R.id.tv_name.
    missingId: {
      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_speciality;
      TextView tvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciality == null) {
        break missingId;
      }

      // The CardView cast runs last, so a root of another type fails with ClassCastException only
      // after every child has been found.
      return new ListAppointmentNewBinding((CardView) rootView, ivImage, tvDateTime, tvName,
          tvSpeciality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
