/*
 * Binds the symptom-search layout: a search field with suggestions, a list of symptoms, a
 * suggestion label and a submit button in a bottom bar, all under a RelativeLayout root. inflate
 * builds the tree from fragment_add_symptom_sym and delegates to bind. bind resolves the five
 * required IDs in order and either returns a fully populated binding or throws with the name of
 * the first missing ID.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

/**
 * Immutable once built, and constructed only by bind, so none of its view fields is ever null.
 */
public final class FragmentAddSymptomSymBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvSymptoms;

  /**
   * An AutoCompleteTextView, so typed text can show a dropdown of matches once an adapter is set.
   */
  @NonNull
  public final AutoCompleteTextView tvSearchSymptoms;

  @NonNull
  public final TextView tvSuggestion;

  private FragmentAddSymptomSymBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvSymptoms, @NonNull AutoCompleteTextView tvSearchSymptoms,
      @NonNull TextView tvSuggestion) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llBottom = llBottom;
    this.rvSymptoms = rvSymptoms;
    this.tvSearchSymptoms = tvSearchSymptoms;
    this.tvSuggestion = tvSuggestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSymptomSymBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSymptomSymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent-typed layout params
    // but returns the root itself. Attaching, if wanted, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_symptom_sym, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSymptomSymBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id still holding the missing ID, and
    // the constructor call is skipped.
    missingId: {
      // The lookups follow the constructor's parameter order, so if btn_submit and ll_bottom are
      // both missing, only btn_submit is reported.
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_symptoms;
      RecyclerView rvSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (rvSymptoms == null) {
        break missingId;
      }

      id = R.id.tv_searchSymptoms;
      AutoCompleteTextView tvSearchSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSymptoms == null) {
        break missingId;
      }

      id = R.id.tvSuggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout, even after
      // every child was found.
      return new FragmentAddSymptomSymBinding((RelativeLayout) rootView, btnSubmit, llBottom,
          rvSymptoms, tvSearchSymptoms, tvSuggestion);
    }
    // getResourceName turns the numeric ID into a readable name ending in id/ plus the entry,
    // which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
