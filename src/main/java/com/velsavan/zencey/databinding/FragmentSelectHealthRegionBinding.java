/*
 * Binds the four TextViews of the fragment_select_health_region layout, whose root is a
 * FrameLayout. Both inflate methods inflate that layout and pass its root to bind, which also
 * accepts a tree inflated elsewhere. bind looks the views up in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding holds all four.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentSelectHealthRegionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView regionAbidjan;

  @NonNull
  public final TextView regionAbidjan2;

  @NonNull
  public final TextView regionduPoro;

  @NonNull
  public final TextView regionduSudComoe;

  private FragmentSelectHealthRegionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView regionAbidjan, @NonNull TextView regionAbidjan2,
      @NonNull TextView regionduPoro, @NonNull TextView regionduSudComoe) {
    this.rootView = rootView;
    this.regionAbidjan = regionAbidjan;
    this.regionAbidjan2 = regionAbidjan2;
    this.regionduPoro = regionduPoro;
    this.regionduSudComoe = regionduSudComoe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectHealthRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectHealthRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed to false so the inflated root, not the parent, comes back and reaches
    // bind; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_select_health_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectHealthRegionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the view just searched. Example: if
    // regionduPoro is absent, regionAbidjan and regionAbidjan2 were already found, id holds
    // R.id.regionduPoro for the message, and regionduSudComoe is never searched.
    missingId: {
      id = R.id.regionAbidjan;
      TextView regionAbidjan = ViewBindings.findChildViewById(rootView, id);
      if (regionAbidjan == null) {
        break missingId;
      }

      id = R.id.regionAbidjan2;
      TextView regionAbidjan2 = ViewBindings.findChildViewById(rootView, id);
      if (regionAbidjan2 == null) {
        break missingId;
      }

      id = R.id.regionduPoro;
      TextView regionduPoro = ViewBindings.findChildViewById(rootView, id);
      if (regionduPoro == null) {
        break missingId;
      }

      id = R.id.regionduSudComoe;
      TextView regionduSudComoe = ViewBindings.findChildViewById(rootView, id);
      if (regionduSudComoe == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all four lookups succeed, so an absent
      // view is reported before a wrong root type would raise ClassCastException.
      return new FragmentSelectHealthRegionBinding((FrameLayout) rootView, regionAbidjan,
          regionAbidjan2, regionduPoro, regionduSudComoe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
