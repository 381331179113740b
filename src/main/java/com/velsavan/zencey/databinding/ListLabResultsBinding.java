/*
 * Connects the list_lab_results layout to typed references for one image and two text views.
 * inflate builds the tree from the layout, optionally adds it to a parent, and always ends in
 * bind. bind resolves the three children in a fixed order and either wraps them with the root or
 * throws. Because the constructor is private, a binding exists only after every lookup succeeded.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

public final class ListLabResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivLabResultsImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ListLabResultsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivLabResultsImage, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLabResultsImage = ivLabResultsImage;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLabResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLabResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params. Attaching
    // is done by hand below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_lab_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLabResultsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The ids are checked as iv_labResultsImage, tv_date, tv_title. When tv_date and tv_title are
    // both absent, the exception therefore names tv_date.
    missingId: {
      id = R.id.iv_labResultsImage;
      RoundedImageView ivLabResultsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLabResultsImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned a view. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ListLabResultsBinding((LinearLayout) rootView, ivLabResultsImage, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
