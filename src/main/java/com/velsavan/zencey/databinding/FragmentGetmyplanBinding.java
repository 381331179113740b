/*
 * Binds the plan-screen layout, rooted at a RelativeLayout, to a start button, a disclaimer text
 * view and a LinearLayout held in the field title. The inflate overloads build the tree from
 * R.layout.fragment_getmyplan and delegate to bind. bind checks getStart, my_paln_disclamer and
 * title in that order and throws on the first one not found.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentGetmyplanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton getStart;

  @NonNull
  public final TextView myPalnDisclamer;

  /**
   * Held as a LinearLayout container rather than a TextView.
   */
  @NonNull
  public final LinearLayout title;

  private FragmentGetmyplanBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton getStart, @NonNull TextView myPalnDisclamer,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.getStart = getStart;
    this.myPalnDisclamer = myPalnDisclamer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetmyplanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned detached and
    // without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetmyplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_getmyplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetmyplanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.getStart;
      AppCompatButton getStart = ViewBindings.findChildViewById(rootView, id);
      if (getStart == null) {
        break missingId;
      }

      id = R.id.my_paln_disclamer;
      TextView myPalnDisclamer = ViewBindings.findChildViewById(rootView, id);
      if (myPalnDisclamer == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed, so no field is ever null; a root that is not
      // a RelativeLayout fails the cast instead.
      return new FragmentGetmyplanBinding((RelativeLayout) rootView, getStart, myPalnDisclamer,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
