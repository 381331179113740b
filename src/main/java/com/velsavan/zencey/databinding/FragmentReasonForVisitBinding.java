/*
 * Binds the fragment_reason_for_visit layout, whose root is a LinearLayout, to its ten required
 * children. These include two radio buttons, a family-member spinner, a reason text field, a
 * continue button and two nested layouts. inflate turns the layout resource into a view tree and
 * passes it to bind. bind looks up every child by id in a fixed order and either returns a binding
 * holding all of them or throws naming the first missing id. Fields are final and set once, so a
 * returned binding always refers to the same non-null views.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentReasonForVisitBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so any other root class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton continueBtnReasonVisit;

  @NonNull
  public final ImageView doctorSpe;

  @NonNull
  public final LinearLayoutCompat llReasonFileds;

  @NonNull
  public final LinearLayout llSpinnerlayout;

  @NonNull
  public final RadioButton rbFamilyMember;

  @NonNull
  public final RadioButton rbSelfButton;

  @NonNull
  public final Spinner spinnerFamilyMembers;

  @NonNull
  public final EditText tvReason;

  @NonNull
  public final TextView tvReasonHeading;

  @NonNull
  public final TextView tvRecordAudio;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private FragmentReasonForVisitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton continueBtnReasonVisit, @NonNull ImageView doctorSpe,
      @NonNull LinearLayoutCompat llReasonFileds, @NonNull LinearLayout llSpinnerlayout,
      @NonNull RadioButton rbFamilyMember, @NonNull RadioButton rbSelfButton,
      @NonNull Spinner spinnerFamilyMembers, @NonNull EditText tvReason,
      @NonNull TextView tvReasonHeading, @NonNull TextView tvRecordAudio) {
    this.rootView = rootView;
    this.continueBtnReasonVisit = continueBtnReasonVisit;
    this.doctorSpe = doctorSpe;
    this.llReasonFileds = llReasonFileds;
    this.llSpinnerlayout = llSpinnerlayout;
    this.rbFamilyMember = rbFamilyMember;
    this.rbSelfButton = rbSelfButton;
    this.spinnerFamilyMembers = spinnerFamilyMembers;
    this.tvReason = tvReason;
    this.tvReasonHeading = tvReasonHeading;
    this.tvRecordAudio = tvRecordAudio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and its layout_ attributes are not turned
   * into LayoutParams.
   */
  @NonNull
  public static FragmentReasonForVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only if attachToParent is false, because a true flag calls addView on it.
   */
  @NonNull
  public static FragmentReasonForVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.fragment_reason_for_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to its declared type on assignment. A child that is present but of
   * another class throws ClassCastException rather than the missing-id exception below.
   */
  @NonNull
  public static FragmentReasonForVisitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The return inside the block exits the method, so the code after it runs only after a break.
    missingId: {
      // Ids are checked in this order, and the first missing one ends the search. If both
      // doctor_spe and tv_reason were absent, only doctor_spe would be named.
      id = R.id.continue_btn_reason_visit;
      AppCompatButton continueBtnReasonVisit = ViewBindings.findChildViewById(rootView, id);
      if (continueBtnReasonVisit == null) {
        break missingId;
      }

      id = R.id.doctor_spe;
      ImageView doctorSpe = ViewBindings.findChildViewById(rootView, id);
      if (doctorSpe == null) {
        break missingId;
      }

      // This child must be a LinearLayoutCompat, while ll_spinnerlayout below must be a plain
      // LinearLayout; each is checked only against its own declared class.
      id = R.id.llReasonFileds;
      LinearLayoutCompat llReasonFileds = ViewBindings.findChildViewById(rootView, id);
      if (llReasonFileds == null) {
        break missingId;
      }

      id = R.id.ll_spinnerlayout;
      LinearLayout llSpinnerlayout = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerlayout == null) {
        break missingId;
      }

      // Both radio buttons are required. bind only finds them and does not read or set which one
      // is checked.
      id = R.id.rb_familyMember;
      RadioButton rbFamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (rbFamilyMember == null) {
        break missingId;
      }

      id = R.id.rb_selfButton;
      RadioButton rbSelfButton = ViewBindings.findChildViewById(rootView, id);
      if (rbSelfButton == null) {
        break missingId;
      }

      // Only located here; no adapter or selection is set on the spinner.
      id = R.id.spinner_familyMembers;
      Spinner spinnerFamilyMembers = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFamilyMembers == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      EditText tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonHeading;
      TextView tvReasonHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonHeading == null) {
        break missingId;
      }

      id = R.id.tvRecordAudio;
      TextView tvRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordAudio == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new FragmentReasonForVisitBinding((LinearLayout) rootView, continueBtnReasonVisit,
          doctorSpe, llReasonFileds, llSpinnerlayout, rbFamilyMember, rbSelfButton,
          spinnerFamilyMembers, tvReason, tvReasonHeading, tvRecordAudio);
    }
    // Resolves the failed int id to its full name, for example one ending in "id/tvRecordAudio"
    // when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
