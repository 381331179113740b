/*
 * Holds references to the six required children of the fragment_rating layout: a submit button, a
 * circular doctor image, a rating bar, a comment field and two text labels, all under a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind fetches each child in a
 * fixed order and either constructs the binding or throws naming the first id it could not find,
 * so no field of a returned binding is null.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CircleImageView ivDocImage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final EditText tvComment;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDocSpeciality;

  /**
   * Private; bind supplies every argument after checking it for null.
   */
  private FragmentRatingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull CircleImageView ivDocImage,
      @NonNull RatingBar ratingBar, @NonNull EditText tvComment, @NonNull TextView tvDocName,
      @NonNull TextView tvDocSpeciality) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivDocImage = ivDocImage;
    this.ratingBar = ratingBar;
    this.tvComment = tvComment;
    this.tvDocName = tvDocName;
    this.tvDocSpeciality = tvDocSpeciality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind casts to LinearLayout; parent
    // still provides LayoutParams.
    View root = inflater.inflate(R.layout.fragment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups happen in declaration order and stop at the first absent id. If both ratingBar and
   * tv_docName were missing, only ratingBar would be reported.
   */
  @NonNull
  public static FragmentRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The return inside the block leaves the method, so only a break can reach the throw below.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_docImage;
      // Must be a CircleImageView; a child of another class here throws ClassCastException on
      // assignment instead of reaching the missing-id path.
      CircleImageView ivDocImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDocImage == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      EditText tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_docName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_docSpeciality;
      TextView tvDocSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvDocSpeciality == null) {
        break missingId;
      }

      // Reached only after all six views were found.
      return new FragmentRatingBinding((LinearLayout) rootView, btnSubmit, ivDocImage, ratingBar,
          tvComment, tvDocName, tvDocSpeciality);
    }
    // getResourceName gives the full name of the failed id, for example one ending in
    // "id/iv_docImage" when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
