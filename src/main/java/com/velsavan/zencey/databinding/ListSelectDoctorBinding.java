/*
 * Gives typed access to the ten child views of the list_select_doctor layout, including two
 * container views and a RatingBar, through one object built per inflated row. The inflate
 * overloads create the tree, and bind resolves every child by id in a fixed order. Any absent id
 * aborts the build with an exception naming that id, so a returned binding always has every field
 * set. The root is read back through getRoot and must be a LinearLayout.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListSelectDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conturyNameId;

  @NonNull
  public final LinearLayout doctDetailList;

  @NonNull
  public final CircleImageView doctorImgList;

  @NonNull
  public final RelativeLayout drLayListSelectDoctor;

  @NonNull
  public final ImageView ivOnlineImg;

  @NonNull
  public final TextView lan;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvDrName;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSpeciality;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ListSelectDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conturyNameId, @NonNull LinearLayout doctDetailList,
      @NonNull CircleImageView doctorImgList, @NonNull RelativeLayout drLayListSelectDoctor,
      @NonNull ImageView ivOnlineImg, @NonNull TextView lan, @NonNull RatingBar ratingBar,
      @NonNull TextView tvDrName, @NonNull TextView tvLanguage, @NonNull TextView tvSpeciality) {
    this.rootView = rootView;
    this.conturyNameId = conturyNameId;
    this.doctDetailList = doctDetailList;
    this.doctorImgList = doctorImgList;
    this.drLayListSelectDoctor = drLayListSelectDoctor;
    this.ivOnlineImg = ivOnlineImg;
    this.lan = lan;
    this.ratingBar = ratingBar;
    this.tvDrName = tvDrName;
    this.tvLanguage = tvLanguage;
    this.tvSpeciality = tvSpeciality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSelectDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached;
    // the caller must add it somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSelectDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the inflated root as the returned
    // view. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_select_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSelectDoctorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, skipping
    // the constructor.
    missingId: {
      // Ten lookups in a fixed order. If both contury_name_id and tv_speciality are absent, the
      // error names contury_name_id because it is checked first.
      id = R.id.contury_name_id;
      TextView conturyNameId = ViewBindings.findChildViewById(rootView, id);
      if (conturyNameId == null) {
        break missingId;
      }

      // Container views such as doct_detail_list and dr_lay_list_select_doctor are required the
      // same way as the text and image views.
      id = R.id.doct_detail_list;
      LinearLayout doctDetailList = ViewBindings.findChildViewById(rootView, id);
      if (doctDetailList == null) {
        break missingId;
      }

      id = R.id.doctorImgList;
      CircleImageView doctorImgList = ViewBindings.findChildViewById(rootView, id);
      if (doctorImgList == null) {
        break missingId;
      }

      id = R.id.dr_lay_list_select_doctor;
      RelativeLayout drLayListSelectDoctor = ViewBindings.findChildViewById(rootView, id);
      if (drLayListSelectDoctor == null) {
        break missingId;
      }

      id = R.id.iv_onlineImg;
      ImageView ivOnlineImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineImg == null) {
        break missingId;
      }

      id = R.id.lan;
      TextView lan = ViewBindings.findChildViewById(rootView, id);
      if (lan == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_dr_name;
      TextView tvDrName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrName == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_speciality;
      TextView tvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciality == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups pass, so a missing id is reported before
      // a wrong root type causes a ClassCastException.
      return new ListSelectDoctorBinding((LinearLayout) rootView, conturyNameId, doctDetailList,
          doctorImgList, drLayListSelectDoctor, ivOnlineImg, lan, ratingBar, tvDrName, tvLanguage,
          tvSpeciality);
    }
    // id still holds the value set just before the failed lookup, which makes the message name the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
