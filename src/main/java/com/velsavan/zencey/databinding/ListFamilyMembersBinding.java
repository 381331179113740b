/*
 * Binds the list_family_members layout, whose LinearLayout root also appears as linearBackground.
 * The other fields are a CircleImageView, an ImageView and three text views. Both inflate
 * overloads end in bind, which resolves the five looked-up children by id and throws on the first
 * one that is absent, before the private constructor runs.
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

public final class ListFamilyMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a CircleImageView from the circleimageview library. The view under R.id.iv_image must
   * be of that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivPencil;

  /**
   * Refers to the root itself, so changes made through it apply to the view returned by getRoot().
   */
  @NonNull
  public final LinearLayout linearBackground;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  private ListFamilyMembersBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivImage, @NonNull ImageView ivPencil,
      @NonNull LinearLayout linearBackground, @NonNull TextView tvDob, @NonNull TextView tvName,
      @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPencil = ivPencil;
    this.linearBackground = linearBackground;
    this.tvDob = tvDob;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFamilyMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFamilyMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.list_family_members, parent, false);
    // This branch needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFamilyMembersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so that, after a break, it names the missing view.
    missingId: {
      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_Pencil;
      ImageView ivPencil = ViewBindings.findChildViewById(rootView, id);
      if (ivPencil == null) {
        break missingId;
      }

      // Assigned from the root without a lookup or null check; a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout linearBackground = (LinearLayout) rootView;

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      return new ListFamilyMembersBinding((LinearLayout) rootView, ivImage, ivPencil,
          linearBackground, tvDob, tvName, tvRelation);
    }
    // For example, if tv_relation is missing, the four earlier lookups succeed and id is left at
    // R.id.tv_relation, so the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
