/*
 * Gives typed access to the 15 required views of the fragment_about_you layout, which include
 * progress, header, height and weight inputs and a question RecyclerView. The inflate overloads
 * build the layout and hand its root to bind, and bind is the only place a binding is constructed.
 * bind resolves each id in field order and stops at the first missing one, so a returned binding
 * never holds a null view and a broken layout fails as soon as it is bound.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentAboutYouBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot as a LinearLayout so callers can use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the resource id SHOW_PROGRESS; the field name drops the underscore, so renaming the
   * field does not change which view is found.
   */
  @NonNull
  public final ProgressBar SHOWPROGRESS;

  @NonNull
  public final ImageView backTopImg;

  @NonNull
  public final LinearLayout bmiLayout;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView headingTopTv;

  /**
   * Typed as EditText, so the view carrying this id must be an EditText or subclass; otherwise the
   * generic lookup in bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final EditText heighCm;

  @NonNull
  public final LinearLayout heightLay;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final TextView questions;

  @NonNull
  public final LinearLayout titleTvLay;

  @NonNull
  public final LinearLayout weightLay;

  @NonNull
  public final EditText weightkg;

  private FragmentAboutYouBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar SHOWPROGRESS, @NonNull ImageView backTopImg,
      @NonNull LinearLayout bmiLayout, @NonNull TextView btnSubmit, @NonNull TextView continueBtn,
      @NonNull TextView headingTopTv, @NonNull EditText heighCm, @NonNull LinearLayout heightLay,
      @NonNull LinearLayout layout, @NonNull LinearLayout list,
      @NonNull RecyclerView questionRecyclerView, @NonNull TextView questions,
      @NonNull LinearLayout titleTvLay, @NonNull LinearLayout weightLay,
      @NonNull EditText weightkg) {
    this.rootView = rootView;
    this.SHOWPROGRESS = SHOWPROGRESS;
    this.backTopImg = backTopImg;
    this.bmiLayout = bmiLayout;
    this.btnSubmit = btnSubmit;
    this.continueBtn = continueBtn;
    this.headingTopTv = headingTopTv;
    this.heighCm = heighCm;
    this.heightLay = heightLay;
    this.layout = layout;
    this.list = list;
    this.questionRecyclerView = questionRecyclerView;
    this.questions = questions;
    this.titleTvLay = titleTvLay;
    this.weightLay = weightLay;
    this.weightkg = weightkg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false, so the
    // root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params, and attachToRoot is false so this call
    // returns the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_about_you, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutYouBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so on failure id names the view that was
    // not found; for example, if every view up to layout is present but list is missing, the
    // message ends in id/list and the later ids are never checked.
    missingId: {
      id = R.id.SHOW_PROGRESS;
      // findChildViewById searches inside rootView, so the id must belong to a descendant of the
      // root, not to the root view itself.
      ProgressBar SHOWPROGRESS = ViewBindings.findChildViewById(rootView, id);
      if (SHOWPROGRESS == null) {
        break missingId;
      }

      id = R.id.backTopImg;
      ImageView backTopImg = ViewBindings.findChildViewById(rootView, id);
      if (backTopImg == null) {
        break missingId;
      }

      id = R.id.bmiLayout;
      LinearLayout bmiLayout = ViewBindings.findChildViewById(rootView, id);
      if (bmiLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.headingTopTv;
      TextView headingTopTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTopTv == null) {
        break missingId;
      }

      id = R.id.heighCm;
      EditText heighCm = ViewBindings.findChildViewById(rootView, id);
      if (heighCm == null) {
        break missingId;
      }

      id = R.id.heightLay;
      LinearLayout heightLay = ViewBindings.findChildViewById(rootView, id);
      if (heightLay == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.questionRecyclerView;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.questions;
      TextView questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.titleTvLay;
      LinearLayout titleTvLay = ViewBindings.findChildViewById(rootView, id);
      if (titleTvLay == null) {
        break missingId;
      }

      id = R.id.weightLay;
      LinearLayout weightLay = ViewBindings.findChildViewById(rootView, id);
      if (weightLay == null) {
        break missingId;
      }

      id = R.id.weightkg;
      EditText weightkg = ViewBindings.findChildViewById(rootView, id);
      if (weightkg == null) {
        break missingId;
      }

      // Reached only when all 15 lookups succeeded; the cast requires the root passed to bind to
      // be a LinearLayout.
      return new FragmentAboutYouBinding((LinearLayout) rootView, SHOWPROGRESS, backTopImg,
          bmiLayout, btnSubmit, continueBtn, headingTopTv, heighCm, heightLay, layout, list,
          questionRecyclerView, questions, titleTvLay, weightLay, weightkg);
    }
    // getResourceName gives the full package:type/entry name, which is more useful in the error
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
