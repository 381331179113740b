/*
 * Holds direct references to the views of the fragment_unlock layout: a LinearLayout root with two
 * EditText fields and an ImageView. inflate builds the view tree and passes its root to bind. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find,
 * so every public field is non-null once an instance exists.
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

public final class FragmentUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edCpassRgP;

  @NonNull
  public final EditText edPassRgP;

  @NonNull
  public final ImageView imgNextUnlock;

  private FragmentUnlockBinding(@NonNull LinearLayout rootView, @NonNull EditText edCpassRgP,
      @NonNull EditText edPassRgP, @NonNull ImageView imgNextUnlock) {
    this.rootView = rootView;
    this.edCpassRgP = edCpassRgP;
    this.edPassRgP = edPassRgP;
    this.imgNextUnlock = imgNextUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so parent only supplies layout params and attaching stays under
    // this method's control; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so if both EditTexts are absent, id still holds
      // R.id.ed_Cpass_rgP at the break and that entry is the one reported.
      id = R.id.ed_Cpass_rgP;
      EditText edCpassRgP = ViewBindings.findChildViewById(rootView, id);
      if (edCpassRgP == null) {
        break missingId;
      }

      id = R.id.ed_pass_rgP;
      EditText edPassRgP = ViewBindings.findChildViewById(rootView, id);
      if (edPassRgP == null) {
        break missingId;
      }

      id = R.id.img_next_unlock;
      ImageView imgNextUnlock = ViewBindings.findChildViewById(rootView, id);
      if (imgNextUnlock == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentUnlockBinding((LinearLayout) rootView, edCpassRgP, edPassRgP,
          imgNextUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
