/*
 * Binds the views of the fragment_chat layout to typed fields, so callers reach each widget
 * without their own lookups. Both inflate methods build the view tree and then pass its root to
 * bind; a tree that is already inflated can go straight to bind. bind looks for twenty required
 * view IDs in a fixed order and throws on the first one it cannot find. An instance therefore
 * exists only when every field refers to a real view. The root must be a CoordinatorLayout, which
 * getRoot returns.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and reached only through getRoot, which returns it
   * typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backTopImg;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout bottomFilters;

  @NonNull
  public final ImageView btnAudio;

  @NonNull
  public final LinearLayoutCompat btnBook;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final EditText etMsgField;

  /**
   * Found under the resource ID iv_image. The field name drops the underscore and capitalises the
   * next letter, as rvChat does for rv_chat and tvOnOffText for tv_onOffText.
   */
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llCameraCapture;

  @NonNull
  public final LinearLayoutCompat llGallery;

  @NonNull
  public final LinearLayoutCompat llVideoShare;

  @NonNull
  public final ImageView onOffImage;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final AppBarLayout topAppbar;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnOffText;

  @NonNull
  public final TextView tvRecordedTime;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * given views without checking them again.
   */
  private FragmentChatBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView backTopImg,
      @NonNull LinearLayout bottom, @NonNull LinearLayout bottomFilters,
      @NonNull ImageView btnAudio, @NonNull LinearLayoutCompat btnBook, @NonNull ImageView btnSend,
      @NonNull LinearLayout card, @NonNull EditText etMsgField, @NonNull CircleImageView ivImage,
      @NonNull LinearLayoutCompat llCameraCapture, @NonNull LinearLayoutCompat llGallery,
      @NonNull LinearLayoutCompat llVideoShare, @NonNull ImageView onOffImage,
      @NonNull RecyclerView rvChat, @NonNull AppBarLayout topAppbar, @NonNull LinearLayout topbar,
      @NonNull TextView tvAsk, @NonNull TextView tvName, @NonNull TextView tvOnOffText,
      @NonNull TextView tvRecordedTime) {
    this.rootView = rootView;
    this.backTopImg = backTopImg;
    this.bottom = bottom;
    this.bottomFilters = bottomFilters;
    this.btnAudio = btnAudio;
    this.btnBook = btnBook;
    this.btnSend = btnSend;
    this.card = card;
    this.etMsgField = etMsgField;
    this.ivImage = ivImage;
    this.llCameraCapture = llCameraCapture;
    this.llGallery = llGallery;
    this.llVideoShare = llVideoShare;
    this.onOffImage = onOffImage;
    this.rvChat = rvChat;
    this.topAppbar = topAppbar;
    this.topbar = topbar;
    this.tvAsk = tvAsk;
    this.tvName = tvName;
    this.tvOnOffText = tvOnOffText;
    this.tvRecordedTime = tvRecordedTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters for the root.
    // Attaching is left to the next step because an inflater that attaches returns the parent,
    // while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root. It is cast to CoordinatorLayout at the end, so a view of
   * any other type ends in a ClassCastException.
   */
  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a failed lookup it still names the missing view, which
    // the error path below reads.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the remaining lookups and
    // the constructor and lands on the exception code after the block.
    missingId: {
      id = R.id.backTopImg;
      // findChildViewById searches the descendants of rootView for the ID and returns null when no
      // view has it.
      ImageView backTopImg = ViewBindings.findChildViewById(rootView, id);
      if (backTopImg == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottomFilters;
      LinearLayout bottomFilters = ViewBindings.findChildViewById(rootView, id);
      if (bottomFilters == null) {
        break missingId;
      }

      id = R.id.btnAudio;
      ImageView btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btnBook;
      LinearLayoutCompat btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.etMsgField;
      EditText etMsgField = ViewBindings.findChildViewById(rootView, id);
      if (etMsgField == null) {
        break missingId;
      }

      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llCameraCapture;
      LinearLayoutCompat llCameraCapture = ViewBindings.findChildViewById(rootView, id);
      if (llCameraCapture == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayoutCompat llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.llVideoShare;
      LinearLayoutCompat llVideoShare = ViewBindings.findChildViewById(rootView, id);
      if (llVideoShare == null) {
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

      id = R.id.topAppbar;
      AppBarLayout topAppbar = ViewBindings.findChildViewById(rootView, id);
      if (topAppbar == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvRecordedTime;
      TextView tvRecordedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordedTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views, which keeps the @NonNull
      // promise on every field.
      return new FragmentChatBinding((CoordinatorLayout) rootView, backTopImg, bottom, bottomFilters,
          btnAudio, btnBook, btnSend, card, etMsgField, ivImage, llCameraCapture, llGallery,
          llVideoShare, onOffImage, rvChat, topAppbar, topbar, tvAsk, tvName, tvOnOffText,
          tvRecordedTime);
    }
    // Turns the numeric ID into its full resource name. For example, if backTopImg is found but
    // bottom is not, id still equals R.id.bottom, and the message ends with the app package
    // followed by :id/bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
