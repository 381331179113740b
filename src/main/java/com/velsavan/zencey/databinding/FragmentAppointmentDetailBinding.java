/*
 * Turns the appointment-detail layout into one object that holds typed references to its root and
 * to every child view that screen code reads. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated tree straight to
 * bind. bind looks up each child by resource id in a fixed order and builds the object only when
 * every lookup succeeds. The private constructor then just stores the references, so screen code
 * can reach each view through a final field without repeated lookups or casts.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is assigned once
 * there, so a binding stays tied to the single view tree it was built from.
 */
public final class FragmentAppointmentDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which is how the ViewBinding interface exposes
   * the top-level view of the inflated layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnUploadImages;

  @NonNull
  public final AppCompatButton btnUploadPhoto;

  @NonNull
  public final LinearLayout docNotesLayApD;

  @NonNull
  public final ImageView ivDrugs;

  @NonNull
  public final ImageView ivImages;

  @NonNull
  public final ImageView ivMedConditon;

  @NonNull
  public final ImageView ivMedication;

  @NonNull
  public final ImageView ivSmptoms;

  @NonNull
  public final RoundedImageView ivUserImage;

  @NonNull
  public final RelativeLayout layRTvAppdetail;

  @NonNull
  public final LinearLayout llBooking;

  @NonNull
  public final LinearLayoutCompat llDateTime;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final LinearLayout llMedication;

  @NonNull
  public final LinearLayout llSymptoms;

  @NonNull
  public final LinearLayout llUpload;

  /**
   * rcMedication and rvMedication further down are two different RecyclerViews, bound from the
   * distinct ids rc_medication and rv_Medication, so filling one leaves the other untouched.
   */
  @NonNull
  public final RecyclerView rcMedication;

  @NonNull
  public final RecyclerView rvAppointmnetsImages;

  @NonNull
  public final RecyclerView rvDrugAllergies;

  @NonNull
  public final RecyclerView rvMedicalCondition;

  @NonNull
  public final RecyclerView rvMedication;

  @NonNull
  public final RecyclerView rvSymtoms;

  /**
   * Declared as an AppCompatButton despite the trailing Tv in its name. The view under
   * schedule_follow_up_tv must be an AppCompatButton or a subclass; otherwise the assignment in
   * bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final AppCompatButton scheduleFollowUpTv;

  @NonNull
  public final TextView tvBookingNumber;

  @NonNull
  public final TextView tvChat;

  /**
   * This field and tvLabTest, tvObjective, tvSubjective and tvTreatmentPlan are typed as EditText
   * despite their tv prefix. Callers therefore get the EditText API, where getText returns an
   * Editable.
   */
  @NonNull
  public final EditText tvClinicalDaignostic;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDocSpeciality;

  @NonNull
  public final EditText tvLabTest;

  @NonNull
  public final TextView tvListenAudio;

  @NonNull
  public final TextView tvListenTreatmentPlan;

  @NonNull
  public final EditText tvObjective;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientSummary;

  /**
   * Like scheduleFollowUpTv, this is an AppCompatButton rather than a TextView, whatever its
   * prefix.
   */
  @NonNull
  public final AppCompatButton tvPrescAppiontDetail;

  @NonNull
  public final TextView tvRateDoctor;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final EditText tvSubjective;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final EditText tvTreatmentPlan;

  /**
   * Typed as a plain TextView, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView vedioImgAapointment;

  /**
   * Only stores its arguments, because bind, its only caller, has already checked every view for
   * presence. Several neighbouring parameters share a type, so the argument list at the end of
   * bind must keep exactly this order; a swap would still compile but bind the wrong view to a
   * field.
   */
  private FragmentAppointmentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnUploadImages, @NonNull AppCompatButton btnUploadPhoto,
      @NonNull LinearLayout docNotesLayApD, @NonNull ImageView ivDrugs, @NonNull ImageView ivImages,
      @NonNull ImageView ivMedConditon, @NonNull ImageView ivMedication,
      @NonNull ImageView ivSmptoms, @NonNull RoundedImageView ivUserImage,
      @NonNull RelativeLayout layRTvAppdetail, @NonNull LinearLayout llBooking,
      @NonNull LinearLayoutCompat llDateTime, @NonNull LinearLayout llImages,
      @NonNull LinearLayout llMedication, @NonNull LinearLayout llSymptoms,
      @NonNull LinearLayout llUpload, @NonNull RecyclerView rcMedication,
      @NonNull RecyclerView rvAppointmnetsImages, @NonNull RecyclerView rvDrugAllergies,
      @NonNull RecyclerView rvMedicalCondition, @NonNull RecyclerView rvMedication,
      @NonNull RecyclerView rvSymtoms, @NonNull AppCompatButton scheduleFollowUpTv,
      @NonNull TextView tvBookingNumber, @NonNull TextView tvChat,
      @NonNull EditText tvClinicalDaignostic, @NonNull TextView tvDate,
      @NonNull TextView tvDocName, @NonNull TextView tvDocSpeciality, @NonNull EditText tvLabTest,
      @NonNull TextView tvListenAudio, @NonNull TextView tvListenTreatmentPlan,
      @NonNull EditText tvObjective, @NonNull TextView tvPatientName,
      @NonNull TextView tvPatientSummary, @NonNull AppCompatButton tvPrescAppiontDetail,
      @NonNull TextView tvRateDoctor, @NonNull TextView tvReason, @NonNull TextView tvStatus,
      @NonNull EditText tvSubjective, @NonNull TextView tvTime, @NonNull EditText tvTreatmentPlan,
      @NonNull TextView vedioImgAapointment) {
    this.rootView = rootView;
    this.btnUploadImages = btnUploadImages;
    this.btnUploadPhoto = btnUploadPhoto;
    this.docNotesLayApD = docNotesLayApD;
    this.ivDrugs = ivDrugs;
    this.ivImages = ivImages;
    this.ivMedConditon = ivMedConditon;
    this.ivMedication = ivMedication;
    this.ivSmptoms = ivSmptoms;
    this.ivUserImage = ivUserImage;
    this.layRTvAppdetail = layRTvAppdetail;
    this.llBooking = llBooking;
    this.llDateTime = llDateTime;
    this.llImages = llImages;
    this.llMedication = llMedication;
    this.llSymptoms = llSymptoms;
    this.llUpload = llUpload;
    this.rcMedication = rcMedication;
    this.rvAppointmnetsImages = rvAppointmnetsImages;
    this.rvDrugAllergies = rvDrugAllergies;
    this.rvMedicalCondition = rvMedicalCondition;
    this.rvMedication = rvMedication;
    this.rvSymtoms = rvSymtoms;
    this.scheduleFollowUpTv = scheduleFollowUpTv;
    this.tvBookingNumber = tvBookingNumber;
    this.tvChat = tvChat;
    this.tvClinicalDaignostic = tvClinicalDaignostic;
    this.tvDate = tvDate;
    this.tvDocName = tvDocName;
    this.tvDocSpeciality = tvDocSpeciality;
    this.tvLabTest = tvLabTest;
    this.tvListenAudio = tvListenAudio;
    this.tvListenTreatmentPlan = tvListenTreatmentPlan;
    this.tvObjective = tvObjective;
    this.tvPatientName = tvPatientName;
    this.tvPatientSummary = tvPatientSummary;
    this.tvPrescAppiontDetail = tvPrescAppiontDetail;
    this.tvRateDoctor = tvRateDoctor;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvSubjective = tvSubjective;
    this.tvTime = tvTime;
    this.tvTreatmentPlan = tvTreatmentPlan;
    this.vedioImgAapointment = vedioImgAapointment;
  }

  /**
   * Returns the LinearLayout that bind received and cast, which is the top of the bound view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the root gets no layout params
   * from a container and stays detached, so the caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_appointment_detail and binds it. parent may be null only when attachToParent
   * is false, because the attach branch calls parent.addView on it directly.
   */
  @NonNull
  public static FragmentAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params for that root. Attaching happens separately
    // below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_appointment_detail, parent, false);
    // When attachToParent is true, the root is appended to parent before binding. If bind then
    // throws, the root is left attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached path reach bind, which is where a layout lacking a
    // required id fails.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and which holds every required id somewhere
   * below that root, including a view inflated elsewhere from the same layout. It returns only a
   * fully populated binding and throws at the first view it cannot find.
   */
  @NonNull
  public static FragmentAppointmentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all failed lookups one shared exit to the code after the block. Only
    // the return at the end of the block leaves the method normally.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found. The error message after the block depends on this.
      id = R.id.btn_uploadImages;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. The result is cast to the declared type, so a view with the right id but an
      // incompatible class throws ClassCastException here.
      AppCompatButton btnUploadImages = ViewBindings.findChildViewById(rootView, id);
      // If rootView is not a ViewGroup, every lookup returns null, so this first check fails and
      // btn_uploadImages is the id reported.
      if (btnUploadImages == null) {
        break missingId;
      }

      id = R.id.btn_uploadPhoto;
      AppCompatButton btnUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPhoto == null) {
        break missingId;
      }

      id = R.id.doc_notes_lay_apD;
      LinearLayout docNotesLayApD = ViewBindings.findChildViewById(rootView, id);
      if (docNotesLayApD == null) {
        break missingId;
      }

      id = R.id.ivDrugs;
      ImageView ivDrugs = ViewBindings.findChildViewById(rootView, id);
      if (ivDrugs == null) {
        break missingId;
      }

      id = R.id.iv_images;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      id = R.id.ivMedConditon;
      ImageView ivMedConditon = ViewBindings.findChildViewById(rootView, id);
      if (ivMedConditon == null) {
        break missingId;
      }

      id = R.id.ivMedication;
      ImageView ivMedication = ViewBindings.findChildViewById(rootView, id);
      if (ivMedication == null) {
        break missingId;
      }

      id = R.id.ivSmptoms;
      ImageView ivSmptoms = ViewBindings.findChildViewById(rootView, id);
      if (ivSmptoms == null) {
        break missingId;
      }

      id = R.id.iv_userImage;
      RoundedImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.layR_tv_appdetail;
      RelativeLayout layRTvAppdetail = ViewBindings.findChildViewById(rootView, id);
      if (layRTvAppdetail == null) {
        break missingId;
      }

      id = R.id.llBooking;
      LinearLayout llBooking = ViewBindings.findChildViewById(rootView, id);
      if (llBooking == null) {
        break missingId;
      }

      id = R.id.ll_dateTime;
      LinearLayoutCompat llDateTime = ViewBindings.findChildViewById(rootView, id);
      if (llDateTime == null) {
        break missingId;
      }

      id = R.id.ll_images;
      LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.llMedication;
      LinearLayout llMedication = ViewBindings.findChildViewById(rootView, id);
      if (llMedication == null) {
        break missingId;
      }

      id = R.id.llSymptoms;
      LinearLayout llSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (llSymptoms == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.rc_medication;
      RecyclerView rcMedication = ViewBindings.findChildViewById(rootView, id);
      if (rcMedication == null) {
        break missingId;
      }

      id = R.id.rv_appointmnetsImages;
      RecyclerView rvAppointmnetsImages = ViewBindings.findChildViewById(rootView, id);
      if (rvAppointmnetsImages == null) {
        break missingId;
      }

      id = R.id.rv_drugAllergies;
      RecyclerView rvDrugAllergies = ViewBindings.findChildViewById(rootView, id);
      if (rvDrugAllergies == null) {
        break missingId;
      }

      id = R.id.rv_medicalCondition;
      RecyclerView rvMedicalCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicalCondition == null) {
        break missingId;
      }

      id = R.id.rv_Medication;
      RecyclerView rvMedication = ViewBindings.findChildViewById(rootView, id);
      if (rvMedication == null) {
        break missingId;
      }

      id = R.id.rv_symtoms;
      RecyclerView rvSymtoms = ViewBindings.findChildViewById(rootView, id);
      if (rvSymtoms == null) {
        break missingId;
      }

      id = R.id.schedule_follow_up_tv;
      AppCompatButton scheduleFollowUpTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFollowUpTv == null) {
        break missingId;
      }

      id = R.id.tv_bookingNumber;
      TextView tvBookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingNumber == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_clinicalDaignostic;
      EditText tvClinicalDaignostic = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicalDaignostic == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_labTest;
      EditText tvLabTest = ViewBindings.findChildViewById(rootView, id);
      if (tvLabTest == null) {
        break missingId;
      }

      id = R.id.tvListenAudio;
      TextView tvListenAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvListenAudio == null) {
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

      id = R.id.tv_patientName;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_PatientSummary;
      TextView tvPatientSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientSummary == null) {
        break missingId;
      }

      id = R.id.tv_presc_appiontDetail;
      AppCompatButton tvPrescAppiontDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescAppiontDetail == null) {
        break missingId;
      }

      id = R.id.tv_rateDoctor;
      TextView tvRateDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDoctor == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_subjective;
      EditText tvSubjective = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjective == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_treatmentPlan;
      EditText tvTreatmentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentPlan == null) {
        break missingId;
      }

      id = R.id.vedio_img_aapointment;
      TextView vedioImgAapointment = ViewBindings.findChildViewById(rootView, id);
      if (vedioImgAapointment == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the root to be a LinearLayout;
      // a tree with any other root type passes every lookup and then throws ClassCastException
      // here.
      return new FragmentAppointmentDetailBinding((LinearLayout) rootView, btnUploadImages,
          btnUploadPhoto, docNotesLayApD, ivDrugs, ivImages, ivMedConditon, ivMedication, ivSmptoms,
          ivUserImage, layRTvAppdetail, llBooking, llDateTime, llImages, llMedication, llSymptoms,
          llUpload, rcMedication, rvAppointmnetsImages, rvDrugAllergies, rvMedicalCondition,
          rvMedication, rvSymtoms, scheduleFollowUpTv, tvBookingNumber, tvChat,
          tvClinicalDaignostic, tvDate, tvDocName, tvDocSpeciality, tvLabTest, tvListenAudio,
          tvListenTreatmentPlan, tvObjective, tvPatientName, tvPatientSummary, tvPrescAppiontDetail,
          tvRateDoctor, tvReason, tvStatus, tvSubjective, tvTime, tvTreatmentPlan,
          vedioImgAapointment);
    }
    // Converts the numeric id left over from the failed lookup into its full resource name. For
    // example, a layout without tv_status yields a name ending in id/tv_status, so the message
    // names the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported. When several are missing, fixing one
    // can make the next run report another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
