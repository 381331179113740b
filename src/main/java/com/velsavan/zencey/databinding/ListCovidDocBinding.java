/*
 * Holds the views of an inflated list_covid_doc card: a circular image and text views for city,
 * distance and doctor name. Both inflate overloads reach bind, which resolves the four children by
 * id, in order, beneath the root. It then builds the binding, whose fields are fixed from then on.
 * Any missing child stops binding and raises an exception carrying that child's resource name.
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

public final class ListCovidDocBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDocName;

  private ListCovidDocBinding(@NonNull CardView rootView, @NonNull CircleImageView ivImage,
      @NonNull TextView tvCity, @NonNull TextView tvDistance, @NonNull TextView tvDocName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCity = tvCity;
    this.tvDistance = tvDistance;
    this.tvDocName = tvDocName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCovidDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCovidDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated card rather than the parent; attachment is a separate
    // addView step that runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_covid_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCovidDocBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run iv_image, tv_city, tv_distance, then tv_docName. For example, with tv_distance
    // absent, id equals R.id.tv_distance at the break and tv_docName is never looked up.
    missingId: {
      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_docName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      return new ListCovidDocBinding((CardView) rootView, ivImage, tvCity, tvDistance, tvDocName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
