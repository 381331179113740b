/*
 * Binds the two required LinearLayout views of the fragment_check_for_symptom layout, found under
 * ll_mySelf and ll_other, beneath a LinearLayout root. Both inflate methods finish in bind. bind
 * throws a NullPointerException naming the first ID it cannot find, so either both fields are set
 * or no binding is returned.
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

public final class FragmentCheckForSymptomBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMySelf;

  @NonNull
  public final LinearLayout llOther;

  private FragmentCheckForSymptomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMySelf, @NonNull LinearLayout llOther) {
    this.rootView = rootView;
    this.llMySelf = llMySelf;
    this.llOther = llOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is attached nowhere and has no container layout parameters.
   */
  @NonNull
  public static FragmentCheckForSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckForSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that bind gets the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_for_symptom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckForSymptomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_mySelf is looked up first, so if both IDs are absent the error names ll_mySelf.
      id = R.id.ll_mySelf;
      LinearLayout llMySelf = ViewBindings.findChildViewById(rootView, id);
      if (llMySelf == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      // Built only when both lookups succeeded.
      return new FragmentCheckForSymptomBinding((LinearLayout) rootView, llMySelf, llOther);
    }
    // id still holds the ID whose lookup failed, which supplies the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
