/*
 * Wraps the fragment_mobile_number layout so callers reach its country code picker, phone text
 * field and next image as typed fields instead of repeated id lookups. Both inflate overloads
 * create the view tree and hand its root to bind, which resolves each child by id and builds the
 * holder. bind can also be called on a tree inflated elsewhere. All fields are final and set once
 * in the private constructor, so a holder exists only when all three views were found.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velsavan.zencey.R;

public final class FragmentMobileNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker ccp1;

  @NonNull
  public final EditText edPhoneRgP;

  @NonNull
  public final ImageView imgNumberNextt;

  private FragmentMobileNumberBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker ccp1, @NonNull EditText edPhoneRgP,
      @NonNull ImageView imgNumberNextt) {
    this.rootView = rootView;
    this.ccp1 = ccp1;
    this.edPhoneRgP = edPhoneRgP;
    this.imgNumberNextt = imgNumberNextt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done in the next step instead, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_mobile_number, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ccp1;
      CountryCodePicker ccp1 = ViewBindings.findChildViewById(rootView, id);
      if (ccp1 == null) {
        break missingId;
      }

      id = R.id.ed_phone_rgP;
      EditText edPhoneRgP = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneRgP == null) {
        break missingId;
      }

      id = R.id.img_number_nextt;
      ImageView imgNumberNextt = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberNextt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException, not with the missing-view error.
      return new FragmentMobileNumberBinding((LinearLayout) rootView, ccp1, edPhoneRgP,
          imgNumberNextt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
