/*
 * Inflates or binds the fragment_l_ogin_sign_up_methods layout, rooted at a LinearLayoutCompat,
 * and exposes six required child views: two CardViews, two AppCompatButtons, a RelativeLayout and
 * a TextView. Both inflate overloads build the tree and pass its root to bind. bind looks up each
 * id in turn and, if all are present, hands them to the private constructor. The first id not
 * found ends the lookup and is reported in a NullPointerException, so no instance ever has a null
 * field.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

@SuppressWarnings({"unused", "UnusedAssignment"})
public final class FragmentLOginSignUpMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView btnFacebook;

  @NonNull
  public final CardView btnGoogle;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final TextView tvOr;

  // The order of the two CardView parameters and of the two AppCompatButton parameters must match
  // the call in bind. Swapping same-typed neighbours still compiles but stores each view in the
  // other's field.
  private FragmentLOginSignUpMethodsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView btnFacebook, @NonNull CardView btnGoogle, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatButton btnSignUp, @NonNull RelativeLayout rlCenter,
      @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.rlCenter = rlCenter;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLOginSignUpMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLOginSignUpMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root for bind, with parent used only for
    // LayoutParams; attaching happens afterwards through addView, and only when asked for.
    View root = inflater.inflate(R.layout.fragment_l_ogin_sign_up_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLOginSignUpMethodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.btnFacebook;
      CardView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      CardView btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      AppCompatButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      // The id rl_center maps to the field rlCenter by dropping the underscore and upper-casing
      // the next letter.
      id = R.id.rl_center;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires a LinearLayoutCompat root,
      // so any other root class throws ClassCastException here.
      return new FragmentLOginSignUpMethodsBinding((LinearLayoutCompat) rootView, btnFacebook,
          btnGoogle, btnLogin, btnSignUp, rlCenter, tvOr);
    }
    // If btnLogin were the first absent view, id would still hold R.id.btnLogin here, and the
    // message would end in its resource name, such as "<package>:id/btnLogin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
