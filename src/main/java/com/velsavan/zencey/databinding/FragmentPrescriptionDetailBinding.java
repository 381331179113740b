/*
 * Binds the fragment_prescription_detail layout to typed view references. inflate loads the layout
 * and passes its root to bind. bind looks up each of eleven child views by ID and then builds the
 * instance through the private constructor. Every field is final and set once, so a layout that
 * lacks any of these views makes bind throw rather than return a partial binding. Callers read the
 * views through the public fields and get the top view through getRoot.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPrescriptionDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is typed LinearLayout because bind casts the view it
   * receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPdf;

  @NonNull
  public final AppCompatButton btnPharmacies;

  @NonNull
  public final LinearLayout doctDetailList;

  @NonNull
  public final CircleImageView doctorImgList;

  @NonNull
  public final RelativeLayout drLayListSelectDoctor;

  /**
   * Looked up under R.id.rc_prescription, while the next RecyclerView comes from
   * R.id.rv_MedicationImages; the two lists are told apart only by these IDs.
   */
  @NonNull
  public final RecyclerView rcPrescription;

  /**
   * The mixed-case ID rv_MedicationImages keeps its capitals in the field name, and only the
   * underscore is dropped.
   */
  @NonNull
  public final RecyclerView rvMedicationImages;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvPrescribed;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSpeciality;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the fields
   * is null once an instance exists.
   */
  private FragmentPrescriptionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPdf, @NonNull AppCompatButton btnPharmacies,
      @NonNull LinearLayout doctDetailList, @NonNull CircleImageView doctorImgList,
      @NonNull RelativeLayout drLayListSelectDoctor, @NonNull RecyclerView rcPrescription,
      @NonNull RecyclerView rvMedicationImages, @NonNull TextView tvDocName,
      @NonNull TextView tvPrescribed, @NonNull TextView tvReason, @NonNull TextView tvSpeciality) {
    this.rootView = rootView;
    this.btnPdf = btnPdf;
    this.btnPharmacies = btnPharmacies;
    this.doctDetailList = doctDetailList;
    this.doctorImgList = doctorImgList;
    this.drLayListSelectDoctor = drLayListSelectDoctor;
    this.rcPrescription = rcPrescription;
    this.rvMedicationImages = rvMedicationImages;
    this.tvDocName = tvDocName;
    this.tvPrescribed = tvPrescribed;
    this.tvReason = tvReason;
    this.tvSpeciality = tvSpeciality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the root element are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent but
    // still return the layout's own root. If it attached inside inflate, it would return parent
    // instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_prescription_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // that is missing. The checks run in the order written, and no later view is searched once one
    // fails.
    missingId: {
      id = R.id.btn_pdf;
      AppCompatButton btnPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf == null) {
        break missingId;
      }

      id = R.id.btn_pharmacies;
      AppCompatButton btnPharmacies = ViewBindings.findChildViewById(rootView, id);
      if (btnPharmacies == null) {
        break missingId;
      }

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

      id = R.id.rc_prescription;
      RecyclerView rcPrescription = ViewBindings.findChildViewById(rootView, id);
      if (rcPrescription == null) {
        break missingId;
      }

      id = R.id.rv_MedicationImages;
      RecyclerView rvMedicationImages = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicationImages == null) {
        break missingId;
      }

      id = R.id.tv_docName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_prescribed;
      TextView tvPrescribed = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescribed == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_speciality;
      TextView tvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciality == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the view passed to bind
      // to be a LinearLayout; otherwise a ClassCastException is thrown here.
      return new FragmentPrescriptionDetailBinding((LinearLayout) rootView, btnPdf, btnPharmacies,
          doctDetailList, doctorImgList, drLayListSelectDoctor, rcPrescription, rvMedicationImages,
          tvDocName, tvPrescribed, tvReason, tvSpeciality);
    }
    // Example: if btn_pdf is found but btn_pharmacies is not, id still holds R.id.btn_pharmacies.
    // getResourceName returns the package:type/entry form, so the message ends in
    // id/btn_pharmacies.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
