/*
 * Gives typed access to six children of the fragment_missed_status layout: an image, a list, two
 * text views and two nested layouts, one of them a RelativeLayout like the root. Bind checks the
 * ids in declaration order and creates the binding only after all six are found, so each field is
 * non-null. Otherwise it throws, naming the first absent id. Both inflate overloads end in bind.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentMissedStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final LinearLayout llResponse0;

  @NonNull
  public final RecyclerView rcAllappointment;

  /**
   * Typed as RelativeLayout, so the view under rl_setAvailability must be of that class.
   */
  @NonNull
  public final RelativeLayout rlSetAvailability;

  @NonNull
  public final TextView tvResponse0;

  @NonNull
  public final TextView tvText1;

  private FragmentMissedStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage1, @NonNull LinearLayout llResponse0,
      @NonNull RecyclerView rcAllappointment, @NonNull RelativeLayout rlSetAvailability,
      @NonNull TextView tvResponse0, @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.llResponse0 = llResponse0;
    this.rcAllappointment = rcAllappointment;
    this.rlSetAvailability = rlSetAvailability;
    this.tvResponse0 = tvResponse0;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than the parent, and bind then
    // casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_missed_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissedStatusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_image1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ll_response0;
      LinearLayout llResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (llResponse0 == null) {
        break missingId;
      }

      // The missed-appointment binding has a field with the same name and id, but each bind
      // searches only under its own root.
      id = R.id.rc_allappointment;
      RecyclerView rcAllappointment = ViewBindings.findChildViewById(rootView, id);
      if (rcAllappointment == null) {
        break missingId;
      }

      id = R.id.rl_setAvailability;
      RelativeLayout rlSetAvailability = ViewBindings.findChildViewById(rootView, id);
      if (rlSetAvailability == null) {
        break missingId;
      }

      id = R.id.tv_response0;
      TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse0 == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // The root is cast, not looked up; only the six children are checked for presence.
      return new FragmentMissedStatusBinding((RelativeLayout) rootView, ivImage1, llResponse0,
          rcAllappointment, rlSetAvailability, tvResponse0, tvText1);
    }
    // Example: if tv_response0 is missing, the image, both layouts and the list were found, id
    // equals R.id.tv_response0, and tv_text1 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
