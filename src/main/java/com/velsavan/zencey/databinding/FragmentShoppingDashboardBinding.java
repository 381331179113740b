/*
 * Binds the search field, two RecyclerViews and a TextView of the fragment_shopping_dashboard
 * layout, whose root is a LinearLayoutCompat. The inflate methods inflate that layout and pass its
 * root to bind, which looks the four views up in order. If any id is not found, bind throws a
 * NullPointerException naming it, so a returned binding has all four fields set.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentShoppingDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvMedCategories;

  @NonNull
  public final RecyclerView rvMedicine;

  /**
   * R.id.tv_response_0 is also looked up by FragmentSelectDoctorBinding; each lookup searches only
   * below the root it is given, so the two layouts do not interfere.
   */
  @NonNull
  public final TextView tvResponse0;

  private FragmentShoppingDashboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView rvMedCategories,
      @NonNull RecyclerView rvMedicine, @NonNull TextView tvResponse0) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvMedCategories = rvMedCategories;
    this.rvMedicine = rvMedicine;
    this.tvResponse0 = tvResponse0;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself reaches bind; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_shopping_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first absent id ends the search. Example: if rvMedicine is absent, etSearch and
      // rvMedCategories were found, id holds R.id.rvMedicine for the message, and tv_response_0 is
      // never searched.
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

      id = R.id.tv_response_0;
      TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse0 == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only after all four lookups succeed.
      return new FragmentShoppingDashboardBinding((LinearLayoutCompat) rootView, etSearch,
          rvMedCategories, rvMedicine, tvResponse0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
