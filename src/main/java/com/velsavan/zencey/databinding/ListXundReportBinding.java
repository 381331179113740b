/*
 * Binds the list_xund_report layout, whose root is a LinearLayoutCompat, to typed references for
 * its ten child views. Callers either inflate the layout through one of the inflate overloads,
 * which end in bind, or pass an already inflated view straight to bind. bind looks up each child
 * by id in a fixed order and builds the instance only when all ten are found. Otherwise it throws
 * with the resource name of the first missing id. The fields are final and set once in the private
 * constructor, so an instance always holds non-null views taken from one inflated tree.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListXundReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCollaspe;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llDetails;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSuggestedMeasure;

  @NonNull
  public final RecyclerView rvSymptoms;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTreated;

  private ListXundReportBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivCollaspe,
      @NonNull ImageView ivIcon, @NonNull LinearLayoutCompat llDetails,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvSuggestedMeasure,
      @NonNull RecyclerView rvSymptoms, @NonNull TextView tvDesc, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTreated) {
    this.rootView = rootView;
    this.ivCollaspe = ivCollaspe;
    this.ivIcon = ivIcon;
    this.llDetails = llDetails;
    this.progressBar = progressBar;
    this.rvSuggestedMeasure = rvSuggestedMeasure;
    this.rvSymptoms = rvSymptoms;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTreated = tvTreated;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view that bind received and cast, which is the view to place in a hierarchy
    // when inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static ListXundReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListXundReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, and the view is attached by hand below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.list_xund_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListXundReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id first, so the code after the block can name the exact id that
      // failed. For example, if ll_details is missing, ivCollaspe and ivIcon were found, id holds
      // ll_details, and the later lookups never run.
      id = R.id.ivCollaspe;
      ImageView ivCollaspe = ViewBindings.findChildViewById(rootView, id);
      if (ivCollaspe == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayoutCompat llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSuggestedMeasure;
      RecyclerView rvSuggestedMeasure = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestedMeasure == null) {
        break missingId;
      }

      id = R.id.rvSymptoms;
      RecyclerView rvSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (rvSymptoms == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTreated;
      TextView tvTreated = ViewBindings.findChildViewById(rootView, id);
      if (tvTreated == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
      return new ListXundReportBinding((LinearLayoutCompat) rootView, ivCollaspe, ivIcon,
          llDetails, progressBar, rvSuggestedMeasure, rvSymptoms, tvDesc, tvSubTitle, tvTitle,
          tvTreated);
    }
    // Reached only through a break, with id still set to the failing lookup; getResourceName turns
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
