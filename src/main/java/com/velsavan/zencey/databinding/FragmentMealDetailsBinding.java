/*
 * Binds one layout whose root is a RelativeLayout to eight named views inside it, among them a
 * NestedScrollView, a ProgressBar and an AppBarLayout. Either inflate overload inflates the layout
 * and hands it to bind. bind looks up each id in a fixed order, breaks out of its labeled block at
 * the first null, and otherwise builds the binding through the private constructor. An instance
 * therefore exists only with all eight references set.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.velsavan.zencey.R;

public final class FragmentMealDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the capital letter of the id Mealtext, while ids with underscores become camel
   * case, as back_top_img becomes backTopImg.
   */
  @NonNull
  public final TextView Mealtext;

  @NonNull
  public final ImageView backTopImg;

  @NonNull
  public final TextView headingTopTv;

  @NonNull
  public final ImageView mealImage;

  @NonNull
  public final TextView mealInstructions;

  @NonNull
  public final NestedScrollView nestedLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppBarLayout toolbar;

  /**
   * Only bind calls this; it stores the arguments as given and checks nothing.
   */
  private FragmentMealDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView Mealtext,
      @NonNull ImageView backTopImg, @NonNull TextView headingTopTv, @NonNull ImageView mealImage,
      @NonNull TextView mealInstructions, @NonNull NestedScrollView nestedLayout,
      @NonNull ProgressBar progress, @NonNull AppBarLayout toolbar) {
    this.rootView = rootView;
    this.Mealtext = Mealtext;
    this.backTopImg = backTopImg;
    this.headingTopTv = headingTopTv;
    this.mealImage = mealImage;
    this.mealInstructions = mealInstructions;
    this.nestedLayout = nestedLayout;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing Mealtext stops binding before any other view is looked up; if progress and
      // toolbar are both missing, only progress is reported.
      id = R.id.Mealtext;
      TextView Mealtext = ViewBindings.findChildViewById(rootView, id);
      if (Mealtext == null) {
        break missingId;
      }

      id = R.id.back_top_img;
      ImageView backTopImg = ViewBindings.findChildViewById(rootView, id);
      if (backTopImg == null) {
        break missingId;
      }

      id = R.id.heading_top_tv;
      TextView headingTopTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTopTv == null) {
        break missingId;
      }

      id = R.id.mealImage;
      ImageView mealImage = ViewBindings.findChildViewById(rootView, id);
      if (mealImage == null) {
        break missingId;
      }

      id = R.id.mealInstructions;
      TextView mealInstructions = ViewBindings.findChildViewById(rootView, id);
      if (mealInstructions == null) {
        break missingId;
      }

      id = R.id.nestedLayout;
      // A view under nestedLayout that is not a NestedScrollView throws ClassCastException at this
      // assignment rather than the missing-view NullPointerException.
      NestedScrollView nestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the other seven views only
      // have to exist somewhere beneath it.
      return new FragmentMealDetailsBinding((RelativeLayout) rootView, Mealtext, backTopImg,
          headingTopTv, mealImage, mealInstructions, nestedLayout, progress, toolbar);
    }
    // The resource name makes the failure readable, for example "com.velsavan.zencey:id/progress"
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, so id still holds the id whose lookup failed, and
    // no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
