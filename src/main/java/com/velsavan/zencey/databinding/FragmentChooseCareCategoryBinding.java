/*
 * Binds the fragment_choose_care_category layout: a LinearLayout root and two required
 * LinearLayout children, seCorporateUser and selfCare. The inflate methods create the tree and
 * hand its root to bind. bind finds each child by ID in order and throws a NullPointerException
 * naming the first one that is missing. A binding is returned only when both views exist.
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

public final class FragmentChooseCareCategoryBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot and obtained in bind by casting the given view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout seCorporateUser;

  @NonNull
  public final LinearLayout selfCare;

  private FragmentChooseCareCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout seCorporateUser, @NonNull LinearLayout selfCare) {
    this.rootView = rootView;
    this.seCorporateUser = seCorporateUser;
    this.selfCare = selfCare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentChooseCareCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCareCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view. With attachToParent
    // true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_choose_care_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a LinearLayout root containing both IDs, or this throws a
   * ClassCastException or a NullPointerException.
   */
  @NonNull
  public static FragmentChooseCareCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the resource IDs match the field names exactly; the lookup order decides which ID the
      // error names when both are missing.
      id = R.id.seCorporateUser;
      LinearLayout seCorporateUser = ViewBindings.findChildViewById(rootView, id);
      if (seCorporateUser == null) {
        break missingId;
      }

      id = R.id.selfCare;
      LinearLayout selfCare = ViewBindings.findChildViewById(rootView, id);
      if (selfCare == null) {
        break missingId;
      }

      // Reached only after both lookups returned views.
      return new FragmentChooseCareCategoryBinding((LinearLayout) rootView, seCorporateUser,
          selfCare);
    }
    // Turns the failed ID into its resource name, for example the app package followed by
    // :id/selfCare when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
