/*
 * Binds the fragment_pharmacy_med_list layout, rooted in a LinearLayoutCompat, to a search
 * EditText and two RecyclerViews. Callers get an instance from either inflate overload, which
 * always ends in bind, or by calling bind on a root they already hold. bind checks etSearch,
 * rvMedCategories and rvMedicine in that order and throws a NullPointerException for the first one
 * it cannot find. A binding therefore either holds all three views or is never created.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentPharmacyMedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvMedCategories;

  @NonNull
  public final RecyclerView rvMedicine;

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private FragmentPharmacyMedListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView rvMedCategories,
      @NonNull RecyclerView rvMedicine) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvMedCategories = rvMedCategories;
    this.rvMedicine = rvMedicine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat root as given to bind, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentPharmacyMedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPharmacyMedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself is returned for bind. Attaching, when requested,
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pharmacy_med_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPharmacyMedListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If both etSearch and rvMedicine are missing, only etSearch is reported, because the block
      // exits at the first failed lookup.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvMedCategories;
      RecyclerView rvMedCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvMedCategories == null) {
        break missingId;
      }

      id = R.id.rvMedicine;
      RecyclerView rvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicine == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayoutCompat; any other root class
      // throws a ClassCastException here.
      return new FragmentPharmacyMedListBinding((LinearLayoutCompat) rootView, etSearch,
          rvMedCategories, rvMedicine);
    }
    // For example, a missing rvMedicine gives "Missing required view with ID:
    // com.velsavan.zencey:id/rvMedicine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
