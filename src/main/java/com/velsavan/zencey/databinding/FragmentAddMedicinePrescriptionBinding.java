/*
 * Holds direct references to every view in the add-medicine prescription form, so callers never
 * repeat ID lookups. inflate builds the view tree from the fragment_add_medicine_prescription
 * layout and passes it to bind. bind looks up all sixteen required child IDs in a fixed order and
 * hands them, with the root, to the private constructor. If any ID is absent, bind stops at that
 * ID and throws with its resource name, so a binding object exists only when every view was found.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

/**
 * Every public field is final and set once in the constructor, so the references stay fixed for as
 * long as the caller keeps the binding and need no re-querying.
 */
public final class FragmentAddMedicinePrescriptionBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a layout whose top element is another type
   * fails with ClassCastException, and only after all sixteen lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btClear;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final EditText etDosage;

  /**
   * Typed as AutoCompleteTextView rather than EditText, so the drug name field can show a
   * suggestion dropdown once an adapter is set on it.
   */
  @NonNull
  public final AutoCompleteTextView etDrugName;

  @NonNull
  public final EditText etForm;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final RoundedImageView ivPrescriptionImage;

  @NonNull
  public final LinearLayout llAddMed;

  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final RelativeLayout rlSignaturePad;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final Spinner spinnerDuration;

  @NonNull
  public final Spinner spinnerFrequency;

  @NonNull
  public final Spinner spinnerStrenght;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentAddMedicinePrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btClear, @NonNull AppCompatButton btnAdd,
      @NonNull AppCompatButton btnCancel, @NonNull EditText etDosage,
      @NonNull AutoCompleteTextView etDrugName, @NonNull EditText etForm,
      @NonNull EditText etNotes, @NonNull ImageView ivAddImage,
      @NonNull RoundedImageView ivPrescriptionImage, @NonNull LinearLayout llAddMed,
      @NonNull LinearLayout llBottomButtons, @NonNull RelativeLayout rlSignaturePad,
      @NonNull SignaturePad signaturePad, @NonNull Spinner spinnerDuration,
      @NonNull Spinner spinnerFrequency, @NonNull Spinner spinnerStrenght) {
    this.rootView = rootView;
    this.btClear = btClear;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.etDosage = etDosage;
    this.etDrugName = etDrugName;
    this.etForm = etForm;
    this.etNotes = etNotes;
    this.ivAddImage = ivAddImage;
    this.ivPrescriptionImage = ivPrescriptionImage;
    this.llAddMed = llAddMed;
    this.llBottomButtons = llBottomButtons;
    this.rlSignaturePad = rlSignaturePad;
    this.signaturePad = signaturePad;
    this.spinnerDuration = spinnerDuration;
    this.spinnerFrequency = spinnerFrequency;
    this.spinnerStrenght = spinnerStrenght;
  }

  /**
   * Returns the exact view that bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For use when no parent is known: the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static FragmentAddMedicinePrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMedicinePrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type from the layout's width and height attributes, while still returning the layout root
    // rather than parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_add_medicine_prescription, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the same lookups happen whether or not the root now sits in a
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddMedicinePrescriptionBinding bind(@NonNull View rootView) {
    // Tracks the ID being checked, so that after a break it still holds the first ID that was not
    // found, and the exception reports that ID.
    int id;
    // Labeled block used as an early exit: a missing view jumps past the return to the single
    // error path below, instead of each lookup throwing on its own.
    missingId: {
      id = R.id.bt_clear;
      // Each lookup searches beneath rootView. A null result means the inflated layout has no view
      // with this ID.
      AppCompatButton btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.btn_add;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_dosage;
      EditText etDosage = ViewBindings.findChildViewById(rootView, id);
      if (etDosage == null) {
        break missingId;
      }

      id = R.id.et_drugName;
      AutoCompleteTextView etDrugName = ViewBindings.findChildViewById(rootView, id);
      if (etDrugName == null) {
        break missingId;
      }

      id = R.id.et_form;
      EditText etForm = ViewBindings.findChildViewById(rootView, id);
      if (etForm == null) {
        break missingId;
      }

      id = R.id.et_notes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.iv_addImage;
      ImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.iv_prescriptionImage;
      RoundedImageView ivPrescriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPrescriptionImage == null) {
        break missingId;
      }

      id = R.id.ll_addMed;
      LinearLayout llAddMed = ViewBindings.findChildViewById(rootView, id);
      if (llAddMed == null) {
        break missingId;
      }

      id = R.id.ll_bottomButtons;
      LinearLayout llBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtons == null) {
        break missingId;
      }

      id = R.id.rl_signaturePad;
      RelativeLayout rlSignaturePad = ViewBindings.findChildViewById(rootView, id);
      if (rlSignaturePad == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.spinner_duration;
      Spinner spinnerDuration = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDuration == null) {
        break missingId;
      }

      id = R.id.spinner_frequency;
      Spinner spinnerFrequency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFrequency == null) {
        break missingId;
      }

      id = R.id.spinner_strenght;
      Spinner spinnerStrenght = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStrenght == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new FragmentAddMedicinePrescriptionBinding((LinearLayout) rootView, btClear, btnAdd,
          btnCancel, etDosage, etDrugName, etForm, etNotes, ivAddImage, ivPrescriptionImage,
          llAddMed, llBottomButtons, rlSignaturePad, signaturePad, spinnerDuration, spinnerFrequency,
          spinnerStrenght);
    }
    // getResourceName gives the full name: if et_form were the first missing view, id would hold
    // that ID and the text would end in id/et_form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a missing view show up at bind or inflate time instead of later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
