/*
 * Gives typed, non-null access to the root RelativeLayout of one layout and four views inside it,
 * among them a MapView. inflate inflates the layout, attaches it to the parent on request and
 * calls bind. bind checks the four ids in order and throws on the first one that is missing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.velsavan.zencey.R;

public final class FragmentMapViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final TextView etSearch;

  /**
   * Binding only finds the MapView and forwards no lifecycle calls to it; MapView expects its
   * owner to forward them.
   */
  @NonNull
  public final MapView mMapView;

  @NonNull
  public final CardView topbar;

  private FragmentMapViewBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnDone,
      @NonNull TextView etSearch, @NonNull MapView mMapView, @NonNull CardView topbar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etSearch = etSearch;
    this.mMapView = mMapView;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that
    // container without adding the view; the addView below does the attaching, and the null-parent
    // path skips it.
    View root = inflater.inflate(R.layout.fragment_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // Looked up as a TextView, so an EditText or any other TextView subclass under this id also
      // passes.
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.mMapView;
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.topbar;
      CardView topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new FragmentMapViewBinding((RelativeLayout) rootView, btnDone, etSearch, mMapView,
          topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name reported is the first id whose lookup came back null, checked in the order btnDone,
    // etSearch, mMapView, topbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
