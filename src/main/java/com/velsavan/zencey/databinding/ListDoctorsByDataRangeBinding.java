/*
 * Wraps the list_doctors_by_data_range layout, whose LinearLayout root also serves as the
 * llDoctorDetails field. The other fields are a button, an image, a nested LinearLayout, a
 * RecyclerView and two text views. Either inflate overload leads into bind, which resolves each
 * child by id in a fixed order and throws on the first one that is absent.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListDoctorsByDataRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final ImageView doctorImgList;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of searching.
   * Changes made through this field and through getRoot() act on one view.
   */
  @NonNull
  public final LinearLayout llDoctorDetails;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvSlots;

  @NonNull
  public final TextView tvDrName;

  @NonNull
  public final TextView tvSpeciality;

  /**
   * Only bind calls this constructor, and only after every child lookup has returned non-null.
   */
  private ListDoctorsByDataRangeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConnect, @NonNull ImageView doctorImgList,
      @NonNull LinearLayout llDoctorDetails, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvSlots, @NonNull TextView tvDrName, @NonNull TextView tvSpeciality) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.doctorImgList = doctorImgList;
    this.llDoctorDetails = llDoctorDetails;
    this.llTop = llTop;
    this.rvSlots = rvSlots;
    this.tvDrName = tvDrName;
    this.tvSpeciality = tvSpeciality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDoctorsByDataRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDoctorsByDataRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies the
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.list_doctors_by_data_range, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDoctorsByDataRangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the most recent lookup, and the error message after the block relies on
    // that.
    missingId: {
      id = R.id.btn_connect;
      AppCompatButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.doctorImgList;
      ImageView doctorImgList = ViewBindings.findChildViewById(rootView, id);
      if (doctorImgList == null) {
        break missingId;
      }

      // No id is set or checked here. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llDoctorDetails = (LinearLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_slots;
      RecyclerView rvSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvSlots == null) {
        break missingId;
      }

      id = R.id.tv_drName;
      TextView tvDrName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrName == null) {
        break missingId;
      }

      id = R.id.tv_speciality;
      TextView tvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciality == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as llDoctorDetails.
      return new ListDoctorsByDataRangeBinding((LinearLayout) rootView, btnConnect, doctorImgList,
          llDoctorDetails, llTop, rvSlots, tvDrName, tvSpeciality);
    }
    // For example, when rv_slots is missing, id holds R.id.rv_slots and the message ends with that
    // resource name in package:id/rv_slots form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
