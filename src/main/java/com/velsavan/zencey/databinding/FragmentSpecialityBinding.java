/*
 * Binds the fragment_speciality layout, whose root is a LinearLayout, holding a search field, a
 * RecyclerView and an included layout that gets its own ListDoctorv2Binding. bind finds the views
 * by id in order and builds the nested binding as soon as its root view is found. The first absent
 * id makes bind throw a NullPointerException naming it, while errors from the nested binding come
 * from ListDoctorv2Binding.bind itself.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentSpecialityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchDisease;

  /**
   * Holds a nested binding, not a view: bind builds it from the view with id llDoctorLayout, and
   * that nested binding gives access to the included layout's children.
   */
  @NonNull
  public final ListDoctorv2Binding llDoctorLayout;

  @NonNull
  public final RecyclerView rvSpeciality;

  private FragmentSpecialityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchDisease, @NonNull ListDoctorv2Binding llDoctorLayout,
      @NonNull RecyclerView rvSpeciality) {
    this.rootView = rootView;
    this.etSearchDisease = etSearchDisease;
    this.llDoctorLayout = llDoctorLayout;
    this.rvSpeciality = rvSpeciality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself reaches bind; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_speciality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_searchDisease;
      EditText etSearchDisease = ViewBindings.findChildViewById(rootView, id);
      if (etSearchDisease == null) {
        break missingId;
      }

      id = R.id.llDoctorLayout;
      // Looked up as plain View because it is only handed to ListDoctorv2Binding.bind, which does
      // its own typing of the included layout.
      View llDoctorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorLayout == null) {
        break missingId;
      }
      // The nested bind runs before rv_speciality is searched, so anything it throws propagates
      // from here even if rv_speciality is also absent.
      ListDoctorv2Binding binding_llDoctorLayout = ListDoctorv2Binding.bind(llDoctorLayout);

      id = R.id.rv_speciality;
      RecyclerView rvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeciality == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups and the nested bind have
      // succeeded.
      return new FragmentSpecialityBinding((LinearLayout) rootView, etSearchDisease,
          binding_llDoctorLayout, rvSpeciality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
