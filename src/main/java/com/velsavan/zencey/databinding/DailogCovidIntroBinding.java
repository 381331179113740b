/*
 * Binds the dailog_covid_intro layout, a CardView root holding a submit button and a terms
 * checkbox, to public final fields. Both inflate overloads end in bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up each child and builds the instance through
 * the private constructor only when both are found.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class DailogCovidIntroBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatCheckBox checkTerms;

  /**
   * Private so that bind is the only caller, and bind calls it only after every lookup succeeds,
   * which keeps every field non-null.
   */
  private DailogCovidIntroBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatCheckBox checkTerms) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkTerms = checkTerms;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogCovidIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogCovidIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params here
    // and the add happens below; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.dailog_covid_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogCovidIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.check_terms;
      AppCompatCheckBox checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CardView throws
      // ClassCastException.
      return new DailogCovidIntroBinding((CardView) rootView, btnSubmit, checkTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
