/*
 * Exposes the nine child views of the list_payment_history layout: a LinearLayout root holding a
 * CircleImageView, two container layouts and six text views. inflate builds the tree and hands its
 * root to bind, or a caller passes an existing root to bind directly. bind checks the ids one at a
 * time, from doct_detail_list through tv_txnNum, writing each into id before looking it up. The
 * first null breaks out of the labeled block to a single throw, so later ids are never checked,
 * and only a full set of non-null views reaches the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds no state beyond the root and its children, all fixed at construction, so one binding stays
 * tied to one inflated tree.
 */
public final class ListPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doctDetailList;

  /**
   * Looked up under R.id.doctor_img_list and cast to CircleImageView on assignment, so the
   * layout's view with that id has to be one.
   */
  @NonNull
  public final CircleImageView doctorImgList;

  @NonNull
  public final RelativeLayout drLayListSelectDoctor;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvPrescribed;

  @NonNull
  public final TextView tvSpeciality;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTxnNum;

  /**
   * Private, so each instance comes from bind, which has already checked every argument for null.
   */
  private ListPaymentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout doctDetailList, @NonNull CircleImageView doctorImgList,
      @NonNull RelativeLayout drLayListSelectDoctor, @NonNull TextView tvAmount,
      @NonNull TextView tvDocName, @NonNull TextView tvPrescribed, @NonNull TextView tvSpeciality,
      @NonNull TextView tvStatus, @NonNull TextView tvTxnNum) {
    this.rootView = rootView;
    this.doctDetailList = doctDetailList;
    this.doctorImgList = doctorImgList;
    this.drLayListSelectDoctor = drLayListSelectDoctor;
    this.tvAmount = tvAmount;
    this.tvDocName = tvDocName;
    this.tvPrescribed = tvPrescribed;
    this.tvSpeciality = tvSpeciality;
    this.tvStatus = tvStatus;
    this.tvTxnNum = tvTxnNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root rather than parent; when attachToParent is true,
    // that root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.list_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPaymentHistoryBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // If doct_detail_list is absent, the very first check breaks out and none of the remaining
    // eight ids is looked up.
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

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_txnNum;
      TextView tvTxnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnNum == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, the layout's root, or this cast throws
      // ClassCastException.
      return new ListPaymentHistoryBinding((LinearLayout) rootView, doctDetailList, doctorImgList,
          drLayListSelectDoctor, tvAmount, tvDocName, tvPrescribed, tvSpeciality, tvStatus,
          tvTxnNum);
    }
    // For example, a layout without tv_txnNum yields com.velsavan.zencey:id/tv_txnNum in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
