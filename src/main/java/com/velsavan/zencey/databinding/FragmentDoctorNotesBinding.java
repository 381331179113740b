/*
 * Holds typed references to the 18 child views of the fragment_doctor_notes layout: text inputs,
 * two RecyclerViews, a submit button and the layouts around them. The inflate methods inflate that
 * layout and pass its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * looks up each child by id in a fixed order and builds an instance only when all of them exist.
 * Otherwise it throws a NullPointerException naming the first missing id. getRoot returns the
 * FrameLayout that bind received.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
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

/**
 * Implements ViewBinding so generic code can get the layout root through getRoot; each public
 * field holds the view with the matching id and is never null in a constructed instance.
 */
public final class FragmentDoctorNotesBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it receives to FrameLayout to fill this, so the
   * layout's root element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addMedication;

  @NonNull
  public final AutoCompleteTextView autoCompleteMedicine;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final LinearLayout autoLayDoctorNotes;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final RelativeLayout idRlBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llMedicationNSubmit;

  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final RecyclerView rcDoctorNotes;

  @NonNull
  public final RecyclerView rcMedication;

  /**
   * Typed as EditText despite the tv prefix, as are tvLabTest, tvObjective, tvSubjective and
   * tvTreatmentPlan, while tvListenTreatmentPlan and tvRecordAudio are plain TextViews.
   */
  @NonNull
  public final EditText tvClinicalDaignostic;

  @NonNull
  public final EditText tvLabTest;

  @NonNull
  public final TextView tvListenTreatmentPlan;

  @NonNull
  public final EditText tvObjective;

  @NonNull
  public final TextView tvRecordAudio;

  @NonNull
  public final EditText tvSubjective;

  @NonNull
  public final EditText tvTreatmentPlan;

  /**
   * Private so that bind, which has already checked every view for null, is the only way to build
   * an instance.
   */
  private FragmentDoctorNotesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addMedication, @NonNull AutoCompleteTextView autoCompleteMedicine,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull LinearLayout autoLayDoctorNotes,
      @NonNull AppCompatButton btnSubmit, @NonNull RelativeLayout idRlBack,
      @NonNull ImageView imgSearch, @NonNull LinearLayout llMedicationNSubmit,
      @NonNull LinearLayout mainLay, @NonNull RecyclerView rcDoctorNotes,
      @NonNull RecyclerView rcMedication, @NonNull EditText tvClinicalDaignostic,
      @NonNull EditText tvLabTest, @NonNull TextView tvListenTreatmentPlan,
      @NonNull EditText tvObjective, @NonNull TextView tvRecordAudio,
      @NonNull EditText tvSubjective, @NonNull EditText tvTreatmentPlan) {
    this.rootView = rootView;
    this.addMedication = addMedication;
    this.autoCompleteMedicine = autoCompleteMedicine;
    this.autoCompleteTextView = autoCompleteTextView;
    this.autoLayDoctorNotes = autoLayDoctorNotes;
    this.btnSubmit = btnSubmit;
    this.idRlBack = idRlBack;
    this.imgSearch = imgSearch;
    this.llMedicationNSubmit = llMedicationNSubmit;
    this.mainLay = mainLay;
    this.rcDoctorNotes = rcDoctorNotes;
    this.rcMedication = rcMedication;
    this.tvClinicalDaignostic = tvClinicalDaignostic;
    this.tvLabTest = tvLabTest;
    this.tvListenTreatmentPlan = tvListenTreatmentPlan;
    this.tvObjective = tvObjective;
    this.tvRecordAudio = tvRecordAudio;
    this.tvSubjective = tvSubjective;
    this.tvTreatmentPlan = tvTreatmentPlan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doctor_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorNotesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block ends in a return, so the throw after it is reached only through a break.
    missingId: {
      // Ids keep their layout spelling, such as add_medication for addMedication, so search the
      // layout for that form when tracing a field.
      id = R.id.add_medication;
      ImageView addMedication = ViewBindings.findChildViewById(rootView, id);
      if (addMedication == null) {
        break missingId;
      }

      id = R.id.autoCompleteMedicine;
      AutoCompleteTextView autoCompleteMedicine = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteMedicine == null) {
        break missingId;
      }

      id = R.id.autoCompleteTextView;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.auto_lay_doctor_notes;
      LinearLayout autoLayDoctorNotes = ViewBindings.findChildViewById(rootView, id);
      if (autoLayDoctorNotes == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.id_rl_back;
      RelativeLayout idRlBack = ViewBindings.findChildViewById(rootView, id);
      if (idRlBack == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll_medicationNSubmit;
      LinearLayout llMedicationNSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llMedicationNSubmit == null) {
        break missingId;
      }

      id = R.id.main_lay;
      LinearLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.rc_doctor_notes;
      RecyclerView rcDoctorNotes = ViewBindings.findChildViewById(rootView, id);
      if (rcDoctorNotes == null) {
        break missingId;
      }

      id = R.id.rc_medication;
      RecyclerView rcMedication = ViewBindings.findChildViewById(rootView, id);
      if (rcMedication == null) {
        break missingId;
      }

      id = R.id.tv_clinicalDaignostic;
      EditText tvClinicalDaignostic = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicalDaignostic == null) {
        break missingId;
      }

      id = R.id.tv_labTest;
      EditText tvLabTest = ViewBindings.findChildViewById(rootView, id);
      if (tvLabTest == null) {
        break missingId;
      }

      id = R.id.tvListenTreatmentPlan;
      TextView tvListenTreatmentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvListenTreatmentPlan == null) {
        break missingId;
      }

      id = R.id.tv_objective;
      EditText tvObjective = ViewBindings.findChildViewById(rootView, id);
      if (tvObjective == null) {
        break missingId;
      }

      id = R.id.tvRecordAudio;
      TextView tvRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordAudio == null) {
        break missingId;
      }

      id = R.id.tv_subjective;
      EditText tvSubjective = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjective == null) {
        break missingId;
      }

      id = R.id.tv_treatmentPlan;
      EditText tvTreatmentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentPlan == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a FrameLayout; the arguments must follow
      // the constructor's parameter order, since several share a type and a swap would still
      // compile.
      return new FragmentDoctorNotesBinding((FrameLayout) rootView, addMedication,
          autoCompleteMedicine, autoCompleteTextView, autoLayDoctorNotes, btnSubmit, idRlBack,
          imgSearch, llMedicationNSubmit, mainLay, rcDoctorNotes, rcMedication,
          tvClinicalDaignostic, tvLabTest, tvListenTreatmentPlan, tvObjective, tvRecordAudio,
          tvSubjective, tvTreatmentPlan);
    }
    // getResourceName turns the stored id into a full resource name for the message; if several
    // views are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
