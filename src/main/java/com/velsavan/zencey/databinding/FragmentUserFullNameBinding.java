/*
 * Holds the views of the fragment_user_full_name layout, a LinearLayout root with two EditText
 * fields and an ImageView. A caller gets an instance from inflate, which creates the tree and
 * delegates to bind, or from bind on a root inflated elsewhere. bind fetches the three children by
 * id in turn and throws a NullPointerException naming the first missing one, so no field of a
 * returned binding is null.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentUserFullNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edFirstNameRgP;

  @NonNull
  public final EditText edLastNameRgP;

  @NonNull
  public final ImageView nextFullnameImg;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private FragmentUserFullNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edFirstNameRgP, @NonNull EditText edLastNameRgP,
      @NonNull ImageView nextFullnameImg) {
    this.rootView = rootView;
    this.edFirstNameRgP = edFirstNameRgP;
    this.edLastNameRgP = edLastNameRgP;
    this.nextFullnameImg = nextFullnameImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFullNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFullNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attaching is done below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_user_full_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFullNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ed_first_name_rgP;
      EditText edFirstNameRgP = ViewBindings.findChildViewById(rootView, id);
      if (edFirstNameRgP == null) {
        break missingId;
      }

      // Reached only once edFirstNameRgP was found; if this lookup fails, id holds
      // R.id.ed_last_name_rgP and the message names it.
      id = R.id.ed_last_name_rgP;
      EditText edLastNameRgP = ViewBindings.findChildViewById(rootView, id);
      if (edLastNameRgP == null) {
        break missingId;
      }

      id = R.id.next_fullname_img;
      ImageView nextFullnameImg = ViewBindings.findChildViewById(rootView, id);
      if (nextFullnameImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentUserFullNameBinding((LinearLayout) rootView, edFirstNameRgP, edLastNameRgP,
          nextFullnameImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
