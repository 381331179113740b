/*
 * Binds the fragment_disclaimer_doc_one layout, which has a LinearLayout root, two buttons, a
 * TextView used as a decline control, three LinearLayout sections and seven text views for
 * headings, subheadings and a terms line. inflate turns the layout into a view tree and passes it
 * to bind. bind finds all thirteen children in a fixed order. The object is created only when
 * every lookup succeeds, and the first missing id becomes a NullPointerException carrying its
 * resource name.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

/**
 * Instances exist only after bind has checked all thirteen children, so callers need no null
 * checks on these fields.
 */
public final class FragmentDisclaimerDocOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * The btn_no_accept view is bound as a TextView, so the layout may declare any TextView or
   * subclass there, and a view that is not a TextView makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnNoAccept;

  /**
   * Bound as a LinearLayout from the llIllnessSubHeading4 id, which is separate from the
   * tvSubHeading4 text view.
   */
  @NonNull
  public final LinearLayout llIllnessSubHeading4;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llfirst;

  @NonNull
  public final TextView tvHeading1;

  @NonNull
  public final TextView tvHeading2;

  @NonNull
  public final TextView tvSubHeading1;

  @NonNull
  public final TextView tvSubHeading2;

  @NonNull
  public final TextView tvSubHeading3;

  @NonNull
  public final TextView tvSubHeading4;

  @NonNull
  public final TextView tvTermsPrivacyTextView;

  /**
   * The constructor is private and takes views in the same order that bind looks them up, so
   * adding a view means changing both places together.
   */
  private FragmentDisclaimerDocOneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatButton btnContinue,
      @NonNull TextView btnNoAccept, @NonNull LinearLayout llIllnessSubHeading4,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llfirst, @NonNull TextView tvHeading1,
      @NonNull TextView tvHeading2, @NonNull TextView tvSubHeading1,
      @NonNull TextView tvSubHeading2, @NonNull TextView tvSubHeading3,
      @NonNull TextView tvSubHeading4, @NonNull TextView tvTermsPrivacyTextView) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnContinue = btnContinue;
    this.btnNoAccept = btnNoAccept;
    this.llIllnessSubHeading4 = llIllnessSubHeading4;
    this.llSecond = llSecond;
    this.llfirst = llfirst;
    this.tvHeading1 = tvHeading1;
    this.tvHeading2 = tvHeading2;
    this.tvSubHeading1 = tvSubHeading1;
    this.tvSubHeading2 = tvSubHeading2;
    this.tvSubHeading3 = tvSubHeading3;
    this.tvSubHeading4 = tvSubHeading4;
    this.tvTermsPrivacyTextView = tvTermsPrivacyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisclaimerDocOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisclaimerDocOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done by hand next, and that throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_disclaimer_doc_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisclaimerDocOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, so the constructor call at its end runs only when
    // all thirteen views were found.
    missingId: {
      id = R.id.btn_accept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_no_accept;
      TextView btnNoAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnNoAccept == null) {
        break missingId;
      }

      id = R.id.llIllnessSubHeading4;
      LinearLayout llIllnessSubHeading4 = ViewBindings.findChildViewById(rootView, id);
      if (llIllnessSubHeading4 == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.llfirst;
      LinearLayout llfirst = ViewBindings.findChildViewById(rootView, id);
      if (llfirst == null) {
        break missingId;
      }

      id = R.id.tvHeading1;
      TextView tvHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading1 == null) {
        break missingId;
      }

      id = R.id.tvHeading2;
      TextView tvHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading2 == null) {
        break missingId;
      }

      id = R.id.tvSubHeading1;
      TextView tvSubHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading1 == null) {
        break missingId;
      }

      id = R.id.tvSubHeading2;
      TextView tvSubHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading2 == null) {
        break missingId;
      }

      id = R.id.tvSubHeading3;
      TextView tvSubHeading3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading3 == null) {
        break missingId;
      }

      id = R.id.tvSubHeading4;
      TextView tvSubHeading4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading4 == null) {
        break missingId;
      }

      // This is the last required lookup, so reaching the return means every earlier id resolved
      // as well.
      id = R.id.tv_terms_privacy_text_view;
      TextView tvTermsPrivacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsPrivacyTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout to match getRoot, and any other root type throws
      // ClassCastException here.
      return new FragmentDisclaimerDocOneBinding((LinearLayout) rootView, btnAccept, btnContinue,
          btnNoAccept, llIllnessSubHeading4, llSecond, llfirst, tvHeading1, tvHeading2, tvSubHeading1,
          tvSubHeading2, tvSubHeading3, tvSubHeading4, tvTermsPrivacyTextView);
    }
    // The resolved name reads like com.velsavan.zencey:id/btn_continue, which identifies the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
