/*
 * Binds the fragment_language_change layout: the inflated root, a CircleImageView and two
 * RadioButtons, each found by id under the root. Callers use an inflate overload, or call bind
 * directly with an already inflated view. Either way, bind checks all three views before the
 * private constructor runs, and getRoot returns the same LinearLayoutCompat it was given.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentLanguageChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView ivLanguage;

  @NonNull
  public final RadioButton radioEn;

  @NonNull
  public final RadioButton radioFr;

  private FragmentLanguageChangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView ivLanguage, @NonNull RadioButton radioEn,
      @NonNull RadioButton radioFr) {
    this.rootView = rootView;
    this.ivLanguage = ivLanguage;
    this.radioEn = radioEn;
    this.radioFr = radioFr;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_language_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run iv_language, radio_en, radio_fr, and the first null ends the block, leaving id
    // on that view for the exception below.
    missingId: {
      id = R.id.iv_language;
      CircleImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.radio_en;
      RadioButton radioEn = ViewBindings.findChildViewById(rootView, id);
      if (radioEn == null) {
        break missingId;
      }

      id = R.id.radio_fr;
      RadioButton radioFr = ViewBindings.findChildViewById(rootView, id);
      if (radioFr == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new FragmentLanguageChangeBinding((LinearLayoutCompat) rootView, ivLanguage, radioEn,
          radioFr);
    }
    // getResourceName gives the package:type/entry form, so the message ends like id/radio_fr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
