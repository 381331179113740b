/*
 * Binds a LinearLayout-rooted layout to two nested LinearLayouts, ll_female and ll_male, giving
 * callers direct references to them. inflate builds the tree and delegates to bind. bind locates
 * both ids under the root and throws, naming the first one that is absent.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentGenderSymptomsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  private FragmentGenderSymptomsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFemale, @NonNull LinearLayout llMale) {
    this.rootView = rootView;
    this.llFemale = llFemale;
    this.llMale = llMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; attachment, when requested, is done by addView, so
    // bind receives the same root either way.
    View root = inflater.inflate(R.layout.fragment_gender_symptoms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderSymptomsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ll_female;
      LinearLayout llFemale = ViewBindings.findChildViewById(rootView, id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      // Since ll_female is checked first, a layout lacking both ids reports only ll_female.
      return new FragmentGenderSymptomsBinding((LinearLayout) rootView, llFemale, llMale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
