/*
 * Wraps one inflated layout and hands out typed, non-null references to its root FrameLayout and
 * thirty-seven views inside it. Callers get an instance from either inflate overload, which
 * inflates the layout and passes it to bind, or by calling bind on a view tree they already hold.
 * bind looks up each view by resource id in a fixed order and stops at the first one that is
 * absent, so an instance exists only when every lookup succeeded. The references are final fields
 * set once in the private constructor, so later code can read them without null checks.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentMadicalAssistantBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object that was passed to bind,
   * cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the view bind found for the matching id, for example img1 for img_1
   * and btnUploadImages for btn_uploadImages.
   */
  @NonNull
  public final AppCompatButton btnUploadImages;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final RelativeLayout imgAllergy;

  @NonNull
  public final RelativeLayout imgDiagnosis;

  @NonNull
  public final RelativeLayout imgLabResults;

  @NonNull
  public final RelativeLayout imgMed;

  @NonNull
  public final RelativeLayout imgMedicalHistroy;

  @NonNull
  public final ImageView imgVideoIcon;

  @NonNull
  public final ImageView ivDrugAllergy;

  @NonNull
  public final ImageView ivLabResults;

  @NonNull
  public final ImageView ivMedicalHistory;

  @NonNull
  public final ImageView ivMedication;

  @NonNull
  public final ImageView lab;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final LinearLayout llImages1;

  @NonNull
  public final RelativeLayout llMedication;

  @NonNull
  public final LinearLayout llSymptoms;

  @NonNull
  public final RelativeLayout medicationPatientRecord;

  @NonNull
  public final RecyclerView rcAllergyPatientRecord;

  @NonNull
  public final RecyclerView rcDiagnosis;

  @NonNull
  public final RecyclerView rcMedicalHistoryPrecord;

  @NonNull
  public final RecyclerView rcMedication;

  @NonNull
  public final RelativeLayout rlLabResults;

  @NonNull
  public final RecyclerView rvAppointmnetsImages;

  @NonNull
  public final RecyclerView rvLabResults;

  @NonNull
  public final RecyclerView rvSymtoms;

  @NonNull
  public final TextView tvAdditonaImages;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDateNTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvListenAudio;

  @NonNull
  public final TextView tvPatientNameNAge;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonForV;

  /**
   * Private, so bind is the only way to create an instance; it checks nothing itself and relies on
   * bind having already rejected every null.
   */
  private FragmentMadicalAssistantBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnUploadImages, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull RelativeLayout imgAllergy,
      @NonNull RelativeLayout imgDiagnosis, @NonNull RelativeLayout imgLabResults,
      @NonNull RelativeLayout imgMed, @NonNull RelativeLayout imgMedicalHistroy,
      @NonNull ImageView imgVideoIcon, @NonNull ImageView ivDrugAllergy,
      @NonNull ImageView ivLabResults, @NonNull ImageView ivMedicalHistory,
      @NonNull ImageView ivMedication, @NonNull ImageView lab, @NonNull LinearLayout llImages,
      @NonNull LinearLayout llImages1, @NonNull RelativeLayout llMedication,
      @NonNull LinearLayout llSymptoms, @NonNull RelativeLayout medicationPatientRecord,
      @NonNull RecyclerView rcAllergyPatientRecord, @NonNull RecyclerView rcDiagnosis,
      @NonNull RecyclerView rcMedicalHistoryPrecord, @NonNull RecyclerView rcMedication,
      @NonNull RelativeLayout rlLabResults, @NonNull RecyclerView rvAppointmnetsImages,
      @NonNull RecyclerView rvLabResults, @NonNull RecyclerView rvSymtoms,
      @NonNull TextView tvAdditonaImages, @NonNull TextView tvChat, @NonNull TextView tvDateNTime,
      @NonNull TextView tvDuration, @NonNull TextView tvListenAudio,
      @NonNull TextView tvPatientNameNAge, @NonNull TextView tvReason,
      @NonNull TextView tvReasonForV) {
    // Plain assignments with no calls on the views, so building the binding changes nothing in the
    // layout.
    this.rootView = rootView;
    this.btnUploadImages = btnUploadImages;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgAllergy = imgAllergy;
    this.imgDiagnosis = imgDiagnosis;
    this.imgLabResults = imgLabResults;
    this.imgMed = imgMed;
    this.imgMedicalHistroy = imgMedicalHistroy;
    this.imgVideoIcon = imgVideoIcon;
    this.ivDrugAllergy = ivDrugAllergy;
    this.ivLabResults = ivLabResults;
    this.ivMedicalHistory = ivMedicalHistory;
    this.ivMedication = ivMedication;
    this.lab = lab;
    this.llImages = llImages;
    this.llImages1 = llImages1;
    this.llMedication = llMedication;
    this.llSymptoms = llSymptoms;
    this.medicationPatientRecord = medicationPatientRecord;
    this.rcAllergyPatientRecord = rcAllergyPatientRecord;
    this.rcDiagnosis = rcDiagnosis;
    this.rcMedicalHistoryPrecord = rcMedicalHistoryPrecord;
    this.rcMedication = rcMedication;
    this.rlLabResults = rlLabResults;
    this.rvAppointmnetsImages = rvAppointmnetsImages;
    this.rvLabResults = rvLabResults;
    this.rvSymtoms = rvSymtoms;
    this.tvAdditonaImages = tvAdditonaImages;
    this.tvChat = tvChat;
    this.tvDateNTime = tvDateNTime;
    this.tvDuration = tvDuration;
    this.tvListenAudio = tvListenAudio;
    this.tvPatientNameNAge = tvPatientNameNAge;
    this.tvReason = tvReason;
    this.tvReasonForV = tvReasonForV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_* attributes only take effect once the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentMadicalAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static FragmentMadicalAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to that container, while false
    // keeps it from attaching the view; the attaching is done below.
    View root = inflater.inflate(R.layout.fragment_madical_assistant, parent, false);
    // The view is added as the last child of parent, and the binding returned still points at this
    // layout's own root rather than at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a required view is missing the exception is thrown
    // with the view already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, not only one from inflate; rootView must be a
   * FrameLayout, or the cast before the return throws ClassCastException.
   */
  @NonNull
  public static FragmentMadicalAssistantBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that came back null.
    int id;
    // A break out of this block skips the return and falls through to the exception; the label can
    // share the name missingId with the String below because Java keeps labels and variables in
    // separate namespaces.
    missingId: {
      // The lookups run in the order written and stop at the first null, so when several views are
      // absent the message names the earliest: if img_2 and img_4 are both missing, img_1 passes,
      // img_2 breaks, and img_4 is never looked up.
      id = R.id.btn_uploadImages;
      // findChildViewById is generic, so this assignment casts the result to AppCompatButton; a
      // view with this id but an unrelated class fails here with ClassCastException, not with the
      // missing-view message.
      AppCompatButton btnUploadImages = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImages == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_allergy;
      RelativeLayout imgAllergy = ViewBindings.findChildViewById(rootView, id);
      if (imgAllergy == null) {
        break missingId;
      }

      id = R.id.img_diagnosis;
      RelativeLayout imgDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (imgDiagnosis == null) {
        break missingId;
      }

      id = R.id.img_labResults;
      RelativeLayout imgLabResults = ViewBindings.findChildViewById(rootView, id);
      if (imgLabResults == null) {
        break missingId;
      }

      id = R.id.img_med;
      RelativeLayout imgMed = ViewBindings.findChildViewById(rootView, id);
      if (imgMed == null) {
        break missingId;
      }

      id = R.id.img_medicalHistroy;
      RelativeLayout imgMedicalHistroy = ViewBindings.findChildViewById(rootView, id);
      if (imgMedicalHistroy == null) {
        break missingId;
      }

      id = R.id.img_video_icon;
      ImageView imgVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoIcon == null) {
        break missingId;
      }

      id = R.id.ivDrugAllergy;
      ImageView ivDrugAllergy = ViewBindings.findChildViewById(rootView, id);
      if (ivDrugAllergy == null) {
        break missingId;
      }

      id = R.id.ivLabResults;
      ImageView ivLabResults = ViewBindings.findChildViewById(rootView, id);
      if (ivLabResults == null) {
        break missingId;
      }

      id = R.id.ivMedicalHistory;
      ImageView ivMedicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivMedicalHistory == null) {
        break missingId;
      }

      id = R.id.ivMedication;
      ImageView ivMedication = ViewBindings.findChildViewById(rootView, id);
      if (ivMedication == null) {
        break missingId;
      }

      id = R.id.lab;
      ImageView lab = ViewBindings.findChildViewById(rootView, id);
      if (lab == null) {
        break missingId;
      }

      id = R.id.ll_images;
      LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.ll_images1;
      LinearLayout llImages1 = ViewBindings.findChildViewById(rootView, id);
      if (llImages1 == null) {
        break missingId;
      }

      // The field type is RelativeLayout, so the view under this id must be a RelativeLayout or a
      // subclass of it for the cast to pass.
      id = R.id.llMedication;
      RelativeLayout llMedication = ViewBindings.findChildViewById(rootView, id);
      if (llMedication == null) {
        break missingId;
      }

      id = R.id.llSymptoms;
      LinearLayout llSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (llSymptoms == null) {
        break missingId;
      }

      id = R.id.medication_patient_record;
      RelativeLayout medicationPatientRecord = ViewBindings.findChildViewById(rootView, id);
      if (medicationPatientRecord == null) {
        break missingId;
      }

      id = R.id.rc_allergy_patient_record;
      // Bind only finds the RecyclerView fields; it sets no adapter or layout manager on them, so
      // that setup falls to the caller.
      RecyclerView rcAllergyPatientRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcAllergyPatientRecord == null) {
        break missingId;
      }

      id = R.id.rc_diagnosis;
      RecyclerView rcDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (rcDiagnosis == null) {
        break missingId;
      }

      id = R.id.rc_medical_history_precord;
      RecyclerView rcMedicalHistoryPrecord = ViewBindings.findChildViewById(rootView, id);
      if (rcMedicalHistoryPrecord == null) {
        break missingId;
      }

      id = R.id.rc_medication;
      RecyclerView rcMedication = ViewBindings.findChildViewById(rootView, id);
      if (rcMedication == null) {
        break missingId;
      }

      id = R.id.rl_labResults;
      RelativeLayout rlLabResults = ViewBindings.findChildViewById(rootView, id);
      if (rlLabResults == null) {
        break missingId;
      }

      id = R.id.rv_appointmnetsImages;
      RecyclerView rvAppointmnetsImages = ViewBindings.findChildViewById(rootView, id);
      if (rvAppointmnetsImages == null) {
        break missingId;
      }

      id = R.id.rv_labResults;
      RecyclerView rvLabResults = ViewBindings.findChildViewById(rootView, id);
      if (rvLabResults == null) {
        break missingId;
      }

      id = R.id.rv_symtoms;
      RecyclerView rvSymtoms = ViewBindings.findChildViewById(rootView, id);
      if (rvSymtoms == null) {
        break missingId;
      }

      id = R.id.tvAdditonaImages;
      TextView tvAdditonaImages = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditonaImages == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_dateNTime;
      TextView tvDateNTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvListenAudio;
      TextView tvListenAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvListenAudio == null) {
        break missingId;
      }

      id = R.id.tv_patientNameNAge;
      TextView tvPatientNameNAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNameNAge == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all thirty-seven required
      // views were found.
      id = R.id.tvReasonForV;
      TextView tvReasonForV = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonForV == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and many share one type, so
      // swapping two of the same type would still compile but bind the wrong view to a field.
      return new FragmentMadicalAssistantBinding((FrameLayout) rootView, btnUploadImages, img1,
          img2, img3, img4, imgAllergy, imgDiagnosis, imgLabResults, imgMed, imgMedicalHistroy,
          imgVideoIcon, ivDrugAllergy, ivLabResults, ivMedicalHistory, ivMedication, lab, llImages,
          llImages1, llMedication, llSymptoms, medicationPatientRecord, rcAllergyPatientRecord,
          rcDiagnosis, rcMedicalHistoryPrecord, rcMedication, rlLabResults, rvAppointmnetsImages,
          rvLabResults, rvSymtoms, tvAdditonaImages, tvChat, tvDateNTime, tvDuration, tvListenAudio,
          tvPatientNameNAge, tvReason, tvReasonForV);
    }
    // Turns the numeric ID into its full resource name, such as "com.velsavan.zencey:id/img_1", so the
    // message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a fully populated binding or throws; callers never receive one with a
    // missing reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
