/*
 * Gives typed access to the report screen's 29 views under a LinearLayoutCompat root. These are
 * one AppCompatButton, one ImageView, one LinearLayout, six LinearLayoutCompats, three
 * RecyclerViews and seventeen TextViews. Both inflate overloads create the layout and pass its
 * root to bind, and bind can also be called on a view inflated elsewhere. bind looks up the
 * children one by one in a fixed order. It hands all 29 to the private constructor only if every
 * one is found, so a returned object has no null fields, and the fields never change afterwards.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentXundReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final ImageView ivXundTradMark;

  @NonNull
  public final LinearLayout ivZenceImage;

  @NonNull
  public final LinearLayoutCompat llBlurrLayout;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llIllness;

  @NonNull
  public final LinearLayoutCompat llLegal;

  @NonNull
  public final LinearLayoutCompat llSoftwareInfo;

  @NonNull
  public final LinearLayoutCompat llTopLayout;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final RecyclerView rvHomeMenu;

  @NonNull
  public final RecyclerView rvIllnessResults;

  @NonNull
  public final RecyclerView rvResults;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView tvIllnessHeading;

  @NonNull
  public final TextView tvLegal;

  @NonNull
  public final TextView tvResponse0;

  @NonNull
  public final TextView tvSymHeading;

  @NonNull
  public final TextView tvXundBasicUdi;

  @NonNull
  public final TextView tvXundCompanyAddress;

  @NonNull
  public final TextView tvXundCompanyBugEmail;

  @NonNull
  public final TextView tvXundCompanyEmail;

  @NonNull
  public final TextView tvXundCompanyName;

  @NonNull
  public final TextView tvXundCompanyWebsite;

  @NonNull
  public final TextView tvXundInterface;

  @NonNull
  public final TextView tvXundLabel;

  @NonNull
  public final TextView tvXundManufacture;

  @NonNull
  public final TextView tvXundUdi;

  @NonNull
  public final TextView userManual;

  /**
   * Called only from bind after all 29 lookups succeed. Arguments are matched by position, and 17
   * of them share the type TextView. Swapping two of them here or in bind's final call would still
   * compile but would store the wrong view in a field.
   */
  private FragmentXundReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnPay, @NonNull ImageView ivXundTradMark,
      @NonNull LinearLayout ivZenceImage, @NonNull LinearLayoutCompat llBlurrLayout,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llIllness,
      @NonNull LinearLayoutCompat llLegal, @NonNull LinearLayoutCompat llSoftwareInfo,
      @NonNull LinearLayoutCompat llTopLayout, @NonNull TextView privacy,
      @NonNull RecyclerView rvHomeMenu, @NonNull RecyclerView rvIllnessResults,
      @NonNull RecyclerView rvResults, @NonNull TextView terms, @NonNull TextView tvIllnessHeading,
      @NonNull TextView tvLegal, @NonNull TextView tvResponse0, @NonNull TextView tvSymHeading,
      @NonNull TextView tvXundBasicUdi, @NonNull TextView tvXundCompanyAddress,
      @NonNull TextView tvXundCompanyBugEmail, @NonNull TextView tvXundCompanyEmail,
      @NonNull TextView tvXundCompanyName, @NonNull TextView tvXundCompanyWebsite,
      @NonNull TextView tvXundInterface, @NonNull TextView tvXundLabel,
      @NonNull TextView tvXundManufacture, @NonNull TextView tvXundUdi,
      @NonNull TextView userManual) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivXundTradMark = ivXundTradMark;
    this.ivZenceImage = ivZenceImage;
    this.llBlurrLayout = llBlurrLayout;
    this.llBottom = llBottom;
    this.llIllness = llIllness;
    this.llLegal = llLegal;
    this.llSoftwareInfo = llSoftwareInfo;
    this.llTopLayout = llTopLayout;
    this.privacy = privacy;
    this.rvHomeMenu = rvHomeMenu;
    this.rvIllnessResults = rvIllnessResults;
    this.rvResults = rvResults;
    this.terms = terms;
    this.tvIllnessHeading = tvIllnessHeading;
    this.tvLegal = tvLegal;
    this.tvResponse0 = tvResponse0;
    this.tvSymHeading = tvSymHeading;
    this.tvXundBasicUdi = tvXundBasicUdi;
    this.tvXundCompanyAddress = tvXundCompanyAddress;
    this.tvXundCompanyBugEmail = tvXundCompanyBugEmail;
    this.tvXundCompanyEmail = tvXundCompanyEmail;
    this.tvXundCompanyName = tvXundCompanyName;
    this.tvXundCompanyWebsite = tvXundCompanyWebsite;
    this.tvXundInterface = tvXundInterface;
    this.tvXundLabel = tvXundLabel;
    this.tvXundManufacture = tvXundManufacture;
    this.tvXundUdi = tvXundUdi;
    this.userManual = userManual;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXundReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXundReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the inflater returns this layout's root, which bind needs,
    // rather than parent. Attaching happens through addView instead, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_xund_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXundReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first missing view. For
    // example, if tvLegal were missing, the fifteen lookups before it succeed. It is then the
    // sixteenth to fail, the thirteen after it never run, and only tvLegal appears in the message.
    missingId: {
      id = R.id.btnPay;
      // findChildViewById returns a generic type, so the assignment casts. A view of another class
      // under this id throws ClassCastException here instead of being reported as missing.
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ivXundTradMark;
      ImageView ivXundTradMark = ViewBindings.findChildViewById(rootView, id);
      if (ivXundTradMark == null) {
        break missingId;
      }

      id = R.id.ivZenceImage;
      // The layout must hold a LinearLayout under this id, or the cast on assignment fails.
      LinearLayout ivZenceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivZenceImage == null) {
        break missingId;
      }

      id = R.id.llBlurrLayout;
      LinearLayoutCompat llBlurrLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBlurrLayout == null) {
        break missingId;
      }

      // The field is bound from R.id.ll_bottom, so renaming the id in the layout needs a matching
      // change here.
      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llIllness;
      LinearLayoutCompat llIllness = ViewBindings.findChildViewById(rootView, id);
      if (llIllness == null) {
        break missingId;
      }

      id = R.id.llLegal;
      LinearLayoutCompat llLegal = ViewBindings.findChildViewById(rootView, id);
      if (llLegal == null) {
        break missingId;
      }

      // Bound from R.id.ll_softwareInfo; the id and field names differ in case and underscores.
      id = R.id.ll_softwareInfo;
      LinearLayoutCompat llSoftwareInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSoftwareInfo == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      LinearLayoutCompat llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rv_homeMenu;
      RecyclerView rvHomeMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeMenu == null) {
        break missingId;
      }

      id = R.id.rvIllnessResults;
      RecyclerView rvIllnessResults = ViewBindings.findChildViewById(rootView, id);
      if (rvIllnessResults == null) {
        break missingId;
      }

      id = R.id.rvResults;
      RecyclerView rvResults = ViewBindings.findChildViewById(rootView, id);
      if (rvResults == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.tvIllnessHeading;
      TextView tvIllnessHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvIllnessHeading == null) {
        break missingId;
      }

      id = R.id.tvLegal;
      TextView tvLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvLegal == null) {
        break missingId;
      }

      id = R.id.tvResponse0;
      TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse0 == null) {
        break missingId;
      }

      id = R.id.tvSymHeading;
      TextView tvSymHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSymHeading == null) {
        break missingId;
      }

      id = R.id.tvXundBasicUdi;
      TextView tvXundBasicUdi = ViewBindings.findChildViewById(rootView, id);
      if (tvXundBasicUdi == null) {
        break missingId;
      }

      id = R.id.tvXundCompanyAddress;
      TextView tvXundCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvXundCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tvXundCompanyBugEmail;
      TextView tvXundCompanyBugEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvXundCompanyBugEmail == null) {
        break missingId;
      }

      id = R.id.tvXundCompanyEmail;
      TextView tvXundCompanyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvXundCompanyEmail == null) {
        break missingId;
      }

      id = R.id.tvXundCompanyName;
      TextView tvXundCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvXundCompanyName == null) {
        break missingId;
      }

      id = R.id.tvXundCompanyWebsite;
      TextView tvXundCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvXundCompanyWebsite == null) {
        break missingId;
      }

      id = R.id.tvXundInterface;
      TextView tvXundInterface = ViewBindings.findChildViewById(rootView, id);
      if (tvXundInterface == null) {
        break missingId;
      }

      id = R.id.tvXundLabel;
      TextView tvXundLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvXundLabel == null) {
        break missingId;
      }

      id = R.id.tvXundManufacture;
      TextView tvXundManufacture = ViewBindings.findChildViewById(rootView, id);
      if (tvXundManufacture == null) {
        break missingId;
      }

      id = R.id.tvXundUdi;
      TextView tvXundUdi = ViewBindings.findChildViewById(rootView, id);
      if (tvXundUdi == null) {
        break missingId;
      }

      // Last of the 29 lookups; if only this view is missing, the whole bind still fails.
      id = R.id.userManual;
      TextView userManual = ViewBindings.findChildViewById(rootView, id);
      if (userManual == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new FragmentXundReportBinding((LinearLayoutCompat) rootView, btnPay, ivXundTradMark,
          ivZenceImage, llBlurrLayout, llBottom, llIllness, llLegal, llSoftwareInfo, llTopLayout,
          privacy, rvHomeMenu, rvIllnessResults, rvResults, terms, tvIllnessHeading, tvLegal,
          tvResponse0, tvSymHeading, tvXundBasicUdi, tvXundCompanyAddress, tvXundCompanyBugEmail,
          tvXundCompanyEmail, tvXundCompanyName, tvXundCompanyWebsite, tvXundInterface,
          tvXundLabel, tvXundManufacture, tvXundUdi, userManual);
    }
    // Only reachable through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
