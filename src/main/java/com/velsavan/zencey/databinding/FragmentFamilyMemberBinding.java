/*
 * Binds the family-member layout: an add row, a RecyclerView for the member list and a response
 * text view. inflate creates the views from the layout resource, optionally adds the root to a
 * parent, and passes it to bind. bind looks up llAdd, rv_familyMembers and tv_response0 in that
 * order. Any missing id stops binding with a NullPointerException naming it, and the root must be
 * a LinearLayout.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayoutCompat, so the view at llAdd must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat llAdd;

  @NonNull
  public final RecyclerView rvFamilyMembers;

  @NonNull
  public final TextView tvResponse0;

  private FragmentFamilyMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llAdd, @NonNull RecyclerView rvFamilyMembers,
      @NonNull TextView tvResponse0) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.rvFamilyMembers = rvFamilyMembers;
    this.tvResponse0 = tvResponse0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so root stays the inflated layout rather than the
    // parent. A true flag requires a non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.fragment_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.llAdd;
      LinearLayoutCompat llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rv_familyMembers;
      RecyclerView rvFamilyMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvFamilyMembers == null) {
        break missingId;
      }

      // Example: if rv_familyMembers was missing, this line is never reached and the message names
      // rv_familyMembers, whether or not tv_response0 exists.
      id = R.id.tv_response0;
      TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse0 == null) {
        break missingId;
      }

      return new FragmentFamilyMemberBinding((LinearLayout) rootView, llAdd, rvFamilyMembers,
          tvResponse0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
