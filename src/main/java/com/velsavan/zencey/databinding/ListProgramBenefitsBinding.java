/*
 * Binds the list_program_benefits layout, whose root is a LinearLayoutCompat holding a
 * RoundedImageView and three TextViews. inflate creates the tree and passes it to bind. bind looks
 * up the four children by id in a fixed order. It either returns a holder with every field set or
 * throws, naming the first id it could not find. The holder keeps the root for getRoot and exposes
 * the children as final fields.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

public final class ListProgramBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTitle;

  private ListProgramBenefitsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivImage, @NonNull TextView tvDesc, @NonNull TextView tvPos,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvPos = tvPos;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The return type narrows ViewBinding's View, so callers get the LinearLayoutCompat without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ListProgramBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProgramBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_program_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProgramBenefitsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_image;
      // findChildViewById takes its result type from the variable it is assigned to. A child found
      // under this id but of another class would therefore fail here with ClassCastException
      // rather than return null.
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Lookups run in the same order the constructor takes its arguments. Reordering them only
      // changes which id the exception reports when several views are absent.
      id = R.id.tvPos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListProgramBenefitsBinding((LinearLayoutCompat) rootView, ivImage, tvDesc, tvPos,
          tvTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name so the message is
    // readable. For example, when only the title is absent, the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
