/*
 * Gives typed access to the four required children of the fragment_patient_record_med_notes
 * layout, under a FrameLayout root. inflate expands the layout and passes its root to bind. bind
 * finds llCall, tablayout1, vedioImgAapointment and viewpager1 by id in that order, and throws a
 * NullPointerException naming the first one that is missing. tablayout1 and viewpager1 are stored
 * side by side, and nothing here connects the tabs to the pager.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velsavan.zencey.R;

public final class FragmentPatientRecordMedNotesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llCall;

  @NonNull
  public final TabLayout tablayout1;

  /**
   * Held as a TextView and bound from the layout id vedio_img_aapointment.
   */
  @NonNull
  public final TextView vedioImgAapointment;

  @NonNull
  public final ViewPager viewpager1;

  private FragmentPatientRecordMedNotesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llCall, @NonNull TabLayout tablayout1,
      @NonNull TextView vedioImgAapointment, @NonNull ViewPager viewpager1) {
    this.rootView = rootView;
    this.llCall = llCall;
    this.tablayout1 = tablayout1;
    this.vedioImgAapointment = vedioImgAapointment;
    this.viewpager1 = viewpager1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientRecordMedNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentPatientRecordMedNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's FrameLayout root rather than
    // the parent; the root is added afterwards if requested.
    View root = inflater.inflate(R.layout.fragment_patient_record_med_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientRecordMedNotesBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere inside this block skips the return. Control then reaches the exception with
    // id set to the lookup that found nothing.
    missingId: {
      id = R.id.llCall;
      LinearLayoutCompat llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.tablayout1;
      TabLayout tablayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tablayout1 == null) {
        break missingId;
      }

      id = R.id.vedio_img_aapointment;
      TextView vedioImgAapointment = ViewBindings.findChildViewById(rootView, id);
      if (vedioImgAapointment == null) {
        break missingId;
      }

      id = R.id.viewpager1;
      ViewPager viewpager1 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager1 == null) {
        break missingId;
      }

      // Casting to FrameLayout means bind only accepts a root of that class; any other root throws
      // ClassCastException here.
      return new FragmentPatientRecordMedNotesBinding((FrameLayout) rootView, llCall, tablayout1,
          vedioImgAapointment, viewpager1);
    }
    // Resolves the failing id to its resource name, so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
