/*
 * Holds typed references to the views of the fragment_doctor_or_patient layout, so callers can
 * reach them without looking each one up again. Each inflate method builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each id below that root in a fixed
 * order, stops at the first one not found, and otherwise passes every view to the private
 * constructor. Because bind is the only path to the constructor, every public field is non-null
 * once an instance exists. getRoot returns the RelativeLayout at the top of the tree for the
 * caller to display or attach.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velsavan.zencey.R;

/**
 * Implementing ViewBinding lets code that only knows the interface call getRoot on this binding.
 */
public final class FragmentDoctorOrPatientBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout, so callers reach it only through getRoot, whose narrower
   * return type spares them a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final AppCompatButton btnEnglish;

  @NonNull
  public final AppCompatButton btnFacebook;

  @NonNull
  public final AppCompatButton btnFrancais;

  @NonNull
  public final AppCompatButton btnGoogle;

  /**
   * Typed as TextView, not AppCompatButton like the other btn fields, so only TextView members are
   * available on it without a cast.
   */
  @NonNull
  public final TextView btnLoginDoc;

  @NonNull
  public final AppCompatButton btnLoginPatient;

  @NonNull
  public final AppCompatButton btnPhone;

  @NonNull
  public final RelativeLayout englishLang;

  @NonNull
  public final RelativeLayout frenchLang;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout lanDrop;

  @NonNull
  public final LinearLayout langLay;

  @NonNull
  public final ImageView language;

  @NonNull
  public final LinearLayout llBottomButtons;

  /**
   * A LinearLayoutCompat from AppCompat, unlike the plain LinearLayout fields, matching the type
   * bind looks it up as.
   */
  @NonNull
  public final LinearLayoutCompat llLang;

  @NonNull
  public final LinearLayout llSocialPhoneLinks;

  @NonNull
  public final RelativeLayout onboard;

  @NonNull
  public final RadioButton radioEn;

  @NonNull
  public final RadioButton radioFr;

  @NonNull
  public final TextView selectedlanguage;

  @NonNull
  public final ImageView selectlanguage;

  @NonNull
  public final LinearLayout selectlanguageLayout;

  /**
   * The framework android.widget.Switch, not an AppCompat or Material switch.
   */
  @NonNull
  public final Switch switchLang;

  @NonNull
  public final TextView tvEn;

  @NonNull
  public final TextView tvFr;

  @NonNull
  public final TextView tvLanLabel;

  @NonNull
  public final TextView tvLanguageLabel;

  /**
   * An androidx ViewPager2, so pages come from a RecyclerView adapter set on it by the caller.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Does no checks of its own and relies on bind having found every view, so it stays private to
   * keep that non-null guarantee.
   */
  private FragmentDoctorOrPatientBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout SliderDots, @NonNull AppCompatButton btnEnglish,
      @NonNull AppCompatButton btnFacebook, @NonNull AppCompatButton btnFrancais,
      @NonNull AppCompatButton btnGoogle, @NonNull TextView btnLoginDoc,
      @NonNull AppCompatButton btnLoginPatient, @NonNull AppCompatButton btnPhone,
      @NonNull RelativeLayout englishLang, @NonNull RelativeLayout frenchLang,
      @NonNull ImageView ivRight, @NonNull RelativeLayout lanDrop, @NonNull LinearLayout langLay,
      @NonNull ImageView language, @NonNull LinearLayout llBottomButtons,
      @NonNull LinearLayoutCompat llLang, @NonNull LinearLayout llSocialPhoneLinks,
      @NonNull RelativeLayout onboard, @NonNull RadioButton radioEn, @NonNull RadioButton radioFr,
      @NonNull TextView selectedlanguage, @NonNull ImageView selectlanguage,
      @NonNull LinearLayout selectlanguageLayout, @NonNull Switch switchLang, @NonNull TextView tvEn,
      @NonNull TextView tvFr, @NonNull TextView tvLanLabel, @NonNull TextView tvLanguageLabel,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.SliderDots = SliderDots;
    this.btnEnglish = btnEnglish;
    this.btnFacebook = btnFacebook;
    this.btnFrancais = btnFrancais;
    this.btnGoogle = btnGoogle;
    this.btnLoginDoc = btnLoginDoc;
    this.btnLoginPatient = btnLoginPatient;
    this.btnPhone = btnPhone;
    this.englishLang = englishLang;
    this.frenchLang = frenchLang;
    this.ivRight = ivRight;
    this.lanDrop = lanDrop;
    this.langLay = langLay;
    this.language = language;
    this.llBottomButtons = llBottomButtons;
    this.llLang = llLang;
    this.llSocialPhoneLinks = llSocialPhoneLinks;
    this.onboard = onboard;
    this.radioEn = radioEn;
    this.radioFr = radioFr;
    this.selectedlanguage = selectedlanguage;
    this.selectlanguage = selectlanguage;
    this.selectlanguageLayout = selectlanguageLayout;
    this.switchLang = switchLang;
    this.tvEn = tvEn;
    this.tvFr = tvFr;
    this.tvLanLabel = tvLanLabel;
    this.tvLanguageLabel = tvLanguageLabel;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the layout's
   * root layout_ attributes are dropped.
   */
  @NonNull
  public static FragmentDoctorOrPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorOrPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it while returning the
    // inflated root itself; passing true would return the parent instead, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_doctor_or_patient, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // after the tree is already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorOrPatientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break from this labeled block skips the return and lands on the error code below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.SliderDots;
      // findChildViewById searches below rootView and returns null when no view has the id;
      // because the result is assigned to a LinearLayout, a view of another type with this id
      // raises ClassCastException instead.
      LinearLayout SliderDots = ViewBindings.findChildViewById(rootView, id);
      if (SliderDots == null) {
        break missingId;
      }

      id = R.id.btnEnglish;
      AppCompatButton btnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      AppCompatButton btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnFrancais;
      AppCompatButton btnFrancais = ViewBindings.findChildViewById(rootView, id);
      if (btnFrancais == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      AppCompatButton btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btn_login_doc;
      TextView btnLoginDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginDoc == null) {
        break missingId;
      }

      id = R.id.btn_login_patient;
      AppCompatButton btnLoginPatient = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginPatient == null) {
        break missingId;
      }

      id = R.id.btnPhone;
      AppCompatButton btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.englishLang;
      RelativeLayout englishLang = ViewBindings.findChildViewById(rootView, id);
      if (englishLang == null) {
        break missingId;
      }

      id = R.id.frenchLang;
      RelativeLayout frenchLang = ViewBindings.findChildViewById(rootView, id);
      if (frenchLang == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.lanDrop;
      RelativeLayout lanDrop = ViewBindings.findChildViewById(rootView, id);
      if (lanDrop == null) {
        break missingId;
      }

      id = R.id.langLay;
      LinearLayout langLay = ViewBindings.findChildViewById(rootView, id);
      if (langLay == null) {
        break missingId;
      }

      id = R.id.language;
      ImageView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.ll_bottomButtons;
      LinearLayout llBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtons == null) {
        break missingId;
      }

      id = R.id.ll_lang;
      LinearLayoutCompat llLang = ViewBindings.findChildViewById(rootView, id);
      if (llLang == null) {
        break missingId;
      }

      id = R.id.llSocialPhoneLinks;
      LinearLayout llSocialPhoneLinks = ViewBindings.findChildViewById(rootView, id);
      if (llSocialPhoneLinks == null) {
        break missingId;
      }

      id = R.id.onboard;
      RelativeLayout onboard = ViewBindings.findChildViewById(rootView, id);
      if (onboard == null) {
        break missingId;
      }

      id = R.id.radio_en;
      RadioButton radioEn = ViewBindings.findChildViewById(rootView, id);
      if (radioEn == null) {
        break missingId;
      }

      id = R.id.radio_fr;
      RadioButton radioFr = ViewBindings.findChildViewById(rootView, id);
      if (radioFr == null) {
        break missingId;
      }

      id = R.id.selectedlanguage;
      TextView selectedlanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectedlanguage == null) {
        break missingId;
      }

      id = R.id.selectlanguage;
      ImageView selectlanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectlanguage == null) {
        break missingId;
      }

      id = R.id.selectlanguageLayout;
      LinearLayout selectlanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectlanguageLayout == null) {
        break missingId;
      }

      id = R.id.switchLang;
      Switch switchLang = ViewBindings.findChildViewById(rootView, id);
      if (switchLang == null) {
        break missingId;
      }

      id = R.id.tv_en;
      TextView tvEn = ViewBindings.findChildViewById(rootView, id);
      if (tvEn == null) {
        break missingId;
      }

      id = R.id.tv_fr;
      TextView tvFr = ViewBindings.findChildViewById(rootView, id);
      if (tvFr == null) {
        break missingId;
      }

      id = R.id.tv_lanLabel;
      TextView tvLanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLanLabel == null) {
        break missingId;
      }

      id = R.id.tvLanguageLabel;
      TextView tvLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageLabel == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; a root of any other type throws
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentDoctorOrPatientBinding((RelativeLayout) rootView, SliderDots, btnEnglish,
          btnFacebook, btnFrancais, btnGoogle, btnLoginDoc, btnLoginPatient, btnPhone, englishLang,
          frenchLang, ivRight, lanDrop, langLay, language, llBottomButtons, llLang,
          llSocialPhoneLinks, onboard, radioEn, radioFr, selectedlanguage, selectlanguage,
          selectlanguageLayout, switchLang, tvEn, tvFr, tvLanLabel, tvLanguageLabel, viewpager);
    }
    // Example: if SliderDots, btnEnglish and btnFacebook are found but btnFrancais is not, id
    // still holds R.id.btnFrancais and the message ends in id/btnFrancais; the views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, so callers cannot receive a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
