/*
 * Binds the eleven required child views of the fragment_results_symptoms layout, including two
 * RecyclerViews, under a RelativeLayout root. Each inflate overload creates the view tree and
 * forwards the root to bind. bind resolves every id in order, leaves its labeled block at the
 * first absent view to throw, and otherwise calls the private constructor. Callers then use the
 * public final fields directly; the instance does no further work.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

public final class FragmentResultsSymptomsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImages;

  @NonNull
  public final RoundedImageView ivResultSymImage;

  @NonNull
  public final ImageView ivRightArroa;

  @NonNull
  public final LinearLayout llScheduleVisit;

  /**
   * bind sets no adapter on either RecyclerView, so callers supply one before items can show.
   */
  @NonNull
  public final RecyclerView rvAlarmingSymptoms;

  @NonNull
  public final RecyclerView rvResultsCoditions;

  @NonNull
  public final TextView tvConsulationMode;

  @NonNull
  public final TextView tvConsultationTime;

  @NonNull
  public final TextView tvMainHeaidng;

  @NonNull
  public final TextView tvRecommendedSpecialist;

  @NonNull
  public final TextView tvSubMainHeading;

  /**
   * Private and used only by bind, which has checked every argument for null first.
   */
  private FragmentResultsSymptomsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImages, @NonNull RoundedImageView ivResultSymImage,
      @NonNull ImageView ivRightArroa, @NonNull LinearLayout llScheduleVisit,
      @NonNull RecyclerView rvAlarmingSymptoms, @NonNull RecyclerView rvResultsCoditions,
      @NonNull TextView tvConsulationMode, @NonNull TextView tvConsultationTime,
      @NonNull TextView tvMainHeaidng, @NonNull TextView tvRecommendedSpecialist,
      @NonNull TextView tvSubMainHeading) {
    this.rootView = rootView;
    this.ivImages = ivImages;
    this.ivResultSymImage = ivResultSymImage;
    this.ivRightArroa = ivRightArroa;
    this.llScheduleVisit = llScheduleVisit;
    this.rvAlarmingSymptoms = rvAlarmingSymptoms;
    this.rvResultsCoditions = rvResultsCoditions;
    this.tvConsulationMode = tvConsulationMode;
    this.tvConsultationTime = tvConsultationTime;
    this.tvMainHeaidng = tvMainHeaidng;
    this.tvRecommendedSpecialist = tvRecommendedSpecialist;
    this.tvSubMainHeading = tvSubMainHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root bind was given, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentResultsSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false: the root's layout_ attributes go unused and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for parent while keeping
    // the returned view as the layout's own root.
    View root = inflater.inflate(R.layout.fragment_results_symptoms, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentResultsSymptomsBinding bind(@NonNull View rootView) {
    int id;
    // Each check below breaks out of this labeled block on null, skipping the return; eleven
    // checks must pass to reach it.
    missingId: {
      id = R.id.iv_images;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      id = R.id.iv_result_sym_image;
      // The result type is inferred from this variable, so a view with this id that is not a
      // RoundedImageView throws ClassCastException instead of being reported as missing.
      RoundedImageView ivResultSymImage = ViewBindings.findChildViewById(rootView, id);
      if (ivResultSymImage == null) {
        break missingId;
      }

      id = R.id.iv_rightArroa;
      ImageView ivRightArroa = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArroa == null) {
        break missingId;
      }

      id = R.id.ll_scheduleVisit;
      LinearLayout llScheduleVisit = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleVisit == null) {
        break missingId;
      }

      id = R.id.rv_alarmingSymptoms;
      RecyclerView rvAlarmingSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (rvAlarmingSymptoms == null) {
        break missingId;
      }

      // Order matters for reporting: if rv_alarmingSymptoms and rv_resultsCoditions are both
      // absent, only rv_alarmingSymptoms is named.
      id = R.id.rv_resultsCoditions;
      RecyclerView rvResultsCoditions = ViewBindings.findChildViewById(rootView, id);
      if (rvResultsCoditions == null) {
        break missingId;
      }

      id = R.id.tv_consulationMode;
      TextView tvConsulationMode = ViewBindings.findChildViewById(rootView, id);
      if (tvConsulationMode == null) {
        break missingId;
      }

      id = R.id.tv_consultationTime;
      TextView tvConsultationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationTime == null) {
        break missingId;
      }

      id = R.id.tv_mainHeaidng;
      TextView tvMainHeaidng = ViewBindings.findChildViewById(rootView, id);
      if (tvMainHeaidng == null) {
        break missingId;
      }

      id = R.id.tv_recommendedSpecialist;
      TextView tvRecommendedSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedSpecialist == null) {
        break missingId;
      }

      id = R.id.tv_subMainHeading;
      TextView tvSubMainHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMainHeading == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a RelativeLayout; the cast runs only once all eleven
      // views are found.
      return new FragmentResultsSymptomsBinding((RelativeLayout) rootView, ivImages,
          ivResultSymImage, ivRightArroa, llScheduleVisit, rvAlarmingSymptoms, rvResultsCoditions,
          tvConsulationMode, tvConsultationTime, tvMainHeaidng, tvRecommendedSpecialist,
          tvSubMainHeading);
    }
    // Gives the entry name of the first missing id, e.g. "com.velsavan.zencey:id/iv_images".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
