/*
 * Binds the fragment_prescription layout, rooted in a LinearLayout, to a ProgressBar, a
 * RecyclerView, a TextView and an included top section exposed as its own TopLayoutBinding. The
 * inflate overloads inflate without attaching, add the root to a parent on request, and call bind.
 * bind looks up the ll_top view first, wraps it with TopLayoutBinding.bind, then checks the
 * remaining three ids. The first missing id ends the lookups and is reported in a
 * NullPointerException.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentPrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the view with id ll_top, rather than that view itself.
   */
  @NonNull
  public final TopLayoutBinding llTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcPrescription;

  @NonNull
  public final TextView tvResponse0;

  private FragmentPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TopLayoutBinding llTop, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcPrescription, @NonNull TextView tvResponse0) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.progressBar = progressBar;
    this.rcPrescription = rcPrescription;
    this.tvResponse0 = tvResponse0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LinearLayout root that bind casts. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_top;
      // Found as a plain View, since only TopLayoutBinding.bind needs its exact type.
      View llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }
      // The wrapping happens before progressBar is looked up, so this nested bind runs even if a
      // later id in this layout turns out to be missing.
      TopLayoutBinding binding_llTop = TopLayoutBinding.bind(llTop);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rc_prescription;
      RecyclerView rcPrescription = ViewBindings.findChildViewById(rootView, id);
      if (rcPrescription == null) {
        break missingId;
      }

      id = R.id.tv_response0;
      TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse0 == null) {
        break missingId;
      }

      return new FragmentPrescriptionBinding((LinearLayout) rootView, binding_llTop, progressBar,
          rcPrescription, tvResponse0);
    }
    // If ll_top is missing, id still holds R.id.ll_top here and the message names ll_top. An
    // exception thrown inside TopLayoutBinding.bind propagates directly and never reaches this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
