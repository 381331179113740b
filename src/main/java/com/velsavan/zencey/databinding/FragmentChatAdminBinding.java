/*
 * Binds the fragment_chat_admin layout to a holder of fourteen typed child views under a
 * RelativeLayout root. inflate creates the tree and passes its root to bind. bind searches the ids
 * one after another and constructs the holder only if every search succeeds. The views include two
 * CardViews, two CircleImageViews, a RecyclerView and an EditText, and callers reach each of them
 * as a public final field. A missing id stops binding with an exception that names the first id
 * not found.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentChatAdminBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backTopImg;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final AppCompatButton btnBook;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final CardView card;

  @NonNull
  public final EditText etMsgField;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final CircleImageView ivImage1;

  @NonNull
  public final ImageView onOffImage;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final CardView topbar;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnOffText;

  private FragmentChatAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backTopImg, @NonNull LinearLayout bottom,
      @NonNull AppCompatButton btnBook, @NonNull ImageView btnSend, @NonNull CardView card,
      @NonNull EditText etMsgField, @NonNull CircleImageView ivImage,
      @NonNull CircleImageView ivImage1, @NonNull ImageView onOffImage,
      @NonNull RecyclerView rvChat, @NonNull CardView topbar, @NonNull TextView tvAsk,
      @NonNull TextView tvName, @NonNull TextView tvOnOffText) {
    this.rootView = rootView;
    this.backTopImg = backTopImg;
    this.bottom = bottom;
    this.btnBook = btnBook;
    this.btnSend = btnSend;
    this.card = card;
    this.etMsgField = etMsgField;
    this.ivImage = ivImage;
    this.ivImage1 = ivImage1;
    this.onOffImage = onOffImage;
    this.rvChat = rvChat;
    this.topbar = topbar;
    this.tvAsk = tvAsk;
    this.tvName = tvName;
    this.tvOnOffText = tvOnOffText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and is done by hand below. The parent only supplies layout
    // params, and bind still receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_chat_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatAdminBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null check below breaks out of this labelled block and skips the constructor call.
    // Control then continues to the throw, where id names the view that was not found.
    missingId: {
      id = R.id.backTopImg;
      ImageView backTopImg = ViewBindings.findChildViewById(rootView, id);
      if (backTopImg == null) {
        break missingId;
      }

      // R.id.bottom is one app-wide constant that FragmentCartBinding also uses. Each binding
      // searches only under its own root, so here it must resolve to a LinearLayout.
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnBook;
      AppCompatButton btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.et_msgField;
      EditText etMsgField = ViewBindings.findChildViewById(rootView, id);
      if (etMsgField == null) {
        break missingId;
      }

      // iv_image and iv_image1 are separate ids. Both must be present, so the lack of either one
      // stops binding.
      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      CircleImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.onOffImage;
      ImageView onOffImage = ViewBindings.findChildViewById(rootView, id);
      if (onOffImage == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.topbar;
      CardView topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvAsk;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_onOffText;
      TextView tvOnOffText = ViewBindings.findChildViewById(rootView, id);
      if (tvOnOffText == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast. Any other root type throws
      // ClassCastException after all fourteen lookups have succeeded.
      return new FragmentChatAdminBinding((RelativeLayout) rootView, backTopImg, bottom, btnBook,
          btnSend, card, etMsgField, ivImage, ivImage1, onOffImage, rvChat, topbar, tvAsk, tvName,
          tvOnOffText);
    }
    // Because checks run in declaration order, a missing tv_onOffText is reported only after the
    // thirteen earlier lookups have all succeeded. A missing backTopImg is reported at once,
    // before any other id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
