/*
 * Binds the list_avail_time_doc layout, a LinearLayout root holding a RelativeLayout and a
 * TextView, both required. inflate creates the tree, and bind finds the two children in order.
 * When both are missing, the error names the first one checked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListAvailTimeDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.laytime rather than an id that matches this field name, so renaming either
   * side means updating the lookup in bind.
   */
  @NonNull
  public final RelativeLayout layTimeList;

  @NonNull
  public final TextView listTimeTv;

  private ListAvailTimeDocBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layTimeList, @NonNull TextView listTimeTv) {
    this.rootView = rootView;
    this.layTimeList = layTimeList;
    this.listTimeTv = listTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAvailTimeDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAvailTimeDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below, so the value passed to bind is the inflated root
    // even when it is also added to parent.
    View root = inflater.inflate(R.layout.list_avail_time_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAvailTimeDocBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If laytime is missing, the method breaks here and never checks listTimeTV, so the message
      // names laytime.
      id = R.id.laytime;
      RelativeLayout layTimeList = ViewBindings.findChildViewById(rootView, id);
      if (layTimeList == null) {
        break missingId;
      }

      // The resource id is spelled listTimeTV while the field is listTimeTv; the constant must
      // follow the layout's spelling exactly.
      id = R.id.listTimeTV;
      TextView listTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (listTimeTv == null) {
        break missingId;
      }

      return new ListAvailTimeDocBinding((LinearLayout) rootView, layTimeList, listTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
