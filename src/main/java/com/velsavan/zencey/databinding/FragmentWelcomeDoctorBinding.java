/*
 * Holds the views of the fragment_welcome_doctor layout, a LinearLayout root with an
 * AppCompatButton and two TextViews. inflate creates the tree and hands its root to bind, or a
 * caller can bind a root it inflated itself. bind looks up each child by id in order and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding has no null
 * field.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentWelcomeDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton SigninBtnDoc;

  @NonNull
  public final TextView clickHereTv;

  @NonNull
  public final TextView dontDoc;

  /**
   * Private so instances are built only by bind after every lookup succeeded.
   */
  private FragmentWelcomeDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton SigninBtnDoc, @NonNull TextView clickHereTv,
      @NonNull TextView dontDoc) {
    this.rootView = rootView;
    this.SigninBtnDoc = SigninBtnDoc;
    this.clickHereTv = clickHereTv;
    this.dontDoc = dontDoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attachment happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeDoctorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.Signin_btn_doc;
      AppCompatButton SigninBtnDoc = ViewBindings.findChildViewById(rootView, id);
      if (SigninBtnDoc == null) {
        break missingId;
      }

      id = R.id.click_here_tv;
      TextView clickHereTv = ViewBindings.findChildViewById(rootView, id);
      if (clickHereTv == null) {
        break missingId;
      }

      // Reached only after the button and click_here_tv were found; a miss here leaves
      // R.id.dont_doc in id for the message.
      id = R.id.dont_doc;
      TextView dontDoc = ViewBindings.findChildViewById(rootView, id);
      if (dontDoc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentWelcomeDoctorBinding((LinearLayout) rootView, SigninBtnDoc, clickHereTv,
          dontDoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
