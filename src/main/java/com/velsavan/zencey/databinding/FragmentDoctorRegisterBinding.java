/*
 * Holds typed references to the text fields, country code picker, button and labels of the
 * fragment_doctor_register layout. An inflate method builds the view tree and hands its root to
 * bind. bind looks up each id in turn below that root and, only if all are found, passes them to
 * the private constructor, so every public field is non-null in any instance. getRoot exposes the
 * LinearLayout at the top for the caller to show. Reading what was typed into the EditText fields
 * is left to the caller.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velsavan.zencey.R;

public final class FragmentDoctorRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRgDoc;

  /**
   * The CountryCodePicker comes from the com.rilixtech widget library rather than the platform, so
   * this layout depends on that library.
   */
  @NonNull
  public final CountryCodePicker ccpRgDoctor;

  @NonNull
  public final TextView clickHereTv;

  @NonNull
  public final TextView dontDoc;

  @NonNull
  public final EditText edCPAssRgD;

  @NonNull
  public final EditText edEmailRgD;

  @NonNull
  public final EditText edFirstNameRgD;

  @NonNull
  public final EditText edLastNameRgD;

  @NonNull
  public final EditText edPassRgDoc;

  @NonNull
  public final EditText edPhoneRgDoctor;

  /**
   * Does no checks of its own and relies on bind having found every view, so it is private to keep
   * the non-null guarantee.
   */
  private FragmentDoctorRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRgDoc, @NonNull CountryCodePicker ccpRgDoctor,
      @NonNull TextView clickHereTv, @NonNull TextView dontDoc, @NonNull EditText edCPAssRgD,
      @NonNull EditText edEmailRgD, @NonNull EditText edFirstNameRgD,
      @NonNull EditText edLastNameRgD, @NonNull EditText edPassRgDoc,
      @NonNull EditText edPhoneRgDoctor) {
    this.rootView = rootView;
    this.btnRgDoc = btnRgDoc;
    this.ccpRgDoctor = ccpRgDoctor;
    this.clickHereTv = clickHereTv;
    this.dontDoc = dontDoc;
    this.edCPAssRgD = edCPAssRgD;
    this.edEmailRgD = edEmailRgD;
    this.edFirstNameRgD = edFirstNameRgD;
    this.edLastNameRgD = edLastNameRgD;
    this.edPassRgDoc = edPassRgDoc;
    this.edPhoneRgDoctor = edPhoneRgDoctor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout_ attributes have no parent to build layout
    // params from and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root itself rather than the parent, so bind
    // searches the right tree; attaching is done by the next step.
    View root = inflater.inflate(R.layout.fragment_doctor_register, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break from this block skips the return and reaches the error code, with id holding the id
    // that failed.
    missingId: {
      id = R.id.btn_rg_doc;
      AppCompatButton btnRgDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnRgDoc == null) {
        break missingId;
      }

      id = R.id.ccp_rg_doctor;
      // Assigning to CountryCodePicker means a view of another type under this id raises
      // ClassCastException rather than a missing-view error.
      CountryCodePicker ccpRgDoctor = ViewBindings.findChildViewById(rootView, id);
      if (ccpRgDoctor == null) {
        break missingId;
      }

      id = R.id.click_here_tv;
      TextView clickHereTv = ViewBindings.findChildViewById(rootView, id);
      if (clickHereTv == null) {
        break missingId;
      }

      id = R.id.dont_doc;
      TextView dontDoc = ViewBindings.findChildViewById(rootView, id);
      if (dontDoc == null) {
        break missingId;
      }

      id = R.id.ed_cPAss_rgD;
      EditText edCPAssRgD = ViewBindings.findChildViewById(rootView, id);
      if (edCPAssRgD == null) {
        break missingId;
      }

      id = R.id.ed_email_rgD;
      EditText edEmailRgD = ViewBindings.findChildViewById(rootView, id);
      if (edEmailRgD == null) {
        break missingId;
      }

      id = R.id.ed_first_name_rgD;
      EditText edFirstNameRgD = ViewBindings.findChildViewById(rootView, id);
      if (edFirstNameRgD == null) {
        break missingId;
      }

      id = R.id.ed_last_name_rgD;
      EditText edLastNameRgD = ViewBindings.findChildViewById(rootView, id);
      if (edLastNameRgD == null) {
        break missingId;
      }

      id = R.id.ed_pass_rg_doc;
      EditText edPassRgDoc = ViewBindings.findChildViewById(rootView, id);
      if (edPassRgDoc == null) {
        break missingId;
      }

      id = R.id.ed_phone_rg_doctor;
      EditText edPhoneRgDoctor = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneRgDoctor == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDoctorRegisterBinding((LinearLayout) rootView, btnRgDoc, ccpRgDoctor,
          clickHereTv, dontDoc, edCPAssRgD, edEmailRgD, edFirstNameRgD, edLastNameRgD, edPassRgDoc,
          edPhoneRgDoctor);
    }
    // Example: if btn_rg_doc is found but ccp_rg_doctor is not, id holds R.id.ccp_rg_doctor, the
    // message ends in id/ccp_rg_doctor, and the eight lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
