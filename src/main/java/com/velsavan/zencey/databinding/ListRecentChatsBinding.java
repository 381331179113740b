/*
 * Binds the list_recent_chats layout to typed fields so callers can use ivMsgDot, ivSenderImage,
 * tvMessage and tvName instead of looking views up again. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds the four children by id, stops at the first one that
 * is absent, and only builds an instance through the private constructor when all four exist. The
 * fields are final, so a binding stays tied to the one tree it was built from.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListRecentChatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsgDot;

  @NonNull
  public final CircleImageView ivSenderImage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  private ListRecentChatsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsgDot,
      @NonNull CircleImageView ivSenderImage, @NonNull TextView tvMessage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMsgDot = ivMsgDot;
    this.ivSenderImage = ivSenderImage;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRecentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRecentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; attachment
    // happens below through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_recent_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRecentChatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed; lookups run in this order, so the first absent view is the one reported.
      id = R.id.ivMsgDot;
      ImageView ivMsgDot = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgDot == null) {
        break missingId;
      }

      id = R.id.iv_senderImage;
      CircleImageView ivSenderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSenderImage == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ListRecentChatsBinding((LinearLayout) rootView, ivMsgDot, ivSenderImage, tvMessage,
          tvName);
    }
    // Reached only through a break. For a missing tv_name, getResourceName gives
    // com.velsavan.zencey:id/tv_name, so the message reads "Missing required view with ID:
    // com.velsavan.zencey:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
