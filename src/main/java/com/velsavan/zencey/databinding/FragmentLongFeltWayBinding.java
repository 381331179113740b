/*
 * Binds the fragment_long_felt_way layout to a button, a RecyclerView and a Spinner under a
 * LinearLayoutCompat root. inflate creates the root and adds it to a parent if asked, then bind
 * checks the three views in order. bind throws on the first view that is missing.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentLongFeltWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton continueFeltWay;

  @NonNull
  public final RecyclerView rcFiltWayLong;

  @NonNull
  public final Spinner spinner;

  private FragmentLongFeltWayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton continueFeltWay, @NonNull RecyclerView rcFiltWayLong,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.continueFeltWay = continueFeltWay;
    this.rcFiltWayLong = rcFiltWayLong;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLongFeltWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLongFeltWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_long_felt_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLongFeltWayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is continue_felt_way, rc_filt_wayLong, spinner. If the button and spinner are both
    // absent, id is left on continue_felt_way and only that name is reported.
    missingId: {
      id = R.id.continue_felt_way;
      AppCompatButton continueFeltWay = ViewBindings.findChildViewById(rootView, id);
      if (continueFeltWay == null) {
        break missingId;
      }

      id = R.id.rc_filt_wayLong;
      RecyclerView rcFiltWayLong = ViewBindings.findChildViewById(rootView, id);
      if (rcFiltWayLong == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayoutCompat or the
      // cast throws.
      return new FragmentLongFeltWayBinding((LinearLayoutCompat) rootView, continueFeltWay,
          rcFiltWayLong, spinner);
    }
    // The numeric id becomes its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
