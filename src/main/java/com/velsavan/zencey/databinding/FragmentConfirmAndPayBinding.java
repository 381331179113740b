/*
 * Binds the confirm-and-pay layout, whose CoordinatorLayout root holds two LinearLayouts, two
 * buttons, a CircleImageView, an ImageView and six TextViews for details such as date, time, fees
 * and name. The inflate overloads read the layout and pass the root to bind, which resolves twelve
 * ids in a fixed order and throws at the first that is not found. A binding is built only after
 * all twelve are found, so none of its public fields is null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentConfirmAndPayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a CoordinatorLayout so callers
   * need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomFilters;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton confirmPayBtn;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView phoneMoneyImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvFees;

  @NonNull
  public final TextView tvSpecility;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null; the
   * fields are final and never reassigned afterwards.
   */
  private FragmentConfirmAndPayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomFilters, @NonNull AppCompatButton btnApply,
      @NonNull AppCompatButton confirmPayBtn, @NonNull CircleImageView imageProfile,
      @NonNull LinearLayout linear, @NonNull ImageView phoneMoneyImg, @NonNull TextView tvDate,
      @NonNull TextView tvDismiss, @NonNull TextView tvDocName, @NonNull TextView tvFees,
      @NonNull TextView tvSpecility, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomFilters = bottomFilters;
    this.btnApply = btnApply;
    this.confirmPayBtn = confirmPayBtn;
    this.imageProfile = imageProfile;
    this.linear = linear;
    this.phoneMoneyImg = phoneMoneyImg;
    this.tvDate = tvDate;
    this.tvDismiss = tvDismiss;
    this.tvDocName = tvDocName;
    this.tvFees = tvFees;
    this.tvSpecility = tvSpecility;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmAndPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmAndPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent; the
    // parent still provides layout params, and attaching is left to the addView step below.
    View root = inflater.inflate(R.layout.fragment_confirm_and_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmAndPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the failing view. For
    // example, if the first five ids resolve and phone_money_img does not, lookups stop there and
    // the message names phone_money_img; later ids such as tv_date are never tried.
    missingId: {
      id = R.id.bottom_filters;
      LinearLayout bottomFilters = ViewBindings.findChildViewById(rootView, id);
      if (bottomFilters == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.confirm_pay_btn;
      AppCompatButton confirmPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayBtn == null) {
        break missingId;
      }

      id = R.id.image_profile;
      // The lookup's generic result is cast by this assignment, so a view of a different type
      // under image_profile throws ClassCastException here rather than taking the missing-view
      // path.
      CircleImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.phone_money_img;
      ImageView phoneMoneyImg = ViewBindings.findChildViewById(rootView, id);
      if (phoneMoneyImg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_docName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_fees;
      TextView tvFees = ViewBindings.findChildViewById(rootView, id);
      if (tvFees == null) {
        break missingId;
      }

      id = R.id.tv_specility;
      TextView tvSpecility = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecility == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentConfirmAndPayBinding((CoordinatorLayout) rootView, bottomFilters, btnApply,
          confirmPayBtn, imageProfile, linear, phoneMoneyImg, tvDate, tvDismiss, tvDocName, tvFees,
          tvSpecility, tvTime);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
