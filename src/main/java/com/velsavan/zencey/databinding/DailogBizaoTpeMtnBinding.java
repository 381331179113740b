/*
 * Wraps the dailog_bizao_tpe_mtn layout: a CardView root with one AppCompatButton and two
 * TextViews, all required. inflate builds the tree and forwards it to bind. bind checks the three
 * children in order and hands them to the private constructor, and the finished object holds only
 * final references.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class DailogBizaoTpeMtnBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDialUssd;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPhoneHint;

  private DailogBizaoTpeMtnBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDialUssd, @NonNull TextView tvNote,
      @NonNull TextView tvPhoneHint) {
    this.rootView = rootView;
    this.btnDialUssd = btnDialUssd;
    this.tvNote = tvNote;
    this.tvPhoneHint = tvPhoneHint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogBizaoTpeMtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogBizaoTpeMtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; it is attached afterwards if asked,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dailog_bizao_tpe_mtn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogBizaoTpeMtnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.btnDialUssd;
      AppCompatButton btnDialUssd = ViewBindings.findChildViewById(rootView, id);
      if (btnDialUssd == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPhoneHint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other type throws ClassCastException here.
      return new DailogBizaoTpeMtnBinding((CardView) rootView, btnDialUssd, tvNote, tvPhoneHint);
    }
    // With btnDialUssd found and tvNote missing, id is still R.id.tvNote and the message names it;
    // tvPhoneHint is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
