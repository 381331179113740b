/*
 * Binds the add-patient layout, whose root is a FrameLayout, to three required views: two gender
 * radio buttons and a delivery-status radio group. inflate creates the tree from
 * fragment_add_patient and delegates to bind. bind checks each ID in order and throws, naming the
 * first one that is absent, before any binding object is built.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

/**
 * Instances are immutable after construction and can be created only through bind or the inflate
 * methods.
 */
public final class FragmentAddPatientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field names begin with capitals because they mirror the IDs Female_gender_rd and
   * Male_gender_rd.
   */
  @NonNull
  public final RadioButton FemaleGenderRd;

  @NonNull
  public final RadioButton MaleGenderRd;

  /**
   * bind finds this group separately from the two buttons and does not check that the buttons are
   * its children.
   */
  @NonNull
  public final RadioGroup radioGroupDeliveryStatus;

  private FragmentAddPatientBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton FemaleGenderRd, @NonNull RadioButton MaleGenderRd,
      @NonNull RadioGroup radioGroupDeliveryStatus) {
    this.rootView = rootView;
    this.FemaleGenderRd = FemaleGenderRd;
    this.MaleGenderRd = MaleGenderRd;
    this.radioGroupDeliveryStatus = radioGroupDeliveryStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached just below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPatientBinding bind(@NonNull View rootView) {
    int id;
    // When a view is missing, control leaves this block with id still holding that view's ID. For
    // example, if Male_gender_rd is absent, id keeps that value and the group is never looked up.
    missingId: {
      id = R.id.Female_gender_rd;
      RadioButton FemaleGenderRd = ViewBindings.findChildViewById(rootView, id);
      if (FemaleGenderRd == null) {
        break missingId;
      }

      id = R.id.Male_gender_rd;
      RadioButton MaleGenderRd = ViewBindings.findChildViewById(rootView, id);
      if (MaleGenderRd == null) {
        break missingId;
      }

      id = R.id.radioGroup_delivery_status;
      RadioGroup radioGroupDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDeliveryStatus == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a FrameLayout.
      return new FragmentAddPatientBinding((FrameLayout) rootView, FemaleGenderRd, MaleGenderRd,
          radioGroupDeliveryStatus);
    }
    // Turns the numeric ID into its readable resource name for the message, so the failing entry
    // can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
