/*
 * Gives typed access to the fragment_all_health_tips layout: a progress bar, a RecyclerView, a
 * Spinner and an included layout exposed through its own ItemBannerBinding. Both inflate overloads
 * route through bind, which looks views up in a fixed order and stops at the first absent one,
 * naming it in a NullPointerException.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentAllHealthTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a child binding rather than a View, so callers reach the included layout through it; its
   * root is the view found by the firstElement id.
   */
  @NonNull
  public final ItemBannerBinding firstElement;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHealthTips;

  @NonNull
  public final Spinner spinnerSpeciality;

  private FragmentAllHealthTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBannerBinding firstElement, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvHealthTips, @NonNull Spinner spinnerSpeciality) {
    this.rootView = rootView;
    this.firstElement = firstElement;
    this.progressBar = progressBar;
    this.rvHealthTips = rvHealthTips;
    this.spinnerSpeciality = spinnerSpeciality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllHealthTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params from a container, so the root's layout_
    // attributes stay unapplied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllHealthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_health_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllHealthTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.firstElement;
      View firstElement = ViewBindings.findChildViewById(rootView, id);
      if (firstElement == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so its bind runs even when a
      // later view such as spinnerSpeciality turns out to be missing; anything it throws is not
      // caught here.
      ItemBannerBinding binding_firstElement = ItemBannerBinding.bind(firstElement);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvHealthTips;
      RecyclerView rvHealthTips = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthTips == null) {
        break missingId;
      }

      id = R.id.spinnerSpeciality;
      Spinner spinnerSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSpeciality == null) {
        break missingId;
      }

      return new FragmentAllHealthTipsBinding((LinearLayout) rootView, binding_firstElement,
          progressBar, rvHealthTips, spinnerSpeciality);
    }
    // getResourceName turns the numeric id into its package:type/name form, which is what the
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
