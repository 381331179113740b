/*
 * Binds the list_viewers layout, whose only view is a CircleImageView root. No child lookup is
 * made: ivImage and the root are the same object. The inflate overloads create the view and pass
 * it to bind.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListViewersBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView ivImage;

  private ListViewersBinding(@NonNull CircleImageView rootView, @NonNull CircleImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the returned view is the CircleImageView itself and not
    // the parent.
    View root = inflater.inflate(R.layout.list_viewers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewersBinding bind(@NonNull View rootView) {
    // There are no id lookups that could fail, so the only input check is this explicit null check
    // on the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    CircleImageView ivImage = (CircleImageView) rootView;

    return new ListViewersBinding((CircleImageView) rootView, ivImage);
  }
}
