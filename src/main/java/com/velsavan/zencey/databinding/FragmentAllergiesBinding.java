/*
 * Binds the fragment_allergies layout to typed fields for an AutoCompleteTextView, a button and a
 * RecyclerView under a LinearLayout root. Instances come only from bind, reached directly or
 * through either inflate overload, and each field is final and set once in the private
 * constructor.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentAllergiesBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayout after all lookups succeed, so a root of another
   * type throws ClassCastException before any binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final AppCompatButton nextBtnAllergy;

  @NonNull
  public final RecyclerView rcAllergy;

  private FragmentAllergiesBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull AppCompatButton nextBtnAllergy,
      @NonNull RecyclerView rcAllergy) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.nextBtnAllergy = nextBtnAllergy;
    this.rcAllergy = rcAllergy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllergiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_allergies, parent, false);
    // attachToParent decides only whether the inflated root is added to parent; parent still
    // supplies layout params either way, and a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllergiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed; reaching the return means all three views were found.
    missingId: {
      id = R.id.autoCompleteTextView;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.next_btn_allergy;
      AppCompatButton nextBtnAllergy = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnAllergy == null) {
        break missingId;
      }

      id = R.id.rc_allergy;
      RecyclerView rcAllergy = ViewBindings.findChildViewById(rootView, id);
      if (rcAllergy == null) {
        break missingId;
      }

      return new FragmentAllergiesBinding((LinearLayout) rootView, autoCompleteTextView,
          nextBtnAllergy, rcAllergy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
