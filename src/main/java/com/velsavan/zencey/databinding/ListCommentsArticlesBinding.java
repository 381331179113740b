/*
 * Wraps an inflated list_comments_articles row and holds direct references to its image, comment,
 * name and timeline views, so callers avoid repeated lookups. Both inflate overloads funnel into
 * the three-argument one, which inflates the layout and hands the result to bind. bind resolves
 * each child by id in a fixed order and is the only path to the private constructor. A binding
 * never changes after construction, and bind fails fast with the missing view's resource name when
 * any required child is absent.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListCommentsArticlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeline;

  private ListCommentsArticlesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView ivImage, @NonNull TextView tvComment, @NonNull TextView tvName,
      @NonNull TextView tvTimeline) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvTimeline = tvTimeline;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCommentsArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCommentsArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the row, so the parent only supplies layout
    // params here; attachment happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_comments_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCommentsArticlesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Break target for failed lookups: the first null result exits with id still set to that view,
    // so later views are not searched. For example, if both tvName and tvTimeline are absent, the
    // message names tvName only.
    missingId: {
      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTimeline;
      TextView tvTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeline == null) {
        break missingId;
      }

      return new ListCommentsArticlesBinding((LinearLayoutCompat) rootView, ivImage, tvComment,
          tvName, tvTimeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
