/*
 * Binds the thirteen required views of the fragment_chat_gpt_response layout to typed public
 * fields under a LinearLayout root. Each inflate method inflates the layout, optionally adds it to
 * a parent, and then calls bind. bind searches the tree for each ID in turn and throws a
 * NullPointerException naming the first missing view. No instance is built until every lookup
 * succeeds, so callers never see a partly filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velsavan.zencey.R;

public final class FragmentChatGptResponseBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind casts the view it is given to LinearLayout to fill this
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backTopImg;

  @NonNull
  public final LinearLayout chatLoaderLayout;

  @NonNull
  public final RecyclerView daysOfWeek;

  @NonNull
  public final TextView headingTopTv;

  @NonNull
  public final RecyclerView mealPlanRecyclerView;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final LinearLayout notmalDiet;

  /**
   * One of two LottieAnimationView fields. This one and progressbar come from separate IDs and
   * refer to separate views.
   */
  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final LottieAnimationView progressbar;

  @NonNull
  public final TextView respTxt;

  @NonNull
  public final TextView textNew;

  @NonNull
  public final TextView titleofGood;

  @NonNull
  public final TextView tvPropt;

  /**
   * Only bind calls this, after all thirteen views are known to be non-null.
   */
  private FragmentChatGptResponseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backTopImg, @NonNull LinearLayout chatLoaderLayout,
      @NonNull RecyclerView daysOfWeek, @NonNull TextView headingTopTv,
      @NonNull RecyclerView mealPlanRecyclerView, @NonNull NestedScrollView nested,
      @NonNull LinearLayout notmalDiet, @NonNull LottieAnimationView progress,
      @NonNull LottieAnimationView progressbar, @NonNull TextView respTxt, @NonNull TextView textNew,
      @NonNull TextView titleofGood, @NonNull TextView tvPropt) {
    this.rootView = rootView;
    this.backTopImg = backTopImg;
    this.chatLoaderLayout = chatLoaderLayout;
    this.daysOfWeek = daysOfWeek;
    this.headingTopTv = headingTopTv;
    this.mealPlanRecyclerView = mealPlanRecyclerView;
    this.nested = nested;
    this.notmalDiet = notmalDiet;
    this.progress = progress;
    this.progressbar = progressbar;
    this.respTxt = respTxt;
    this.textNew = textNew;
    this.titleofGood = titleofGood;
    this.tvPropt = tvPropt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentChatGptResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatGptResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching is done by hand below so that bind
    // always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_chat_gpt_response, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root LinearLayout; any other root type fails at the cast when
   * the binding is built.
   */
  @NonNull
  public static FragmentChatGptResponseBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it holds exactly the ID that was not
    // found.
    int id;
    // Any null lookup breaks out of this block, skipping the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.backTopImg;
      ImageView backTopImg = ViewBindings.findChildViewById(rootView, id);
      if (backTopImg == null) {
        break missingId;
      }

      id = R.id.chatLoaderLayout;
      LinearLayout chatLoaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLoaderLayout == null) {
        break missingId;
      }

      id = R.id.daysOfWeek;
      RecyclerView daysOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (daysOfWeek == null) {
        break missingId;
      }

      // The resource ID headingTop_tv becomes the field name headingTopTv: the underscore is
      // dropped and the next letter capitalised.
      id = R.id.headingTop_tv;
      TextView headingTopTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTopTv == null) {
        break missingId;
      }

      id = R.id.mealPlanRecyclerView;
      RecyclerView mealPlanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mealPlanRecyclerView == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.notmalDiet;
      LinearLayout notmalDiet = ViewBindings.findChildViewById(rootView, id);
      if (notmalDiet == null) {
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

      id = R.id.respTxt;
      TextView respTxt = ViewBindings.findChildViewById(rootView, id);
      if (respTxt == null) {
        break missingId;
      }

      id = R.id.textNew;
      TextView textNew = ViewBindings.findChildViewById(rootView, id);
      if (textNew == null) {
        break missingId;
      }

      id = R.id.titleofGood;
      TextView titleofGood = ViewBindings.findChildViewById(rootView, id);
      if (titleofGood == null) {
        break missingId;
      }

      id = R.id.tvPropt;
      TextView tvPropt = ViewBindings.findChildViewById(rootView, id);
      if (tvPropt == null) {
        break missingId;
      }

      // Reached only when every one of the thirteen lookups found a view.
      return new FragmentChatGptResponseBinding((LinearLayout) rootView, backTopImg, chatLoaderLayout,
          daysOfWeek, headingTopTv, mealPlanRecyclerView, nested, notmalDiet, progress, progressbar,
          respTxt, textNew, titleofGood, tvPropt);
    }
    // Produces the full resource name for the failing ID. If nested were missing, the message
    // would end with the app package followed by :id/nested.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
