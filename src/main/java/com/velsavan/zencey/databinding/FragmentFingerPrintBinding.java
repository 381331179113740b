/*
 * Binds the fingerprint-screen layout to typed fields: a RelativeLayout root holding two buttons,
 * a back image and two text views, so callers reach those views without their own lookups. Both
 * inflate overloads end in bind. bind looks up every child id in a fixed order and builds the
 * object only when all five are found. Otherwise it throws a NullPointerException naming the first
 * id it could not find. The instance holds no state beyond the view references set once in the
 * constructor.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentFingerPrintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnEnable;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvHeadingCategor;

  @NonNull
  public final TextView tvToptext;

  /**
   * Private, so the only way to get an instance is through inflate or bind, and both pass in only
   * views that were actually found.
   */
  private FragmentFingerPrintBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnEnable, @NonNull AppCompatButton btnSkip,
      @NonNull ImageView ivBack, @NonNull TextView tvHeadingCategor, @NonNull TextView tvToptext) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.btnSkip = btnSkip;
    this.ivBack = ivBack;
    this.tvHeadingCategor = tvHeadingCategor;
    this.tvToptext = tvToptext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive the root's layout
    // params from it without adding the view; the add happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_finger_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFingerPrintBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnEnable;
      AppCompatButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_heading_categor;
      TextView tvHeadingCategor = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingCategor == null) {
        break missingId;
      }

      id = R.id.tv_toptext;
      TextView tvToptext = ViewBindings.findChildViewById(rootView, id);
      if (tvToptext == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException even if every child was found.
      return new FragmentFingerPrintBinding((RelativeLayout) rootView, btnEnable, btnSkip, ivBack,
          tvHeadingCategor, tvToptext);
    }
    // For example, if btnEnable exists but btnSkip does not, id still holds R.id.btnSkip, and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
