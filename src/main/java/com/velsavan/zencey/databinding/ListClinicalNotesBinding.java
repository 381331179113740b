/*
 * Binds the list_clinical_notes layout, whose root is a RelativeLayout. It exposes a
 * RoundedImageView from the com.makeramen library, a LinearLayoutCompat, a nested RelativeLayout
 * and four text views. The inflate overloads create the view tree, add it to a parent only on
 * request, and pass the root to bind. bind finds each child by id in a fixed order and returns a
 * binding only when all seven are present; otherwise it throws NullPointerException naming the
 * first missing id.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

public final class ListClinicalNotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivDocImage;

  @NonNull
  public final LinearLayoutCompat llDetails;

  /**
   * A RelativeLayout found under the id rl_view below the root, so it is a different view from the
   * root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvClinicalNotes;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDocSpeciality;

  private ListClinicalNotesBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivDocImage, @NonNull LinearLayoutCompat llDetails,
      @NonNull RelativeLayout rlView, @NonNull TextView tvClinicalNotes, @NonNull TextView tvDate,
      @NonNull TextView tvDocName, @NonNull TextView tvDocSpeciality) {
    this.rootView = rootView;
    this.ivDocImage = ivDocImage;
    this.llDetails = llDetails;
    this.rlView = rlView;
    this.tvClinicalNotes = tvClinicalNotes;
    this.tvDate = tvDate;
    this.tvDocName = tvDocName;
    this.tvDocSpeciality = tvDocSpeciality;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListClinicalNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes layout params during inflation; with attachToParent true
   * and a null parent, addView throws.
   */
  @NonNull
  public static ListClinicalNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_clinical_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides the reported id: with both iv_docImage and tv_date absent, the
   * message names iv_docImage.
   */
  @NonNull
  public static ListClinicalNotesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_docImage;
      // The declared type RoundedImageView is checked at this assignment, so a plain ImageView
      // under iv_docImage throws ClassCastException.
      RoundedImageView ivDocImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDocImage == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayoutCompat llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tvClinicalNotes;
      TextView tvClinicalNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicalNotes == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDocName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_docSpeciality;
      TextView tvDocSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvDocSpeciality == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ListClinicalNotesBinding((RelativeLayout) rootView, ivDocImage, llDetails, rlView,
          tvClinicalNotes, tvDate, tvDocName, tvDocSpeciality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
