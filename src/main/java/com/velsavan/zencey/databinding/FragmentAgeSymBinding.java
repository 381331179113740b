/*
 * Wraps an inflated fragment_age_sym layout in typed, non-null references to its button, bottom
 * LinearLayout and BubbleSeekBar. Both inflate overloads end in bind, which resolves every view up
 * front, so a layout lacking one of these ids fails at binding time with the id's resource name
 * instead of later as a null field.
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

import com.xw.repo.BubbleSeekBar;
import com.velsavan.zencey.R;

public final class FragmentAgeSymBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final BubbleSeekBar seekBarAge;

  private FragmentAgeSymBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull LinearLayout llBottom,
      @NonNull BubbleSeekBar seekBarAge) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llBottom = llBottom;
    this.seekBarAge = seekBarAge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgeSymBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgeSymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding by hand keeps the parent's layout params but returns
    // the layout root rather than the parent; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_age_sym, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgeSymBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      // If ll_bottom and seekBar_Age were both absent, the break here leaves id at ll_bottom, so
      // only the first missing view in lookup order is named.
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.seekBar_Age;
      BubbleSeekBar seekBarAge = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAge == null) {
        break missingId;
      }

      return new FragmentAgeSymBinding((RelativeLayout) rootView, btnSubmit, llBottom, seekBarAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
