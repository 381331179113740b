/*
 * Binds the list_xund_chat_sender layout to typed fields: a RelativeLayout container, a
 * LinearLayout section, two RecyclerViews and three TextViews, all under a LinearLayout root. As
 * in the other chat row binding, llTopLayout is the root itself and is not looked up by id.
 * inflate builds the view tree and passes it to bind. bind resolves the seven remaining children
 * one at a time and throws on the first one that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListXundChatSenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardEditText;

  /**
   * A child LinearLayout found by id, separate from the root that llTopLayout refers to.
   */
  @NonNull
  public final LinearLayout llNotAddedSymptoms;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RecyclerView rvMySelection;

  @NonNull
  public final RecyclerView rvNotAddedSymtoms;

  @NonNull
  public final TextView tvNotAddedContent;

  @NonNull
  public final TextView tvSelectedSympHeading;

  @NonNull
  public final TextView tvSentContent;

  private ListXundChatSenderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardEditText, @NonNull LinearLayout llNotAddedSymptoms,
      @NonNull LinearLayout llTopLayout, @NonNull RecyclerView rvMySelection,
      @NonNull RecyclerView rvNotAddedSymtoms, @NonNull TextView tvNotAddedContent,
      @NonNull TextView tvSelectedSympHeading, @NonNull TextView tvSentContent) {
    this.rootView = rootView;
    this.cardEditText = cardEditText;
    this.llNotAddedSymptoms = llNotAddedSymptoms;
    this.llTopLayout = llTopLayout;
    this.rvMySelection = rvMySelection;
    this.rvNotAddedSymtoms = rvNotAddedSymtoms;
    this.tvNotAddedContent = tvNotAddedContent;
    this.tvSelectedSympHeading = tvSelectedSympHeading;
    this.tvSentContent = tvSentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListXundChatSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListXundChatSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root; attaching is done by hand below
    // so bind receives that root.
    View root = inflater.inflate(R.layout.list_xund_chat_sender, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListXundChatSenderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order decides the reported id: with both rvMySelection and tvSentContent missing,
      // rvMySelection is named.
      id = R.id.cardEditText;
      RelativeLayout cardEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardEditText == null) {
        break missingId;
      }

      id = R.id.llNotAddedSymptoms;
      LinearLayout llNotAddedSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (llNotAddedSymptoms == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this step never breaks out and id keeps its value
      // llNotAddedSymptoms until rvMySelection is set.
      LinearLayout llTopLayout = (LinearLayout) rootView;

      id = R.id.rvMySelection;
      RecyclerView rvMySelection = ViewBindings.findChildViewById(rootView, id);
      if (rvMySelection == null) {
        break missingId;
      }

      id = R.id.rvNotAddedSymtoms;
      RecyclerView rvNotAddedSymtoms = ViewBindings.findChildViewById(rootView, id);
      if (rvNotAddedSymtoms == null) {
        break missingId;
      }

      id = R.id.tvNotAddedContent;
      TextView tvNotAddedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAddedContent == null) {
        break missingId;
      }

      id = R.id.tvSelectedSympHeading;
      TextView tvSelectedSympHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSympHeading == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor means every child was found.
      id = R.id.tvSentContent;
      TextView tvSentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSentContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since it is cast here and again for llTopLayout.
      return new ListXundChatSenderBinding((LinearLayout) rootView, cardEditText, llNotAddedSymptoms,
          llTopLayout, rvMySelection, rvNotAddedSymtoms, tvNotAddedContent, tvSelectedSympHeading,
          tvSentContent);
    }
    // id is the id of the lookup that returned null, turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
