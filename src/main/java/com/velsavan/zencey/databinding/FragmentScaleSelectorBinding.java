/*
 * Binds the three required child views of the fragment_scale_selector layout under a
 * RelativeLayout root. An inflate overload creates the tree and passes it to bind. bind looks up
 * each id, throws at the first absent view, and otherwise returns an instance with all three
 * references.
 */
package com.velsavan.zencey.databinding;

import ai.pelbetra.sdk.android.visual.scaleselector.XundScaleSelectorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentScaleSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares its name with its own type.
   */
  @NonNull
  public final XundScaleSelectorView XundScaleSelectorView;

  @NonNull
  public final TextView XundScaleSelectorViewTV;

  @NonNull
  public final AppCompatButton btnSubmit;

  private FragmentScaleSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull XundScaleSelectorView XundScaleSelectorView,
      @NonNull TextView XundScaleSelectorViewTV, @NonNull AppCompatButton btnSubmit) {
    this.rootView = rootView;
    this.XundScaleSelectorView = XundScaleSelectorView;
    this.XundScaleSelectorViewTV = XundScaleSelectorViewTV;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScaleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScaleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scale_selector, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScaleSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.XundScaleSelectorView;
      // Naming a local after its type is legal Java: in type positions the name still means the
      // class, and in expressions it means this variable.
      XundScaleSelectorView XundScaleSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (XundScaleSelectorView == null) {
        break missingId;
      }

      id = R.id.XundScaleSelectorViewTV;
      TextView XundScaleSelectorViewTV = ViewBindings.findChildViewById(rootView, id);
      if (XundScaleSelectorViewTV == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only when all three lookups succeed; a root of another
      // type throws ClassCastException.
      return new FragmentScaleSelectorBinding((RelativeLayout) rootView, XundScaleSelectorView, XundScaleSelectorViewTV, btnSubmit);
    }
    // After a break, id holds the first failed lookup; if only btnSubmit is absent, the name comes
    // from R.id.btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
