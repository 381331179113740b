/*
 * Binds the list_xund_chat layout to typed fields: two RelativeLayout containers, a
 * CircleImageView, two EditTexts, a RecyclerView and a question TextView, all under a LinearLayout
 * root. llTopLayout is the root itself and is not looked up by id. The inflate overloads create
 * the tree and pass it to bind. bind checks seven children in a fixed order and builds the binding
 * only when all are found, else it throws naming the first missing id.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListXundChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardEditText;

  @NonNull
  public final RelativeLayout cardSearch;

  @NonNull
  public final CircleImageView chatIMG2;

  @NonNull
  public final EditText etEditText;

  @NonNull
  public final EditText etSearch;

  /**
   * Same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RecyclerView rvSingleSelect;

  @NonNull
  public final TextView tvQuestionText;

  private ListXundChatBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardEditText, @NonNull RelativeLayout cardSearch,
      @NonNull CircleImageView chatIMG2, @NonNull EditText etEditText, @NonNull EditText etSearch,
      @NonNull LinearLayout llTopLayout, @NonNull RecyclerView rvSingleSelect,
      @NonNull TextView tvQuestionText) {
    this.rootView = rootView;
    this.cardEditText = cardEditText;
    this.cardSearch = cardSearch;
    this.chatIMG2 = chatIMG2;
    this.etEditText = etEditText;
    this.etSearch = etSearch;
    this.llTopLayout = llTopLayout;
    this.rvSingleSelect = rvSingleSelect;
    this.tvQuestionText = tvQuestionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListXundChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListXundChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root, which bind needs; a given parent only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.list_xund_chat, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListXundChatBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The order here sets which id is reported when several are missing; for example, with
      // etSearch and tvQuestionText both absent, etSearch is named.
      id = R.id.cardEditText;
      RelativeLayout cardEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardEditText == null) {
        break missingId;
      }

      id = R.id.cardSearch;
      RelativeLayout cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.chatIMG2;
      CircleImageView chatIMG2 = ViewBindings.findChildViewById(rootView, id);
      if (chatIMG2 == null) {
        break missingId;
      }

      id = R.id.etEditText;
      EditText etEditText = ViewBindings.findChildViewById(rootView, id);
      if (etEditText == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so it cannot fail; id keeps the value etSearch
      // until the next lookup.
      LinearLayout llTopLayout = (LinearLayout) rootView;

      // From here on, id is reassigned before each lookup, so a later failure reports its own id
      // and not etSearch.
      id = R.id.rvSingleSelect;
      RecyclerView rvSingleSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSingleSelect == null) {
        break missingId;
      }

      id = R.id.tvQuestionText;
      TextView tvQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionText == null) {
        break missingId;
      }

      // Both LinearLayout casts need the layout's root to be a LinearLayout, or ClassCastException
      // is thrown.
      return new ListXundChatBinding((LinearLayout) rootView, cardEditText, cardSearch, chatIMG2,
          etEditText, etSearch, llTopLayout, rvSingleSelect, tvQuestionText);
    }
    // Only reachable through a break, so id names the failed lookup; getResourceName expands it to
    // its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
