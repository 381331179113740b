/*
 * Holds typed references to the 26 child views of the fragment_doctor_detail layout, so callers
 * reach them as final fields instead of repeating id lookups. Callers either use one of the
 * inflate methods, which inflate the layout and hand its root to bind, or call bind directly on a
 * root they inflated themselves. bind looks up every child by id in a fixed order and builds an
 * instance only when all of them are found. Otherwise the first missing view ends the search and
 * is reported by resource name in a NullPointerException. getRoot returns the same RelativeLayout
 * every time.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

/**
 * Implements ViewBinding so code that accepts any binding can call getRoot; in a constructed
 * instance none of the public fields is null, because bind checks each one first.
 */
public final class FragmentDoctorDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, reached through getRoot rather than a public field; bind
   * fills it by casting the view it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final LinearLayoutCompat btnEmergencyCall;

  @NonNull
  public final ImageView ivBioExp;

  @NonNull
  public final ImageView ivDiseasesExp;

  @NonNull
  public final ImageView ivDocImage;

  @NonNull
  public final ImageView ivHospitalExp;

  @NonNull
  public final ImageView ivLanguageExp;

  /**
   * Typed as a TextView despite the iv prefix; it is the view with id iv_vip.
   */
  @NonNull
  public final TextView ivVip;

  @NonNull
  public final LinearLayout llAddFavourite;

  @NonNull
  public final LinearLayoutCompat llHospitaFiled;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final LinearLayoutCompat scheduleLayId;

  @NonNull
  public final TextView tvBio;

  /**
   * A LinearLayoutCompat, not a TextView, despite the tv prefix; it is the view with id tv_chat.
   */
  @NonNull
  public final LinearLayoutCompat tvChat;

  @NonNull
  public final TextView tvCheckRating;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvFavText;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSpeicality;

  @NonNull
  public final TextView tvTotalRating;

  @NonNull
  public final View viewLine;

  /**
   * Private so that bind, which has already checked every argument for null, is the only way to
   * build an instance.
   */
  private FragmentDoctorDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat bottom, @NonNull LinearLayoutCompat btnEmergencyCall,
      @NonNull ImageView ivBioExp, @NonNull ImageView ivDiseasesExp, @NonNull ImageView ivDocImage,
      @NonNull ImageView ivHospitalExp, @NonNull ImageView ivLanguageExp, @NonNull TextView ivVip,
      @NonNull LinearLayout llAddFavourite, @NonNull LinearLayoutCompat llHospitaFiled,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvComments,
      @NonNull LinearLayoutCompat scheduleLayId, @NonNull TextView tvBio,
      @NonNull LinearLayoutCompat tvChat, @NonNull TextView tvCheckRating,
      @NonNull TextView tvDisease, @NonNull TextView tvDocName, @NonNull TextView tvFavText,
      @NonNull TextView tvHospital, @NonNull TextView tvLanguage, @NonNull TextView tvRegion,
      @NonNull TextView tvSpeicality, @NonNull TextView tvTotalRating, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnEmergencyCall = btnEmergencyCall;
    this.ivBioExp = ivBioExp;
    this.ivDiseasesExp = ivDiseasesExp;
    this.ivDocImage = ivDocImage;
    this.ivHospitalExp = ivHospitalExp;
    this.ivLanguageExp = ivLanguageExp;
    this.ivVip = ivVip;
    this.llAddFavourite = llAddFavourite;
    this.llHospitaFiled = llHospitaFiled;
    this.ratingBar = ratingBar;
    this.rlTop = rlTop;
    this.rvComments = rvComments;
    this.scheduleLayId = scheduleLayId;
    this.tvBio = tvBio;
    this.tvChat = tvChat;
    this.tvCheckRating = tvCheckRating;
    this.tvDisease = tvDisease;
    this.tvDocName = tvDocName;
    this.tvFavText = tvFavText;
    this.tvHospital = tvHospital;
    this.tvLanguage = tvLanguage;
    this.tvRegion = tvRegion;
    this.tvSpeicality = tvSpeicality;
    this.tvTotalRating = tvTotalRating;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doctor_detail, parent, false);
    // addView appends root as the last child of parent and keeps the layout params the inflater
    // built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block ends in a return, so the code after it runs only through a break; for example, if
    // both tv_bio and viewLine are absent, the search stops at tv_bio and reports that name,
    // because tv_bio is checked first.
    missingId: {
      id = R.id.bottom;
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnEmergencyCall;
      LinearLayoutCompat btnEmergencyCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEmergencyCall == null) {
        break missingId;
      }

      id = R.id.ivBioExp;
      ImageView ivBioExp = ViewBindings.findChildViewById(rootView, id);
      if (ivBioExp == null) {
        break missingId;
      }

      id = R.id.ivDiseasesExp;
      ImageView ivDiseasesExp = ViewBindings.findChildViewById(rootView, id);
      if (ivDiseasesExp == null) {
        break missingId;
      }

      // Resource ids keep their layout spelling, such as iv_docImage for ivDocImage, so search the
      // layout for that form when tracing a field.
      id = R.id.iv_docImage;
      ImageView ivDocImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDocImage == null) {
        break missingId;
      }

      id = R.id.ivHospitalExp;
      ImageView ivHospitalExp = ViewBindings.findChildViewById(rootView, id);
      if (ivHospitalExp == null) {
        break missingId;
      }

      id = R.id.ivLanguageExp;
      ImageView ivLanguageExp = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageExp == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      TextView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_addFavourite;
      LinearLayout llAddFavourite = ViewBindings.findChildViewById(rootView, id);
      if (llAddFavourite == null) {
        break missingId;
      }

      id = R.id.ll_hospitaFiled;
      LinearLayoutCompat llHospitaFiled = ViewBindings.findChildViewById(rootView, id);
      if (llHospitaFiled == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.schedule_lay_id;
      LinearLayoutCompat scheduleLayId = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayId == null) {
        break missingId;
      }

      id = R.id.tv_bio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      LinearLayoutCompat tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_checkRating;
      TextView tvCheckRating = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRating == null) {
        break missingId;
      }

      id = R.id.tv_disease;
      TextView tvDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvDisease == null) {
        break missingId;
      }

      id = R.id.tv_docName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_favText;
      TextView tvFavText = ViewBindings.findChildViewById(rootView, id);
      if (tvFavText == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_speicality;
      TextView tvSpeicality = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeicality == null) {
        break missingId;
      }

      id = R.id.tvTotalRating;
      TextView tvTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRating == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout; the arguments must follow
      // the constructor's parameter order, since many share a type and a swap would still compile.
      return new FragmentDoctorDetailBinding((RelativeLayout) rootView, bottom, btnEmergencyCall,
          ivBioExp, ivDiseasesExp, ivDocImage, ivHospitalExp, ivLanguageExp, ivVip, llAddFavourite,
          llHospitaFiled, ratingBar, rlTop, rvComments, scheduleLayId, tvBio, tvChat, tvCheckRating,
          tvDisease, tvDocName, tvFavText, tvHospital, tvLanguage, tvRegion, tvSpeicality,
          tvTotalRating, viewLine);
    }
    // Turns the numeric id of the missing view into its full resource name for the message; with
    // several views missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
