/*
 * Wraps the list_prescription_doctor layout, a LinearLayout root with thirteen required children:
 * a CircleImageView, an ImageView, three container layouts and eight text views. The two inflate
 * overloads build the tree and pass its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind checks the ids one by one in declaration order, storing each in id
 * before the lookup. Any null breaks out of the labeled block to the single throw, which reports
 * that id and skips the rest, so a binding exists only when all thirteen views were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable holders: the root and each child reference are final and come only from
 * bind through the private constructor.
 */
public final class ListPrescriptionDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doctDetailList;

  /**
   * Cast to CircleImageView on assignment in bind, so a view of a different class under
   * R.id.doctor_img_list fails with ClassCastException rather than a null.
   */
  @NonNull
  public final CircleImageView doctorImgList;

  @NonNull
  public final RelativeLayout drLayListSelectDoctor;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final LinearLayout llDocNotes;

  @NonNull
  public final TextView tvClinicalDaignostic;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvLabTest;

  @NonNull
  public final TextView tvObjective;

  @NonNull
  public final TextView tvPrescribed;

  @NonNull
  public final TextView tvSpeciality;

  @NonNull
  public final TextView tvSubjective;

  @NonNull
  public final TextView tvTreatmentPlan;

  /**
   * Parameter order must match the order in which bind passes its locals, since most are TextView
   * and a swap would still compile.
   */
  private ListPrescriptionDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout doctDetailList, @NonNull CircleImageView doctorImgList,
      @NonNull RelativeLayout drLayListSelectDoctor, @NonNull ImageView ivDrop,
      @NonNull LinearLayout llDocNotes, @NonNull TextView tvClinicalDaignostic,
      @NonNull TextView tvDocName, @NonNull TextView tvLabTest, @NonNull TextView tvObjective,
      @NonNull TextView tvPrescribed, @NonNull TextView tvSpeciality,
      @NonNull TextView tvSubjective, @NonNull TextView tvTreatmentPlan) {
    this.rootView = rootView;
    this.doctDetailList = doctDetailList;
    this.doctorImgList = doctorImgList;
    this.drLayListSelectDoctor = drLayListSelectDoctor;
    this.ivDrop = ivDrop;
    this.llDocNotes = llDocNotes;
    this.tvClinicalDaignostic = tvClinicalDaignostic;
    this.tvDocName = tvDocName;
    this.tvLabTest = tvLabTest;
    this.tvObjective = tvObjective;
    this.tvPrescribed = tvPrescribed;
    this.tvSpeciality = tvSpeciality;
    this.tvSubjective = tvSubjective;
    this.tvTreatmentPlan = tvTreatmentPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout narrowed from the View that ViewBinding declares, so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ListPrescriptionDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no layout params from one, nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPrescriptionDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root for bind; with attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.list_prescription_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPrescriptionDoctorBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // For a layout lacking only tv_subjective, the first eleven checks pass and the twelfth breaks
    // out with id set to R.id.tv_subjective, so tv_treatmentPlan is never looked up.
    missingId: {
      id = R.id.doct_detail_list;
      LinearLayout doctDetailList = ViewBindings.findChildViewById(rootView, id);
      if (doctDetailList == null) {
        break missingId;
      }

      id = R.id.doctor_img_list;
      CircleImageView doctorImgList = ViewBindings.findChildViewById(rootView, id);
      if (doctorImgList == null) {
        break missingId;
      }

      id = R.id.dr_lay_list_select_doctor;
      RelativeLayout drLayListSelectDoctor = ViewBindings.findChildViewById(rootView, id);
      if (drLayListSelectDoctor == null) {
        break missingId;
      }

      id = R.id.iv_drop;
      ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.ll_docNotes;
      LinearLayout llDocNotes = ViewBindings.findChildViewById(rootView, id);
      if (llDocNotes == null) {
        break missingId;
      }

      id = R.id.tv_clinicalDaignostic;
      TextView tvClinicalDaignostic = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicalDaignostic == null) {
        break missingId;
      }

      id = R.id.tv_docName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_labTest;
      TextView tvLabTest = ViewBindings.findChildViewById(rootView, id);
      if (tvLabTest == null) {
        break missingId;
      }

      id = R.id.tv_objective;
      TextView tvObjective = ViewBindings.findChildViewById(rootView, id);
      if (tvObjective == null) {
        break missingId;
      }

      id = R.id.tv_prescribed;
      TextView tvPrescribed = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescribed == null) {
        break missingId;
      }

      id = R.id.tv_speciality;
      TextView tvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciality == null) {
        break missingId;
      }

      id = R.id.tv_subjective;
      TextView tvSubjective = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjective == null) {
        break missingId;
      }

      id = R.id.tv_treatmentPlan;
      TextView tvTreatmentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentPlan == null) {
        break missingId;
      }

      // Only reached with all thirteen views non-null; the cast requires rootView to be a
      // LinearLayout.
      return new ListPrescriptionDoctorBinding((LinearLayout) rootView, doctDetailList,
          doctorImgList, drLayListSelectDoctor, ivDrop, llDocNotes, tvClinicalDaignostic, tvDocName,
          tvLabTest, tvObjective, tvPrescribed, tvSpeciality, tvSubjective, tvTreatmentPlan);
    }
    // The name comes back in package:type/entry form, for example com.velsavan.zencey:id/tv_labTest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
