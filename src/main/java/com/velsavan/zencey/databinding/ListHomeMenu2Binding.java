/*
 * Binds the list_home_menu_2 layout, whose root is a LinearLayoutCompat rather than a
 * LinearLayout, and its single TextView. Both inflate overloads go through bind, which finds the
 * text view by id or throws a NullPointerException with its resource name.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListHomeMenu2Binding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type. Because that class does not extend
   * LinearLayout, the cast in bind fails for a plain LinearLayout root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnMenu;

  private ListHomeMenu2Binding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnMenu) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHomeMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHomeMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here; the root is attached below if requested.
    View root = inflater.inflate(R.layout.list_home_menu_2, parent, false);
    // parent must not be null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHomeMenu2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnMenu;
      TextView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      // Reached only when btnMenu was found; with a single lookup, any failure reports
      // R.id.btnMenu.
      return new ListHomeMenu2Binding((LinearLayoutCompat) rootView, btnMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
