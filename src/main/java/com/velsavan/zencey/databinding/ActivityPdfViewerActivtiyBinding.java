/*
 * Holds typed references to the views of the activity_pdf_viewer_activtiy layout, so callers need
 * no per-view lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind can also be called on a root that is already inflated. It finds each required child by id
 * and builds the instance through the private constructor. All fields are set once at
 * construction, and an instance exists only if every required view was found.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.velsavan.zencey.R;

public final class ActivityPdfViewerActivtiyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlusMedication;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * This field is the binding of the included top bar, not a bare view, so the top bar's children
   * are reached through this object's own fields.
   */
  @NonNull
  public final TopLayoutBinding topbar;

  @NonNull
  public final TextView tvRateUs;

  private ActivityPdfViewerActivtiyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlusMedication, @NonNull PDFView pdfView,
      @NonNull ProgressBar progressCircular, @NonNull TopLayoutBinding topbar,
      @NonNull TextView tvRateUs) {
    this.rootView = rootView;
    this.ivPlusMedication = ivPlusMedication;
    this.pdfView = pdfView;
    this.progressCircular = progressCircular;
    this.topbar = topbar;
    this.tvRateUs = tvRateUs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerActivtiyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached. The
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerActivtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach false, even when attachToParent is true. A given parent is
    // used only to build layout params. The view is added below by hand, so bind gets the layout's
    // own root and not the parent, which inflate with attach true would return.
    View root = inflater.inflate(R.layout.activity_pdf_viewer_activtiy, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerActivtiyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // This is a labelled block. Each failed lookup breaks out past the return to the throw below,
    // and id still holds the id that was not found. Lookups run in this fixed order, so when
    // several views are missing only the first one is reported.
    missingId: {
      id = R.id.iv_plus_medication;
      ImageView ivPlusMedication = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusMedication == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The top bar root found above goes to TopLayoutBinding.bind before tv_rateUs is looked up.
      // An exception from that call therefore leaves this method before the last lookup runs.
      TopLayoutBinding binding_topbar = TopLayoutBinding.bind(topbar);

      id = R.id.tv_rateUs;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPdfViewerActivtiyBinding((RelativeLayout) rootView, ivPlusMedication,
          pdfView, progressCircular, binding_topbar, tvRateUs);
    }
    // This is reached only through a break. getResourceName gives the package:type/entry form, so
    // a missing pdfView is reported by its resource name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
