/*
 * Binds a LinearLayout-rooted form layout to two EditTexts, an ImageView and a Spinner, so callers
 * read and write those inputs through fields. inflate creates the tree and passes it to bind. bind
 * checks the four ids in declared order. On the first miss it skips construction and reports that
 * id by its resource name.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentGenderNOtherDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final EditText etYaerOfBirth;

  @NonNull
  public final ImageView nextEmailImg;

  @NonNull
  public final Spinner spinnerGender;

  private FragmentGenderNOtherDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etWeight, @NonNull EditText etYaerOfBirth,
      @NonNull ImageView nextEmailImg, @NonNull Spinner spinnerGender) {
    this.rootView = rootView;
    this.etWeight = etWeight;
    this.etYaerOfBirth = etYaerOfBirth;
    this.nextEmailImg = nextEmailImg;
    this.spinnerGender = spinnerGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderNOtherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderNOtherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached even when a parent is given; the explicit addView below
    // attaches it, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gender_n_other_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderNOtherDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      // The id spelling et_yaerOfBirth must match the layout exactly; changing it on one side only
      // makes this lookup return null and bind throw.
      id = R.id.et_yaerOfBirth;
      EditText etYaerOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etYaerOfBirth == null) {
        break missingId;
      }

      id = R.id.next_email_img;
      ImageView nextEmailImg = ViewBindings.findChildViewById(rootView, id);
      if (nextEmailImg == null) {
        break missingId;
      }

      id = R.id.spinner_gender;
      Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast then requires the root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new FragmentGenderNOtherDetailsBinding((LinearLayout) rootView, etWeight, etYaerOfBirth,
          nextEmailImg, spinnerGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
