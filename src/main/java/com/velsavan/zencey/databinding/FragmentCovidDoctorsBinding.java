/*
 * Wraps the fragment_covid_doctors layout in a binding that holds typed references to its back
 * button, card, RecyclerView and a nested top-bar binding. Both inflate overloads lead to bind,
 * which looks up each required child by id in a fixed order and wraps the topbar view in its own
 * TopLayoutBinding. The object is built only after every lookup succeeds, and a missing child ends
 * binding with an exception that names the id.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

/**
 * Only bind creates instances, so once an object exists, every public field has passed a null
 * check.
 */
public final class FragmentCovidDoctorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnback;

  @NonNull
  public final CardView cardResponse0;

  @NonNull
  public final RecyclerView rvCovidDocs;

  @NonNull
  public final TopLayoutBinding topbar;

  private FragmentCovidDoctorsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnback, @NonNull CardView cardResponse0,
      @NonNull RecyclerView rvCovidDocs, @NonNull TopLayoutBinding topbar) {
    this.rootView = rootView;
    this.btnback = btnback;
    this.cardResponse0 = cardResponse0;
    this.rvCovidDocs = rvCovidDocs;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCovidDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCovidDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here, and attaching is done by hand
    // below. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_covid_doctors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCovidDoctorsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnback;
      AppCompatButton btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.card_response0;
      CardView cardResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (cardResponse0 == null) {
        break missingId;
      }

      id = R.id.rv_covidDocs;
      RecyclerView rvCovidDocs = ViewBindings.findChildViewById(rootView, id);
      if (rvCovidDocs == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      TopLayoutBinding binding_topbar = TopLayoutBinding.bind(topbar);

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException.
      return new FragmentCovidDoctorsBinding((RelativeLayout) rootView, btnback, cardResponse0,
          rvCovidDocs, binding_topbar);
    }
    // This is reached only through a break, with id holding the first lookup that failed.
    // getResourceName turns that id into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
