/*
 * Binds the list_doctorv2 layout: a LinearLayout root that doubles as llDoctorDetails, plus two
 * images, a nested LinearLayout, an AppCompatRatingBar and five text views. Callers get an
 * instance by inflating with one of the inflate overloads or by calling bind on a view they
 * already have. bind checks the nine looked-up children in declaration order and only then runs
 * the private constructor.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListDoctorv2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conturyNameId;

  @NonNull
  public final ImageView doctorImgList;

  @NonNull
  public final ImageView ivCamIcon;

  /**
   * This is the same instance as the root view, set in bind without an id lookup.
   */
  @NonNull
  public final LinearLayout llDoctorDetails;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as AppCompatRatingBar, so the view under R.id.ratingBar must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView tvDrName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSpeciality;

  @NonNull
  public final TextView tvVipTag;

  /**
   * Every argument arrives non-null, because bind breaks out before reaching the constructor
   * whenever a lookup fails.
   */
  private ListDoctorv2Binding(@NonNull LinearLayout rootView, @NonNull TextView conturyNameId,
      @NonNull ImageView doctorImgList, @NonNull ImageView ivCamIcon,
      @NonNull LinearLayout llDoctorDetails, @NonNull LinearLayout llTop,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextView tvDrName, @NonNull TextView tvRating,
      @NonNull TextView tvSpeciality, @NonNull TextView tvVipTag) {
    this.rootView = rootView;
    this.conturyNameId = conturyNameId;
    this.doctorImgList = doctorImgList;
    this.ivCamIcon = ivCamIcon;
    this.llDoctorDetails = llDoctorDetails;
    this.llTop = llTop;
    this.ratingBar = ratingBar;
    this.tvDrName = tvDrName;
    this.tvRating = tvRating;
    this.tvSpeciality = tvSpeciality;
    this.tvVipTag = tvVipTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDoctorv2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent-derived layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDoctorv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.list_doctorv2, parent, false);
    // A null parent combined with attachToParent set to true throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDoctorv2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with id still set
    // to the view it was looking for.
    missingId: {
      id = R.id.contury_name_id;
      TextView conturyNameId = ViewBindings.findChildViewById(rootView, id);
      if (conturyNameId == null) {
        break missingId;
      }

      id = R.id.doctorImgList;
      ImageView doctorImgList = ViewBindings.findChildViewById(rootView, id);
      if (doctorImgList == null) {
        break missingId;
      }

      id = R.id.iv_camIcon;
      ImageView ivCamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCamIcon == null) {
        break missingId;
      }

      // The root is taken as llDoctorDetails between the iv_camIcon and ll_top lookups, with no
      // null check.
      LinearLayout llDoctorDetails = (LinearLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_drName;
      TextView tvDrName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrName == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_speciality;
      TextView tvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciality == null) {
        break missingId;
      }

      id = R.id.tv_vipTag;
      TextView tvVipTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTag == null) {
        break missingId;
      }

      // Building the binding inside the block means the error lines below run only after a break.
      return new ListDoctorv2Binding((LinearLayout) rootView, conturyNameId, doctorImgList,
          ivCamIcon, llDoctorDetails, llTop, ratingBar, tvDrName, tvRating, tvSpeciality,
          tvVipTag);
    }
    // For instance, if only tv_vipTag is missing, the eight earlier lookups pass and id ends as
    // R.id.tv_vipTag, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
