/*
 * Binds the onboarding layout to typed fields: a RelativeLayout root with a ViewPager2, a dots
 * container, a bottom button row, sign-in and sign-up buttons, and a nested RelativeLayout named
 * onboard. inflate builds the tree and delegates to bind. bind resolves six ids in field order and
 * constructs the binding only when every one is found. Every field is final and set once, so the
 * binding stays tied to the one view tree it was created from.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velsavan.zencey.R;

public final class FragmentGoThroughSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final LinearLayout llBottomButtons;

  /**
   * A RelativeLayout found beneath the root, so it is a separate view from rootView even though
   * both have the same type.
   */
  @NonNull
  public final RelativeLayout onboard;

  @NonNull
  public final AppCompatButton signInBtn;

  @NonNull
  public final AppCompatButton signupBtn;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentGoThroughSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout SliderDots, @NonNull LinearLayout llBottomButtons,
      @NonNull RelativeLayout onboard, @NonNull AppCompatButton signInBtn,
      @NonNull AppCompatButton signupBtn, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.SliderDots = SliderDots;
    this.llBottomButtons = llBottomButtons;
    this.onboard = onboard;
    this.signInBtn = signInBtn;
    this.signupBtn = signupBtn;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoThroughSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoThroughSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params while attachToRoot false
    // keeps it from adding the view twice alongside the addView below.
    View root = inflater.inflate(R.layout.fragment_go_through_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoThroughSplashBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor arguments, so the id reported for a
      // broken layout is the earliest missing one in that list.
      id = R.id.SliderDots;
      LinearLayout SliderDots = ViewBindings.findChildViewById(rootView, id);
      if (SliderDots == null) {
        break missingId;
      }

      id = R.id.ll_bottomButtons;
      LinearLayout llBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtons == null) {
        break missingId;
      }

      id = R.id.onboard;
      RelativeLayout onboard = ViewBindings.findChildViewById(rootView, id);
      if (onboard == null) {
        break missingId;
      }

      id = R.id.signInBtn;
      AppCompatButton signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.signupBtn;
      AppCompatButton signupBtn = ViewBindings.findChildViewById(rootView, id);
      if (signupBtn == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The generic result is cast to ViewPager2 at this assignment, so an id reused on a
      // different widget type fails with ClassCastException rather than the missing-view error.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The RelativeLayout cast applies only to the root; onboard was already typed by its own
      // lookup.
      return new FragmentGoThroughSplashBinding((RelativeLayout) rootView, SliderDots,
          llBottomButtons, onboard, signInBtn, signupBtn, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
