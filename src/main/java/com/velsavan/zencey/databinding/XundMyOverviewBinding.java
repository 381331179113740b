/*
 * Binds the xund_my_overview layout to typed fields: its one text view, plus its
 * LinearLayoutCompat root, exposed again as llBTn. inflate creates the view tree and defers to
 * bind, which needs only a single child lookup to succeed.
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

public final class XundMyOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnTextSingle;

  @NonNull
  public final LinearLayoutCompat llBTn;

  private XundMyOverviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnTextSingle, @NonNull LinearLayoutCompat llBTn) {
    this.rootView = rootView;
    this.btnTextSingle = btnTextSingle;
    this.llBTn = llBTn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static XundMyOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; the caller attaches it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XundMyOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xund_my_overview, parent, false);
    // Passing a null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XundMyOverviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnTextSingle;
      TextView btnTextSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnTextSingle == null) {
        break missingId;
      }

      // llBTn is the root itself, not a child found by ID, so btnTextSingle is the only ID that
      // can be reported missing. A root that is not a LinearLayoutCompat fails this cast with a
      // ClassCastException instead.
      LinearLayoutCompat llBTn = (LinearLayoutCompat) rootView;

      return new XundMyOverviewBinding((LinearLayoutCompat) rootView, btnTextSingle, llBTn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
