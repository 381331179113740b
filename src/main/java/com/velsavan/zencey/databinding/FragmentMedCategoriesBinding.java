/*
 * Holds typed references to the views of the fragment_med_categories layout, so callers need no
 * repeated id lookups. Both inflate overloads build the view tree and hand it to bind. Bind finds
 * six required children by id, casts the root to LinearLayoutCompat and passes everything to the
 * private constructor, which is the only way to create an instance. If any child is absent, bind
 * throws instead of returning a partial object, so every public field of a returned binding is
 * non-null.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentMedCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardFindMed;

  @NonNull
  public final CardView cardOrderViaPresc;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final RecyclerView rvMedicine;

  private FragmentMedCategoriesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardFindMed, @NonNull CardView cardOrderViaPresc,
      @NonNull EditText etSearch, @NonNull ImageView ivImage, @NonNull ImageView ivImage1,
      @NonNull RecyclerView rvMedicine) {
    this.rootView = rootView;
    this.cardFindMed = cardFindMed;
    this.cardOrderViaPresc = cardOrderViaPresc;
    this.etSearch = etSearch;
    this.ivImage = ivImage;
    this.ivImage1 = ivImage1;
    this.rvMedicine = rvMedicine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below rather than to the inflater. With
    // attachToRoot true the inflater would return the parent, but with false, bind always receives
    // this layout's own root.
    View root = inflater.inflate(R.layout.fragment_med_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedCategoriesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cardFindMed;
      CardView cardFindMed = ViewBindings.findChildViewById(rootView, id);
      if (cardFindMed == null) {
        break missingId;
      }

      id = R.id.cardOrderViaPresc;
      CardView cardOrderViaPresc = ViewBindings.findChildViewById(rootView, id);
      if (cardOrderViaPresc == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.rvMedicine;
      RecyclerView rvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicine == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other root type
      // fails here with ClassCastException.
      return new FragmentMedCategoriesBinding((LinearLayoutCompat) rootView, cardFindMed,
          cardOrderViaPresc, etSearch, ivImage, ivImage1, rvMedicine);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed, and
    // getResourceName turns it into package:type/entry form. For example, if only rvMedicine is
    // absent, every earlier lookup succeeded and the message names rvMedicine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
