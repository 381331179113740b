/*
 * Ties the views of the fragment_patient_records layout to typed, final fields so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which always end in bind, or pass a root they already hold straight to bind.
 * bind looks up eighteen child views by id in a fixed order and builds the object only when every
 * one is found. The first id that is missing is turned into its resource name and thrown as a
 * NullPointerException. getRoot then returns the FrameLayout that was passed to bind.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentPatientRecordsBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the view it receives to FrameLayout, so a root of any other view
   * class fails there with a ClassCastException and no binding is built.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every view field here, this is set once in the constructor and is never null, because the
   * constructor is reached only after bind has found all eighteen views.
   */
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
  public final ImageView lab;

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
  public final RecyclerView rvLabResults;

  @NonNull
  public final TextView tvPatientNameNAge;

  /**
   * Private, so bind is the only way to create an instance; the constructor stores the views it is
   * given without further checks.
   */
  private FragmentPatientRecordsBinding(@NonNull FrameLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull RelativeLayout imgAllergy, @NonNull RelativeLayout imgDiagnosis,
      @NonNull RelativeLayout imgLabResults, @NonNull RelativeLayout imgMed,
      @NonNull RelativeLayout imgMedicalHistroy, @NonNull ImageView lab,
      @NonNull RelativeLayout medicationPatientRecord,
      @NonNull RecyclerView rcAllergyPatientRecord, @NonNull RecyclerView rcDiagnosis,
      @NonNull RecyclerView rcMedicalHistoryPrecord, @NonNull RecyclerView rcMedication,
      @NonNull RelativeLayout rlLabResults, @NonNull RecyclerView rvLabResults,
      @NonNull TextView tvPatientNameNAge) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgAllergy = imgAllergy;
    this.imgDiagnosis = imgDiagnosis;
    this.imgLabResults = imgLabResults;
    this.imgMed = imgMed;
    this.imgMedicalHistroy = imgMedicalHistroy;
    this.lab = lab;
    this.medicationPatientRecord = medicationPatientRecord;
    this.rcAllergyPatientRecord = rcAllergyPatientRecord;
    this.rcDiagnosis = rcDiagnosis;
    this.rcMedicalHistoryPrecord = rcMedicalHistoryPrecord;
    this.rcMedication = rcMedication;
    this.rlLabResults = rlLabResults;
    this.rvLabResults = rvLabResults;
    this.tvPatientNameNAge = tvPatientNameNAge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching, so the layout_ attributes on the
   * root are not turned into layout params.
   */
  @NonNull
  public static FragmentPatientRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because the new root is added to it with addView.
   */
  @NonNull
  public static FragmentPatientRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. Passing parent still lets the inflater
    // build the root's layout params from it, and the inflater returns the root view itself rather
    // than the parent, so bind receives the FrameLayout it expects.
    View root = inflater.inflate(R.layout.fragment_patient_records, parent, false);
    // Attaching happens here, after inflation, so the same root is both added to parent and passed
    // to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: any lookup that comes back null ends the labeled block, and nothing is
   * constructed.
   */
  @NonNull
  public static FragmentPatientRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works as a single error exit. Every break leaves id holding the id that
    // was not found, and only a full pass reaches the return inside. The label and the String
    // local below both use the name missingId, which Java allows because labels live in their own
    // namespace.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported. For instance, with both img_3 and lab absent, the message names
      // img_3.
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
      // From here the five img_ ids are bound as RelativeLayout, not ImageView. The generic result
      // is cast to the declared type at this assignment, so a view of another class under one of
      // these ids fails here with a ClassCastException.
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

      id = R.id.lab;
      ImageView lab = ViewBindings.findChildViewById(rootView, id);
      if (lab == null) {
        break missingId;
      }

      id = R.id.medication_patient_record;
      RelativeLayout medicationPatientRecord = ViewBindings.findChildViewById(rootView, id);
      if (medicationPatientRecord == null) {
        break missingId;
      }

      id = R.id.rc_allergy_patient_record;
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

      id = R.id.rv_labResults;
      RecyclerView rvLabResults = ViewBindings.findChildViewById(rootView, id);
      if (rvLabResults == null) {
        break missingId;
      }

      id = R.id.tv_patientNameNAge;
      TextView tvPatientNameNAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNameNAge == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded. The cast requires the view passed
      // to bind to be a FrameLayout.
      return new FragmentPatientRecordsBinding((FrameLayout) rootView, img1, img2, img3, img4,
          imgAllergy, imgDiagnosis, imgLabResults, imgMed, imgMedicalHistroy, lab,
          medicationPatientRecord, rcAllergyPatientRecord, rcDiagnosis, rcMedicalHistoryPrecord,
          rcMedication, rlLabResults, rvLabResults, tvPatientNameNAge);
    }
    // Reached only after a break. For example, a missing img_1 gives "Missing required view with
    // ID: com.velsavan.zencey:id/img_1".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause, and a missing view
    // fails at binding time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
