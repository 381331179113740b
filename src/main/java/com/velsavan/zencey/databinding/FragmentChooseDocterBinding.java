/*
 * Binds the fragment_choose_docter layout under a FrameLayout root. It holds seven required views:
 * two RelativeLayout rows, two ImageViews and three TextViews. The inflate methods build the tree
 * and pass its root to bind. bind looks each ID up in a fixed order and throws a
 * NullPointerException naming the first missing one. An instance therefore holds a real view in
 * every field.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentChooseDocterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the given view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as RelativeLayout and found under any_doctor_tv, so only RelativeLayout methods are
   * available on it.
   */
  @NonNull
  public final RelativeLayout anyDoctorTv;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final RelativeLayout rlByAvailabilty;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * Private; only bind calls it, once all seven views have been found.
   */
  private FragmentChooseDocterBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout anyDoctorTv, @NonNull ImageView ivImage1, @NonNull ImageView ivImage2,
      @NonNull RelativeLayout rlByAvailabilty, @NonNull TextView tvText, @NonNull TextView tvText1,
      @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.anyDoctorTv = anyDoctorTv;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.rlByAvailabilty = rlByAvailabilty;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentChooseDocterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseDocterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. Attaching happens by hand below so bind receives
    // the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_docter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of this layout, or the final cast throws a
   * ClassCastException.
   */
  @NonNull
  public static FragmentChooseDocterBinding bind(@NonNull View rootView) {
    // Records the ID being sought, so after a break it names the missing view.
    int id;
    missingId: {
      // A null result breaks out of the labeled block, skipping the rest of the lookups and the
      // constructor.
      id = R.id.any_doctor_tv;
      RelativeLayout anyDoctorTv = ViewBindings.findChildViewById(rootView, id);
      if (anyDoctorTv == null) {
        break missingId;
      }

      // Resource IDs with underscores map to camel-case fields, so iv_image1 becomes ivImage1 and
      // rl_byAvailabilty becomes rlByAvailabilty.
      id = R.id.iv_image1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.rl_byAvailabilty;
      RelativeLayout rlByAvailabilty = ViewBindings.findChildViewById(rootView, id);
      if (rlByAvailabilty == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new FragmentChooseDocterBinding((FrameLayout) rootView, anyDoctorTv, ivImage1, ivImage2,
          rlByAvailabilty, tvText, tvText1, tvText2);
    }
    // If tv_text1 were missing after the earlier lookups succeeded, id would equal R.id.tv_text1,
    // and the message would end with the app package followed by :id/tv_text1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
