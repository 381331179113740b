/*
 * Wraps the fragment_rate_the_doctor layout, whose root is a LinearLayout, in an object with a
 * field for each of its twelve required children: four rating bars, a comment field, two buttons,
 * a check image, a rounded doctor image and three text labels. inflate creates the tree from the
 * layout resource and passes it to bind. bind finds each child by id, in a fixed order, and either
 * builds the binding with all twelve or throws naming the first id that is missing. A returned
 * binding therefore never has a null field, and it holds only view references, with no state of
 * its own.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

public final class FragmentRateTheDoctorBinding implements ViewBinding {
  /**
   * Top view of the tree; bind casts its argument to LinearLayout, so a root of another class
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFavDocTv;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final RoundedImageView doctorImgAppointment;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RatingBar ratingBarCompassionate;

  @NonNull
  public final RatingBar ratingBarCompetent;

  @NonNull
  public final RatingBar ratingBarFriendly;

  @NonNull
  public final EditText tvComment;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDocSpeciality;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private FragmentRateTheDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addFavDocTv, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnSubmit, @NonNull ImageView checkImg,
      @NonNull RoundedImageView doctorImgAppointment, @NonNull RatingBar ratingBar,
      @NonNull RatingBar ratingBarCompassionate, @NonNull RatingBar ratingBarCompetent,
      @NonNull RatingBar ratingBarFriendly, @NonNull EditText tvComment,
      @NonNull TextView tvDocName, @NonNull TextView tvDocSpeciality) {
    this.rootView = rootView;
    this.addFavDocTv = addFavDocTv;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.checkImg = checkImg;
    this.doctorImgAppointment = doctorImgAppointment;
    this.ratingBar = ratingBar;
    this.ratingBarCompassionate = ratingBarCompassionate;
    this.ratingBarCompetent = ratingBarCompetent;
    this.ratingBarFriendly = ratingBarFriendly;
    this.tvComment = tvComment;
    this.tvDocName = tvDocName;
    this.tvDocSpeciality = tvDocSpeciality;
  }

  /**
   * Returns the same LinearLayout on every call, typed so that callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the view detached, with no LayoutParams taken from a container.
   */
  @NonNull
  public static FragmentRateTheDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only together with attachToParent false, because a true flag calls
   * parent.addView.
   */
  @NonNull
  public static FragmentRateTheDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root, not parent; parent is still used to
    // build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_rate_the_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's result is cast to the declared widget type as it is assigned. A child that
   * exists but has the wrong class, such as a plain ImageView at doctor_img_appointment where
   * RoundedImageView is declared, throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static FragmentRateTheDoctorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The return inside the block exits the method, so code after the block runs only when a break
    // was taken.
    missingId: {
      // Ids are checked in this order, and checking stops at the first absent one. If both
      // btn_cancel and tv_comment were missing, only btn_cancel would be named.
      id = R.id.add_fav_doc_tv;
      TextView addFavDocTv = ViewBindings.findChildViewById(rootView, id);
      if (addFavDocTv == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.check_img;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      // The view must be a RoundedImageView or a subclass of it, or the assignment throws
      // ClassCastException.
      id = R.id.doctor_img_appointment;
      RoundedImageView doctorImgAppointment = ViewBindings.findChildViewById(rootView, id);
      if (doctorImgAppointment == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarCompassionate;
      RatingBar ratingBarCompassionate = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarCompassionate == null) {
        break missingId;
      }

      id = R.id.ratingBarCompetent;
      RatingBar ratingBarCompetent = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarCompetent == null) {
        break missingId;
      }

      id = R.id.ratingBarFriendly;
      RatingBar ratingBarFriendly = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarFriendly == null) {
        break missingId;
      }

      // Typed EditText, so the layout must put an editable field under this id.
      id = R.id.tv_comment;
      EditText tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      // Reached only when all twelve lookups found a view.
      return new FragmentRateTheDoctorBinding((LinearLayout) rootView, addFavDocTv, btnCancel,
          btnSubmit, checkImg, doctorImgAppointment, ratingBar, ratingBarCompassionate,
          ratingBarCompetent, ratingBarFriendly, tvComment, tvDocName, tvDocSpeciality);
    }
    // Resolves the int id to its full resource name; a missing tv_docName, for example, yields a
    // message ending in "id/tv_docName".
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the id name, so the absent view can be found from the
    // message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
