/*
 * Gives typed access to the views of the fragment_bizao_payment_web_view layout: a button, six
 * TextViews, a NestedScrollView, a WebView, several card groups and an included top bar. Either
 * inflate overload builds the tree and passes its root to bind, which resolves 27 children in a
 * fixed order. The included top bar is found as a plain View and then wrapped in its own
 * TopLayoutBinding. An instance exists only when every lookup succeeded, so no field needs a null
 * check; otherwise bind throws NullPointerException naming the first id it failed to find.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

public final class FragmentBizaoPaymentWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnVerify;

  /**
   * Four groups share one shape: a CardView (ivFree, ivMoov, ivOrange, ivmtn), a RoundedImageView
   * with suffix 1 and a RelativeLayout with suffix 2. bind checks each group's three views one
   * after another.
   */
  @NonNull
  public final CardView ivFree;

  @NonNull
  public final RoundedImageView ivFree1;

  @NonNull
  public final RelativeLayout ivFree2;

  @NonNull
  public final CardView ivMoov;

  @NonNull
  public final RoundedImageView ivMoov1;

  @NonNull
  public final RelativeLayout ivMoov2;

  @NonNull
  public final CardView ivOrange;

  @NonNull
  public final RoundedImageView ivOrange1;

  @NonNull
  public final RelativeLayout ivOrange2;

  /**
   * ivVisaCard is a CardView paired only with ivcardImage; unlike the four groups above, it has no
   * RelativeLayout partner.
   */
  @NonNull
  public final CardView ivVisaCard;

  @NonNull
  public final RoundedImageView ivcardImage;

  @NonNull
  public final CardView ivmtn;

  @NonNull
  public final RoundedImageView ivmtn1;

  @NonNull
  public final RelativeLayout ivmtn2;

  @NonNull
  public final LinearLayout llOperators;

  @NonNull
  public final LinearLayout llVisaCard;

  @NonNull
  public final NestedScrollView nested;

  /**
   * topbar holds a TopLayoutBinding, not a View, so callers reach the included layout through that
   * binding object rather than through a View field here.
   */
  @NonNull
  public final TopLayoutBinding topbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvByCard;

  @NonNull
  public final TextView tvChoseOperator;

  @NonNull
  public final TextView tvPaymentMobileHeading;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvText;

  /**
   * webView and webViewContent are required like the rest; as the last two lookups in bind, a
   * missing one is reported only when every earlier view was found.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final RelativeLayout webViewContent;

  /**
   * Arguments come in the same order as the field declarations and as the call at the end of bind;
   * adding or removing a view means changing all three in step, since neighbouring arguments of
   * the same type, such as the six TextViews, could otherwise be swapped without any compile
   * error.
   */
  private FragmentBizaoPaymentWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnVerify, @NonNull CardView ivFree,
      @NonNull RoundedImageView ivFree1, @NonNull RelativeLayout ivFree2, @NonNull CardView ivMoov,
      @NonNull RoundedImageView ivMoov1, @NonNull RelativeLayout ivMoov2,
      @NonNull CardView ivOrange, @NonNull RoundedImageView ivOrange1,
      @NonNull RelativeLayout ivOrange2, @NonNull CardView ivVisaCard,
      @NonNull RoundedImageView ivcardImage, @NonNull CardView ivmtn,
      @NonNull RoundedImageView ivmtn1, @NonNull RelativeLayout ivmtn2,
      @NonNull LinearLayout llOperators, @NonNull LinearLayout llVisaCard,
      @NonNull NestedScrollView nested, @NonNull TopLayoutBinding topbar, @NonNull TextView tvAmount,
      @NonNull TextView tvByCard, @NonNull TextView tvChoseOperator,
      @NonNull TextView tvPaymentMobileHeading, @NonNull TextView tvReason, @NonNull TextView tvText,
      @NonNull WebView webView, @NonNull RelativeLayout webViewContent) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.ivFree = ivFree;
    this.ivFree1 = ivFree1;
    this.ivFree2 = ivFree2;
    this.ivMoov = ivMoov;
    this.ivMoov1 = ivMoov1;
    this.ivMoov2 = ivMoov2;
    this.ivOrange = ivOrange;
    this.ivOrange1 = ivOrange1;
    this.ivOrange2 = ivOrange2;
    this.ivVisaCard = ivVisaCard;
    this.ivcardImage = ivcardImage;
    this.ivmtn = ivmtn;
    this.ivmtn1 = ivmtn1;
    this.ivmtn2 = ivmtn2;
    this.llOperators = llOperators;
    this.llVisaCard = llVisaCard;
    this.nested = nested;
    this.topbar = topbar;
    this.tvAmount = tvAmount;
    this.tvByCard = tvByCard;
    this.tvChoseOperator = tvChoseOperator;
    this.tvPaymentMobileHeading = tvPaymentMobileHeading;
    this.tvReason = tvReason;
    this.tvText = tvText;
    this.webView = webView;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBizaoPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBizaoPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind requires; the
    // root is added to parent afterwards, and addView throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_bizao_payment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBizaoPaymentWebViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the 27 lookups, so after a break it holds the failing id; if
    // btnVerify and webView are both missing, only btnVerify is reported because it is checked
    // first.
    int id;
    missingId: {
      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.ivFree;
      CardView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.ivFree1;
      RoundedImageView ivFree1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFree1 == null) {
        break missingId;
      }

      id = R.id.ivFree2;
      RelativeLayout ivFree2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFree2 == null) {
        break missingId;
      }

      id = R.id.ivMoov;
      CardView ivMoov = ViewBindings.findChildViewById(rootView, id);
      if (ivMoov == null) {
        break missingId;
      }

      id = R.id.ivMoov1;
      RoundedImageView ivMoov1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoov1 == null) {
        break missingId;
      }

      id = R.id.ivMoov2;
      RelativeLayout ivMoov2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoov2 == null) {
        break missingId;
      }

      id = R.id.ivOrange;
      CardView ivOrange = ViewBindings.findChildViewById(rootView, id);
      if (ivOrange == null) {
        break missingId;
      }

      id = R.id.ivOrange1;
      RoundedImageView ivOrange1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrange1 == null) {
        break missingId;
      }

      id = R.id.ivOrange2;
      RelativeLayout ivOrange2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrange2 == null) {
        break missingId;
      }

      id = R.id.ivVisaCard;
      CardView ivVisaCard = ViewBindings.findChildViewById(rootView, id);
      if (ivVisaCard == null) {
        break missingId;
      }

      id = R.id.ivcardImage;
      RoundedImageView ivcardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivcardImage == null) {
        break missingId;
      }

      id = R.id.ivmtn;
      CardView ivmtn = ViewBindings.findChildViewById(rootView, id);
      if (ivmtn == null) {
        break missingId;
      }

      id = R.id.ivmtn1;
      RoundedImageView ivmtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ivmtn1 == null) {
        break missingId;
      }

      id = R.id.ivmtn2;
      RelativeLayout ivmtn2 = ViewBindings.findChildViewById(rootView, id);
      if (ivmtn2 == null) {
        break missingId;
      }

      id = R.id.llOperators;
      LinearLayout llOperators = ViewBindings.findChildViewById(rootView, id);
      if (llOperators == null) {
        break missingId;
      }

      id = R.id.llVisaCard;
      LinearLayout llVisaCard = ViewBindings.findChildViewById(rootView, id);
      if (llVisaCard == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.topbar;
      // The included top bar is looked up as a plain View and null-checked first, so a missing
      // include is reported by its topbar id like any other view.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Only the TopLayoutBinding built from the View is passed to the constructor; this wrap
      // happens before the text views below are checked.
      TopLayoutBinding binding_topbar = TopLayoutBinding.bind(topbar);

      // The id is tv_amount while the field is tvAmount, so a missing view is reported under
      // tv_amount.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvByCard;
      TextView tvByCard = ViewBindings.findChildViewById(rootView, id);
      if (tvByCard == null) {
        break missingId;
      }

      id = R.id.tvChoseOperator;
      TextView tvChoseOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvChoseOperator == null) {
        break missingId;
      }

      id = R.id.tvPaymentMobileHeading;
      TextView tvPaymentMobileHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMobileHeading == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewContent;
      RelativeLayout webViewContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentBizaoPaymentWebViewBinding((RelativeLayout) rootView, btnVerify, ivFree,
          ivFree1, ivFree2, ivMoov, ivMoov1, ivMoov2, ivOrange, ivOrange1, ivOrange2, ivVisaCard,
          ivcardImage, ivmtn, ivmtn1, ivmtn2, llOperators, llVisaCard, nested, binding_topbar,
          tvAmount, tvByCard, tvChoseOperator, tvPaymentMobileHeading, tvReason, tvText, webView,
          webViewContent);
    }
    // getResourceName turns the numeric id into a readable name, so the message identifies which
    // of the 27 required views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
