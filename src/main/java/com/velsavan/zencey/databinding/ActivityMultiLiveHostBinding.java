/*
 * Binds the activity_multi_live_host layout, a LinearLayoutCompat root holding 26 required child
 * views: a message EditText, many ImageViews, a VideoGridContainer, two RecyclerViews, several
 * container layouts and TextViews. Either inflate overload creates the tree and passes it to bind,
 * which resolves each child by id in the order the fields are declared and returns an instance
 * only when every one was found. A missing child stops the search at once and raises a
 * NullPointerException naming that id, so later ids are never looked up.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.Fragments.liveStreaming.utils.VideoGridContainer;
import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMultiLiveHostBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as the layout's outer container.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every child field is final and non-null once the constructor runs, because bind builds an
   * instance only after all 26 lookups return a view.
   */
  @NonNull
  public final EditText etMsgField;

  @NonNull
  public final ImageView imgLeave;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivSend;

  /**
   * The container fields are exposed for direct access; bind checks only that each exists, not its
   * visibility or contents.
   */
  @NonNull
  public final LinearLayout layLiveBoardName;

  @NonNull
  public final RelativeLayout layUserDetails;

  @NonNull
  public final ImageView liveBtnBeautification;

  @NonNull
  public final ImageView liveBtnCameraRotate;

  @NonNull
  public final ImageView liveBtnMuteAudio;

  @NonNull
  public final ImageView liveBtnMuteVideo;

  @NonNull
  public final ImageView liveBtnTorch;

  /**
   * Typed with the circular image view class from the de.hdodenhof library, so the layout must
   * declare that class for this id.
   */
  @NonNull
  public final CircleImageView liveNameBoardIcon;

  @NonNull
  public final TextView liveRoomName;

  @NonNull
  public final VideoGridContainer liveVideoGridLayout;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final RelativeLayout llLiveUsers;

  @NonNull
  public final RelativeLayout llMsgFIeld;

  @NonNull
  public final LinearLayout llTop;

  /**
   * bind only supplies this list view; it sets no adapter or layout manager on it or on rvViewers.
   */
  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final RelativeLayout rlRelative;

  @NonNull
  public final RelativeLayout rlViews;

  @NonNull
  public final RecyclerView rvViewers;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvViewsLive;

  /**
   * Private so the only way in is bind, which passes all 27 arguments non-null; they are stored in
   * the same order as the field declarations.
   */
  private ActivityMultiLiveHostBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etMsgField, @NonNull ImageView imgLeave, @NonNull ImageView ivEye,
      @NonNull ImageView ivSend, @NonNull LinearLayout layLiveBoardName,
      @NonNull RelativeLayout layUserDetails, @NonNull ImageView liveBtnBeautification,
      @NonNull ImageView liveBtnCameraRotate, @NonNull ImageView liveBtnMuteAudio,
      @NonNull ImageView liveBtnMuteVideo, @NonNull ImageView liveBtnTorch,
      @NonNull CircleImageView liveNameBoardIcon, @NonNull TextView liveRoomName,
      @NonNull VideoGridContainer liveVideoGridLayout, @NonNull LinearLayout llActions,
      @NonNull LinearLayout llComments, @NonNull RelativeLayout llLiveUsers,
      @NonNull RelativeLayout llMsgFIeld, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerComment, @NonNull RelativeLayout rlRelative,
      @NonNull RelativeLayout rlViews, @NonNull RecyclerView rvViewers, @NonNull TextView tvFollowers,
      @NonNull TextView tvLiveTime, @NonNull TextView tvViewsLive) {
    this.rootView = rootView;
    this.etMsgField = etMsgField;
    this.imgLeave = imgLeave;
    this.ivEye = ivEye;
    this.ivSend = ivSend;
    this.layLiveBoardName = layLiveBoardName;
    this.layUserDetails = layUserDetails;
    this.liveBtnBeautification = liveBtnBeautification;
    this.liveBtnCameraRotate = liveBtnCameraRotate;
    this.liveBtnMuteAudio = liveBtnMuteAudio;
    this.liveBtnMuteVideo = liveBtnMuteVideo;
    this.liveBtnTorch = liveBtnTorch;
    this.liveNameBoardIcon = liveNameBoardIcon;
    this.liveRoomName = liveRoomName;
    this.liveVideoGridLayout = liveVideoGridLayout;
    this.llActions = llActions;
    this.llComments = llComments;
    this.llLiveUsers = llLiveUsers;
    this.llMsgFIeld = llMsgFIeld;
    this.llTop = llTop;
    this.recyclerComment = recyclerComment;
    this.rlRelative = rlRelative;
    this.rlViews = rlViews;
    this.rvViewers = rvViewers;
    this.tvFollowers = tvFollowers;
    this.tvLiveTime = tvLiveTime;
    this.tvViewsLive = tvViewsLive;
  }

  /**
   * Returns the same LinearLayoutCompat that was passed to bind, suitable for setContentView when
   * inflated without a parent.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiLiveHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiLiveHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root rather than the
    // parent; attaching, when asked, happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_multi_live_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMultiLiveHostBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single error exit: each step stores the id before searching, so a
    // break leaves id holding exactly the view that was absent.
    missingId: {
      // Lookups run in field order; for example, if both ivSend and tvLiveTime are missing, only
      // ivSend is reported because the break happens at the fourth step.
      id = R.id.etMsgField;
      EditText etMsgField = ViewBindings.findChildViewById(rootView, id);
      if (etMsgField == null) {
        break missingId;
      }

      id = R.id.imgLeave;
      ImageView imgLeave = ViewBindings.findChildViewById(rootView, id);
      if (imgLeave == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.lay_live_board_name;
      LinearLayout layLiveBoardName = ViewBindings.findChildViewById(rootView, id);
      if (layLiveBoardName == null) {
        break missingId;
      }

      id = R.id.lay_user_details;
      RelativeLayout layUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (layUserDetails == null) {
        break missingId;
      }

      id = R.id.live_btn_beautification;
      ImageView liveBtnBeautification = ViewBindings.findChildViewById(rootView, id);
      if (liveBtnBeautification == null) {
        break missingId;
      }

      id = R.id.live_btn_camera_rotate;
      ImageView liveBtnCameraRotate = ViewBindings.findChildViewById(rootView, id);
      if (liveBtnCameraRotate == null) {
        break missingId;
      }

      id = R.id.live_btn_mute_audio;
      ImageView liveBtnMuteAudio = ViewBindings.findChildViewById(rootView, id);
      if (liveBtnMuteAudio == null) {
        break missingId;
      }

      id = R.id.live_btn_mute_video;
      ImageView liveBtnMuteVideo = ViewBindings.findChildViewById(rootView, id);
      if (liveBtnMuteVideo == null) {
        break missingId;
      }

      id = R.id.live_btn_torch;
      ImageView liveBtnTorch = ViewBindings.findChildViewById(rootView, id);
      if (liveBtnTorch == null) {
        break missingId;
      }

      id = R.id.live_name_board_icon;
      CircleImageView liveNameBoardIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveNameBoardIcon == null) {
        break missingId;
      }

      id = R.id.live_room_name;
      TextView liveRoomName = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomName == null) {
        break missingId;
      }

      // findChildViewById is generic and takes its type from this assignment, so a view with this
      // id but of another class throws ClassCastException here instead of reaching the break.
      id = R.id.live_video_grid_layout;
      VideoGridContainer liveVideoGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoGridLayout == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.ll_comments;
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.ll_live_users;
      RelativeLayout llLiveUsers = ViewBindings.findChildViewById(rootView, id);
      if (llLiveUsers == null) {
        break missingId;
      }

      id = R.id.llMsgFIeld;
      RelativeLayout llMsgFIeld = ViewBindings.findChildViewById(rootView, id);
      if (llMsgFIeld == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerComment;
      RecyclerView recyclerComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.rlRelative;
      RelativeLayout rlRelative = ViewBindings.findChildViewById(rootView, id);
      if (rlRelative == null) {
        break missingId;
      }

      id = R.id.rlViews;
      RelativeLayout rlViews = ViewBindings.findChildViewById(rootView, id);
      if (rlViews == null) {
        break missingId;
      }

      id = R.id.rvViewers;
      RecyclerView rvViewers = ViewBindings.findChildViewById(rootView, id);
      if (rvViewers == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tvViewsLive;
      TextView tvViewsLive = ViewBindings.findChildViewById(rootView, id);
      if (tvViewsLive == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed; the root cast requires the inflated layout's
      // top element to be a LinearLayoutCompat, otherwise ClassCastException.
      return new ActivityMultiLiveHostBinding((LinearLayoutCompat) rootView, etMsgField, imgLeave,
          ivEye, ivSend, layLiveBoardName, layUserDetails, liveBtnBeautification,
          liveBtnCameraRotate, liveBtnMuteAudio, liveBtnMuteVideo, liveBtnTorch, liveNameBoardIcon,
          liveRoomName, liveVideoGridLayout, llActions, llComments, llLiveUsers, llMsgFIeld, llTop,
          recyclerComment, rlRelative, rlViews, rvViewers, tvFollowers, tvLiveTime, tvViewsLive);
    }
    // getResourceName yields the full entry name, such as one ending in id/tvViewsLive when the
    // last lookup fails; an id absent from the resources would instead throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
