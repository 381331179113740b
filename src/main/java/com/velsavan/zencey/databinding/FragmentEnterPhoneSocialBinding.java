/*
 * Binds the phone-entry layout: a submit button, a country code picker from the imported
 * countrycodepicker library, a Material TextInputEditText for the number, a country container and
 * a heading. inflate turns the layout resource into views, and bind resolves each id below the
 * LinearLayout root. The object is built only once all five views are found, and a missing id
 * aborts with a NullPointerException that names it.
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

import com.google.android.material.textfield.TextInputEditText;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.velsavan.zencey.R;

public final class FragmentEnterPhoneSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Declared as the library's CountryCodePicker, so the view at ccp_1 must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountryCodePicker ccp1;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final TextView tvHeadingCategor;

  private FragmentEnterPhoneSocialBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull CountryCodePicker ccp1,
      @NonNull TextInputEditText etPhone, @NonNull LinearLayout llCountry,
      @NonNull TextView tvHeadingCategor) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ccp1 = ccp1;
    this.etPhone = etPhone;
    this.llCountry = llCountry;
    this.tvHeadingCategor = tvHeadingCategor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPhoneSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPhoneSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the view by hand afterwards keeps root
    // pointing at the inflated layout, which is what bind searches under.
    View root = inflater.inflate(R.layout.fragment_enter_phone_social, parent, false);
    // A true flag requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPhoneSocialBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checks run in the order btnSubmit, ccp_1, et_phone, llCountry, tv_heading_categor. With
      // et_phone and llCountry both missing, only et_phone is reported.
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ccp_1;
      CountryCodePicker ccp1 = ViewBindings.findChildViewById(rootView, id);
      if (ccp1 == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.llCountry;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.tv_heading_categor;
      TextView tvHeadingCategor = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingCategor == null) {
        break missingId;
      }

      return new FragmentEnterPhoneSocialBinding((LinearLayout) rootView, btnSubmit, ccp1, etPhone,
          llCountry, tvHeadingCategor);
    }
    // The name comes from the root's Resources, so the message shows the full package:id/entry
    // name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
