/*
 * Gives field access to the eleven child views of the list_prescription layout. A LinearLayout
 * root contains an AppCompatButton, a RoundedImageView, an ImageView, a RecyclerView, three
 * container layouts and four text views. The inflate overloads create the tree from
 * R.layout.list_prescription and delegate to bind, which resolves the ids in declaration order
 * from btnBuyyALl to tvViewPDF. Each lookup first records its id, so a null at any step breaks out
 * of the labeled block and the trailing throw names that id. Nothing is constructed unless all
 * eleven children are found.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

/**
 * Fields are final and set once in the private constructor, so a binding always refers to the tree
 * it was bound to.
 */
public final class ListPrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.btnBuyyALl, the first id bind checks; if it is absent, the message names it
   * and no other lookup runs.
   */
  @NonNull
  public final AppCompatButton btnBuyyALl;

  @NonNull
  public final LinearLayout doctDetailList;

  @NonNull
  public final RoundedImageView doctorImgList;

  @NonNull
  public final RelativeLayout drLayListSelectDoctor;

  @NonNull
  public final ImageView ivexpCOllapse;

  @NonNull
  public final LinearLayout llListMed;

  /**
   * Only the RecyclerView itself is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDrugs;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvPrescribed;

  @NonNull
  public final TextView tvSpeciality;

  @NonNull
  public final TextView tvViewPDF;

  private ListPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBuyyALl, @NonNull LinearLayout doctDetailList,
      @NonNull RoundedImageView doctorImgList, @NonNull RelativeLayout drLayListSelectDoctor,
      @NonNull ImageView ivexpCOllapse, @NonNull LinearLayout llListMed,
      @NonNull RecyclerView rvDrugs, @NonNull TextView tvDocName, @NonNull TextView tvPrescribed,
      @NonNull TextView tvSpeciality, @NonNull TextView tvViewPDF) {
    this.rootView = rootView;
    this.btnBuyyALl = btnBuyyALl;
    this.doctDetailList = doctDetailList;
    this.doctorImgList = doctorImgList;
    this.drLayListSelectDoctor = drLayListSelectDoctor;
    this.ivexpCOllapse = ivexpCOllapse;
    this.llListMed = llListMed;
    this.rvDrugs = rvDrugs;
    this.tvDocName = tvDocName;
    this.tvPrescribed = tvPrescribed;
    this.tvSpeciality = tvSpeciality;
    this.tvViewPDF = tvViewPDF;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new root detached and without a parent's layout params.
   */
  @NonNull
  public static ListPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root; a true attachToParent
    // then adds that root to parent, which must not be null.
    View root = inflater.inflate(R.layout.list_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPrescriptionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Across eleven lookups, a layout that has every view but rvDrugs passes the first six checks
    // and breaks out on the seventh, leaving id at R.id.rvDrugs.
    missingId: {
      id = R.id.btnBuyyALl;
      AppCompatButton btnBuyyALl = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyyALl == null) {
        break missingId;
      }

      id = R.id.doct_detail_list;
      LinearLayout doctDetailList = ViewBindings.findChildViewById(rootView, id);
      if (doctDetailList == null) {
        break missingId;
      }

      id = R.id.doctor_img_list;
      RoundedImageView doctorImgList = ViewBindings.findChildViewById(rootView, id);
      if (doctorImgList == null) {
        break missingId;
      }

      id = R.id.dr_lay_list_select_doctor;
      RelativeLayout drLayListSelectDoctor = ViewBindings.findChildViewById(rootView, id);
      if (drLayListSelectDoctor == null) {
        break missingId;
      }

      id = R.id.ivexpCOllapse;
      ImageView ivexpCOllapse = ViewBindings.findChildViewById(rootView, id);
      if (ivexpCOllapse == null) {
        break missingId;
      }

      id = R.id.ll_listMed;
      LinearLayout llListMed = ViewBindings.findChildViewById(rootView, id);
      if (llListMed == null) {
        break missingId;
      }

      id = R.id.rvDrugs;
      RecyclerView rvDrugs = ViewBindings.findChildViewById(rootView, id);
      if (rvDrugs == null) {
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

      id = R.id.tv_speciality;
      TextView tvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciality == null) {
        break missingId;
      }

      id = R.id.tvViewPDF;
      TextView tvViewPDF = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPDF == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; rootView must be a LinearLayout or the cast
      // throws.
      return new ListPrescriptionBinding((LinearLayout) rootView, btnBuyyALl, doctDetailList,
          doctorImgList, drLayListSelectDoctor, ivexpCOllapse, llListMed, rvDrugs, tvDocName,
          tvPrescribed, tvSpeciality, tvViewPDF);
    }
    // The message carries the full resource name, for example com.velsavan.zencey:id/ll_listMed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
