/*
 * Binds the fragment_choose_specialities layout: a FrameLayout root with a RecyclerView and an
 * AppCompatButton, both required. The inflate methods inflate the layout and hand its root to
 * bind. bind finds each view by ID and throws a NullPointerException naming the first missing ID,
 * so a returned binding always has both views.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentChooseSpecialitiesBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; bind casts the given view to FrameLayout to fill it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under rc_speciality, and submitSpBtn under submit_sp_btn; underscores are dropped and
   * the following letter capitalised.
   */
  @NonNull
  public final RecyclerView rcSpeciality;

  @NonNull
  public final AppCompatButton submitSpBtn;

  private FragmentChooseSpecialitiesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcSpeciality, @NonNull AppCompatButton submitSpBtn) {
    this.rootView = rootView;
    this.rcSpeciality = rcSpeciality;
    this.submitSpBtn = submitSpBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without container layout parameters.
   */
  @NonNull
  public static FragmentChooseSpecialitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseSpecialitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating so bind always gets the layout root. When attachToParent
    // is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_choose_specialities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the FrameLayout root of this layout; any other root type fails at the cast.
   */
  @NonNull
  public static FragmentChooseSpecialitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before the button, so if both are absent the error names rc_speciality.
      id = R.id.rc_speciality;
      RecyclerView rcSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (rcSpeciality == null) {
        break missingId;
      }

      id = R.id.submit_sp_btn;
      AppCompatButton submitSpBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitSpBtn == null) {
        break missingId;
      }

      // Built only after both lookups returned views.
      return new FragmentChooseSpecialitiesBinding((FrameLayout) rootView, rcSpeciality, submitSpBtn);
    }
    // id still holds the ID that failed, which becomes a resource name such as the app package
    // followed by :id/submit_sp_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
