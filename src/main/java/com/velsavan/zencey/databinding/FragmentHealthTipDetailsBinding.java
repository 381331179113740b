/*
 * Turns the inflated health-tip details layout into one object with typed references to its root
 * LinearLayout and 21 child views, so callers reach each view through a field instead of repeated
 * lookups. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. bind either finds every required view or throws, so an instance never holds a
 * missing view. getRoot returns the same root view that bind received.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHealthTipDetailsBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to LinearLayout there; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConsult;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final EditText etMsgField;

  @NonNull
  public final CircleImageView healthTipsDp;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final LinearLayoutCompat llCommentLayout;

  @NonNull
  public final LinearLayoutCompat llDiscussion;

  @NonNull
  public final LinearLayoutCompat llPlayButton;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvHomeMenu;

  @NonNull
  public final SwitchCompat switchAnonymous;

  @NonNull
  public final TextView tvCommentHeading;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvPostHeading;

  @NonNull
  public final TextView tvResponse0;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final ImageView vCollapseExp;

  @NonNull
  public final VideoView videoView;

  private FragmentHealthTipDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConsult, @NonNull ImageView btnSend, @NonNull EditText etMsgField,
      @NonNull CircleImageView healthTipsDp, @NonNull RoundedImageView ivImage,
      @NonNull ImageView ivPlayBtn, @NonNull LinearLayoutCompat llCommentLayout,
      @NonNull LinearLayoutCompat llDiscussion, @NonNull LinearLayoutCompat llPlayButton,
      @NonNull RecyclerView rvComments, @NonNull RecyclerView rvHomeMenu,
      @NonNull SwitchCompat switchAnonymous, @NonNull TextView tvCommentHeading,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvDocName,
      @NonNull TextView tvPostHeading, @NonNull TextView tvResponse0, @NonNull TextView tvTimer,
      @NonNull ImageView vCollapseExp, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnConsult = btnConsult;
    this.btnSend = btnSend;
    this.etMsgField = etMsgField;
    this.healthTipsDp = healthTipsDp;
    this.ivImage = ivImage;
    this.ivPlayBtn = ivPlayBtn;
    this.llCommentLayout = llCommentLayout;
    this.llDiscussion = llDiscussion;
    this.llPlayButton = llPlayButton;
    this.rvComments = rvComments;
    this.rvHomeMenu = rvHomeMenu;
    this.switchAnonymous = switchAnonymous;
    this.tvCommentHeading = tvCommentHeading;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDocName = tvDocName;
    this.tvPostHeading = tvPostHeading;
    this.tvResponse0 = tvResponse0;
    this.tvTimer = tvTimer;
    this.vCollapseExp = vCollapseExp;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthTipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build layout params for the root, and the
    // root comes back detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthTipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given. The parent still supplies
    // layout params for the root's layout_ attributes. Attaching is done separately below, so
    // inflate returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_health_tip_details, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException; false leaves attaching to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // Finding and checking the child views happens in bind, so a layout missing any required id
    // fails here rather than later.
    return bind(root);
  }

  @NonNull
  public static FragmentHealthTipDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: every failed lookup breaks out of it, skipping the return and falling
    // through to the throw below, while id keeps the value of the lookup that failed.
    missingId: {
      // Lookups run in field order and stop at the first miss; for example, if btnConsult is found
      // but btnSend is not, id is left as R.id.btnSend and the 19 later views are never searched.
      id = R.id.btnConsult;
      // findChildViewById returns null when no view with this id is found under rootView; the
      // result is assigned to a typed local, so a view that exists but has another class fails
      // with ClassCastException instead of breaking out.
      AppCompatButton btnConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnConsult == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_msgField;
      EditText etMsgField = ViewBindings.findChildViewById(rootView, id);
      if (etMsgField == null) {
        break missingId;
      }

      id = R.id.healthTipsDp;
      CircleImageView healthTipsDp = ViewBindings.findChildViewById(rootView, id);
      if (healthTipsDp == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_playBtn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.llCommentLayout;
      LinearLayoutCompat llCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCommentLayout == null) {
        break missingId;
      }

      id = R.id.llDiscussion;
      LinearLayoutCompat llDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (llDiscussion == null) {
        break missingId;
      }

      id = R.id.llPlayButton;
      LinearLayoutCompat llPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (llPlayButton == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.rv_homeMenu;
      RecyclerView rvHomeMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeMenu == null) {
        break missingId;
      }

      id = R.id.switchAnonymous;
      SwitchCompat switchAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (switchAnonymous == null) {
        break missingId;
      }

      id = R.id.tvCommentHeading;
      TextView tvCommentHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHeading == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDocName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tvPostHeading;
      TextView tvPostHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPostHeading == null) {
        break missingId;
      }

      id = R.id.tvResponse0;
      TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse0 == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.vCollapseExp;
      ImageView vCollapseExp = ViewBindings.findChildViewById(rootView, id);
      if (vCollapseExp == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; rootView must itself be a LinearLayout, or
      // this cast throws ClassCastException.
      return new FragmentHealthTipDetailsBinding((LinearLayout) rootView, btnConsult, btnSend,
          etMsgField, healthTipsDp, ivImage, ivPlayBtn, llCommentLayout, llDiscussion, llPlayButton,
          rvComments, rvHomeMenu, switchAnonymous, tvCommentHeading, tvDate, tvDesc, tvDocName,
          tvPostHeading, tvResponse0, tvTimer, vCollapseExp, videoView);
    }
    // Turns the numeric id into its resource name, e.g. com.velsavan.zencey:id/btnSend, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate always get either a
    // complete binding or an exception carrying the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
