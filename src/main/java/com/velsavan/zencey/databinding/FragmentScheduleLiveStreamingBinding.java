/*
 * Binds the live-streaming schedule form to typed fields: EditTexts, TextViews, ImageViews,
 * RoundedImageViews, SwitchCompats and a submit button. inflate creates the tree from the layout
 * resource and delegates to bind. bind resolves every required child in a fixed order and stops at
 * the first one missing. Instances exist only through bind, so each field is non-null once a
 * binding is returned, and getRoot gives the LinearLayout root.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

public final class FragmentScheduleLiveStreamingBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final AppCompatButton btnScheduleSession;

@NonNull
public final EditText edDescEn;

@NonNull
public final EditText edDescFr;

@NonNull
public final EditText edTitleEn;

@NonNull
public final EditText edTitleFr;

/**
 * Despite the et prefix this is a TextView, not an EditText, and etTime is the same. etQATime and
 * etSessionTime are EditTexts, so the view type comes from the layout, not from the field name.
 */
@NonNull
public final TextView etDate;

@NonNull
public final EditText etQATime;

@NonNull
public final EditText etSessionTime;

@NonNull
public final TextView etTime;

@NonNull
public final ImageView ivAddImage;

@NonNull
public final ImageView ivAddVideo;

@NonNull
public final RoundedImageView ivTeaser;

@NonNull
public final RoundedImageView ivThumbnail;

@NonNull
public final SwitchCompat switchAllowQa;

@NonNull
public final SwitchCompat switchAllowTopics;

@NonNull
public final SwitchCompat switchFreeSession;

/**
 * bind passes the views in exactly this parameter order. Many parameters share a type, so swapping
 * two EditText or SwitchCompat arguments would still compile and silently put the wrong view in a
 * field.
 */
private FragmentScheduleLiveStreamingBinding(@NonNull LinearLayout rootView,
    @NonNull AppCompatButton btnScheduleSession, @NonNull EditText edDescEn,
    @NonNull EditText edDescFr, @NonNull EditText edTitleEn, @NonNull EditText edTitleFr,
    @NonNull TextView etDate, @NonNull EditText etQATime, @NonNull EditText etSessionTime,
    @NonNull TextView etTime, @NonNull ImageView ivAddImage, @NonNull ImageView ivAddVideo,
    @NonNull RoundedImageView ivTeaser, @NonNull RoundedImageView ivThumbnail,
    @NonNull SwitchCompat switchAllowQa, @NonNull SwitchCompat switchAllowTopics,
    @NonNull SwitchCompat switchFreeSession) {
  this.rootView = rootView;
  this.btnScheduleSession = btnScheduleSession;
  this.edDescEn = edDescEn;
  this.edDescFr = edDescFr;
  this.edTitleEn = edTitleEn;
  this.edTitleFr = edTitleFr;
  this.etDate = etDate;
  this.etQATime = etQATime;
  this.etSessionTime = etSessionTime;
  this.etTime = etTime;
  this.ivAddImage = ivAddImage;
  this.ivAddVideo = ivAddVideo;
  this.ivTeaser = ivTeaser;
  this.ivThumbnail = ivThumbnail;
  this.switchAllowQa = switchAllowQa;
  this.switchAllowTopics = switchAllowTopics;
  this.switchFreeSession = switchFreeSession;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentScheduleLiveStreamingBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentScheduleLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating against parent without attaching lets the inflater derive layout params for the root
  // from parent. The explicit addView then attaches only when asked, which requires a non-null
  // parent.
  View root = inflater.inflate(R.layout.fragment_schedule_live_streaming, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentScheduleLiveStreamingBinding bind(@NonNull View rootView) {
  int id;
  // The lookups run top to bottom, so when several views are absent only the first in this order
  // is reported. For example, if both edDescEn and ivTeaser are missing, id is R.id.edDescEn when
  // the break runs.
  missingId: {
    id = R.id.btnScheduleSession;
    AppCompatButton btnScheduleSession = ViewBindings.findChildViewById(rootView, id);
    if (btnScheduleSession == null) {
      break missingId;
    }

    id = R.id.edDescEn;
    EditText edDescEn = ViewBindings.findChildViewById(rootView, id);
    if (edDescEn == null) {
      break missingId;
    }

    // The layout IDs mix camelCase and snake_case, as with ed_desc_fr here and edDescEn above,
    // while the fields are all camelCase. Renaming an ID in the layout means updating the matching
    // R.id constant in this method.
    id = R.id.ed_desc_fr;
    EditText edDescFr = ViewBindings.findChildViewById(rootView, id);
    if (edDescFr == null) {
      break missingId;
    }

    id = R.id.edTitleEn;
    EditText edTitleEn = ViewBindings.findChildViewById(rootView, id);
    if (edTitleEn == null) {
      break missingId;
    }

    id = R.id.ed_title_fr;
    EditText edTitleFr = ViewBindings.findChildViewById(rootView, id);
    if (edTitleFr == null) {
      break missingId;
    }

    id = R.id.etDate;
    TextView etDate = ViewBindings.findChildViewById(rootView, id);
    if (etDate == null) {
      break missingId;
    }

    id = R.id.etQATime;
    EditText etQATime = ViewBindings.findChildViewById(rootView, id);
    if (etQATime == null) {
      break missingId;
    }

    id = R.id.etSessionTime;
    EditText etSessionTime = ViewBindings.findChildViewById(rootView, id);
    if (etSessionTime == null) {
      break missingId;
    }

    id = R.id.etTime;
    TextView etTime = ViewBindings.findChildViewById(rootView, id);
    if (etTime == null) {
      break missingId;
    }

    id = R.id.ivAddImage;
    ImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
    if (ivAddImage == null) {
      break missingId;
    }

    id = R.id.iv_add_Video;
    ImageView ivAddVideo = ViewBindings.findChildViewById(rootView, id);
    if (ivAddVideo == null) {
      break missingId;
    }

    id = R.id.iv_teaser;
    RoundedImageView ivTeaser = ViewBindings.findChildViewById(rootView, id);
    if (ivTeaser == null) {
      break missingId;
    }

    id = R.id.iv_thumbnail;
    RoundedImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
    if (ivThumbnail == null) {
      break missingId;
    }

    id = R.id.switch_allow_qa;
    SwitchCompat switchAllowQa = ViewBindings.findChildViewById(rootView, id);
    if (switchAllowQa == null) {
      break missingId;
    }

    id = R.id.switch_allow_topics;
    SwitchCompat switchAllowTopics = ViewBindings.findChildViewById(rootView, id);
    if (switchAllowTopics == null) {
      break missingId;
    }

    id = R.id.switchFreeSession;
    SwitchCompat switchFreeSession = ViewBindings.findChildViewById(rootView, id);
    if (switchFreeSession == null) {
      break missingId;
    }

    // The cast to LinearLayout throws ClassCastException if bind is given a root of any other
    // type. That check happens only after all child lookups have succeeded.
    return new FragmentScheduleLiveStreamingBinding((LinearLayout) rootView, btnScheduleSession,
        edDescEn, edDescFr, edTitleEn, edTitleFr, etDate, etQATime, etSessionTime, etTime,
        ivAddImage, ivAddVideo, ivTeaser, ivThumbnail, switchAllowQa, switchAllowTopics,
        switchFreeSession);
  }
  // The message uses the resource entry name, such as "com.velsavan.zencey:id/iv_add_Video". This
  // points at the layout ID rather than the Java field name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
