/*
 * Gives typed access to the views of the fragment_cahnge_password layout. The inflate overloads
 * build the view tree and hand its root to bind, which looks up five child views by id and stores
 * them with the root in one immutable holder. Callers read the fields directly and display
 * getRoot. If a required id is absent, bind throws and names the first one it could not find.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.velsavan.zencey.R;

public final class FragmentCahngePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edCPAssChange;

  @NonNull
  public final TextInputEditText edOldPass;

  @NonNull
  public final TextInputEditText edPassChange;

  @NonNull
  public final LinearLayout layListChange;

  @NonNull
  public final AppCompatButton saveBtPassChange;

  private FragmentCahngePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edCPAssChange, @NonNull TextInputEditText edOldPass,
      @NonNull TextInputEditText edPassChange, @NonNull LinearLayout layListChange,
      @NonNull AppCompatButton saveBtPassChange) {
    this.rootView = rootView;
    this.edCPAssChange = edCPAssChange;
    this.edOldPass = edOldPass;
    this.edPassChange = edPassChange;
    this.layListChange = layListChange;
    this.saveBtPassChange = saveBtPassChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCahngePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCahngePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false here and done by hand below, so bind receives the
    // inflated root itself and not the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_cahnge_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCahngePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ed_cPAss_change;
      TextInputEditText edCPAssChange = ViewBindings.findChildViewById(rootView, id);
      if (edCPAssChange == null) {
        break missingId;
      }

      id = R.id.ed_old_Pass;
      TextInputEditText edOldPass = ViewBindings.findChildViewById(rootView, id);
      if (edOldPass == null) {
        break missingId;
      }

      id = R.id.ed_pass_change;
      TextInputEditText edPassChange = ViewBindings.findChildViewById(rootView, id);
      if (edPassChange == null) {
        break missingId;
      }

      id = R.id.lay_list_change;
      LinearLayout layListChange = ViewBindings.findChildViewById(rootView, id);
      if (layListChange == null) {
        break missingId;
      }

      id = R.id.save_bt_passChange;
      AppCompatButton saveBtPassChange = ViewBindings.findChildViewById(rootView, id);
      if (saveBtPassChange == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException even
      // after all five lookups succeed.
      return new FragmentCahngePasswordBinding((LinearLayout) rootView, edCPAssChange, edOldPass,
          edPassChange, layListChange, saveBtPassChange);
    }
    // This line is reached only through a break, with id still holding the lookup that failed. For
    // example, a missing ed_old_Pass is reported by its full resource name even though
    // ed_cPAss_change was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
