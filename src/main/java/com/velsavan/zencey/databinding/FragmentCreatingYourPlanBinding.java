/*
 * Gives typed access to the fragment_creating_your_plan layout, which has three Lottie animation
 * views, several LinearLayout sections, a RelativeLayout container, a start button and a title
 * text. inflate inflates the layout and passes its root to bind. bind resolves the ten children in
 * declaration order and builds the object only when all of them are present. An absent view stops
 * the lookups at that point and becomes a NullPointerException naming it, so a layout edit that
 * drops or renames one of these ids fails when binding rather than later.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velsavan.zencey.R;

/**
 * The object holds its references without changing them, and the only way to get one is through
 * inflate or bind.
 */
public final class FragmentCreatingYourPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatLoaderLayout;

  @NonNull
  public final AppCompatButton getStart;

  /**
   * This is one of three Lottie views, each found by its own id and each required by bind.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * This view is looked up separately from lottieAnimationView. bind does not check how the two
   * are nested.
   */
  @NonNull
  public final RelativeLayout lottieAnimationViewLay;

  @NonNull
  public final LinearLayout planLay;

  @NonNull
  public final LinearLayout planisready;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final LottieAnimationView progressbar;

  @NonNull
  public final LinearLayout selectinplan;

  @NonNull
  public final TextView titleofGood;

  private FragmentCreatingYourPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chatLoaderLayout, @NonNull AppCompatButton getStart,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull RelativeLayout lottieAnimationViewLay, @NonNull LinearLayout planLay,
      @NonNull LinearLayout planisready, @NonNull LottieAnimationView progress,
      @NonNull LottieAnimationView progressbar, @NonNull LinearLayout selectinplan,
      @NonNull TextView titleofGood) {
    this.rootView = rootView;
    this.chatLoaderLayout = chatLoaderLayout;
    this.getStart = getStart;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieAnimationViewLay = lottieAnimationViewLay;
    this.planLay = planLay;
    this.planisready = planisready;
    this.progress = progress;
    this.progressbar = progressbar;
    this.selectinplan = selectinplan;
    this.titleofGood = titleofGood;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatingYourPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatingYourPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. If attachToParent is true and parent is null, the
    // addView below throws.
    View root = inflater.inflate(R.layout.fragment_creating_your_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatingYourPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks past the return, so the code after this block runs only when a
    // required view is missing.
    missingId: {
      id = R.id.chatLoaderLayout;
      LinearLayout chatLoaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLoaderLayout == null) {
        break missingId;
      }

      id = R.id.getStart;
      AppCompatButton getStart = ViewBindings.findChildViewById(rootView, id);
      if (getStart == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // The lookup's result is cast by this assignment, so a view with this id but another class
      // fails here with ClassCastException, not with the missing-id message.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationViewLay;
      RelativeLayout lottieAnimationViewLay = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewLay == null) {
        break missingId;
      }

      id = R.id.planLay;
      LinearLayout planLay = ViewBindings.findChildViewById(rootView, id);
      if (planLay == null) {
        break missingId;
      }

      id = R.id.planisready;
      LinearLayout planisready = ViewBindings.findChildViewById(rootView, id);
      if (planisready == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LottieAnimationView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.selectinplan;
      LinearLayout selectinplan = ViewBindings.findChildViewById(rootView, id);
      if (selectinplan == null) {
        break missingId;
      }

      id = R.id.titleofGood;
      TextView titleofGood = ViewBindings.findChildViewById(rootView, id);
      if (titleofGood == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type getRoot returns, and a root of any other type
      // throws ClassCastException.
      return new FragmentCreatingYourPlanBinding((RelativeLayout) rootView, chatLoaderLayout,
          getStart, lottieAnimationView, lottieAnimationViewLay, planLay, planisready, progress,
          progressbar, selectinplan, titleofGood);
    }
    // getResourceName turns the numeric id into its full name for the message, e.g.
    // com.velsavan.zencey:id/progress when the progress view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
