/*
 * Holds typed references to the thirteen child views of the list_doc_one_chat layout and to its
 * LinearLayout root. A caller gets an instance by inflating through one of the two inflate
 * overloads or by passing an existing view to bind. Both routes end in bind, which looks up every
 * child by id and builds the object only when all of them are present. The fields are final and
 * are set once in the private constructor, so a binding always refers to the view tree it was
 * created from.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListDocOneChatBinding implements ViewBinding {
  /**
   * This is the layout root, exposed only through getRoot. bind casts the passed view to
   * LinearLayout when it builds the binding, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnContinue;

  @NonNull
  public final TextView etDate;

  @NonNull
  public final ImageView ivBotTyping;

  /**
   * This is a CircleImageView from the circleimageview library. The view under
   * R.id.iv_otherUserImage must be of that class, or the typed lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivOtherUserImage;

  @NonNull
  public final LinearLayout llAssitant;

  @NonNull
  public final LinearLayout llBotTyping;

  @NonNull
  public final LinearLayout llspinnerTimePeriod;

  @NonNull
  public final LinearLayout lluser;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final Spinner spinnerTimePeriod;

  @NonNull
  public final TextView tvAssitant;

  @NonNull
  public final TextView tvUserMsg;

  @NonNull
  public final TextView tvViewReport;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument for null.
   */
  private ListDocOneChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnContinue,
      @NonNull TextView etDate, @NonNull ImageView ivBotTyping,
      @NonNull CircleImageView ivOtherUserImage, @NonNull LinearLayout llAssitant,
      @NonNull LinearLayout llBotTyping, @NonNull LinearLayout llspinnerTimePeriod,
      @NonNull LinearLayout lluser, @NonNull RecyclerView rvOptions,
      @NonNull Spinner spinnerTimePeriod, @NonNull TextView tvAssitant, @NonNull TextView tvUserMsg,
      @NonNull TextView tvViewReport) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etDate = etDate;
    this.ivBotTyping = ivBotTyping;
    this.ivOtherUserImage = ivOtherUserImage;
    this.llAssitant = llAssitant;
    this.llBotTyping = llBotTyping;
    this.llspinnerTimePeriod = llspinnerTimePeriod;
    this.lluser = lluser;
    this.rvOptions = rvOptions;
    this.spinnerTimePeriod = spinnerTimePeriod;
    this.tvAssitant = tvAssitant;
    this.tvUserMsg = tvUserMsg;
    this.tvViewReport = tvViewReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, held in the final field.
    return rootView;
  }

  @NonNull
  public static ListDocOneChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout parameters and stays
    // detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDocOneChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater therefore uses parent only to build layout
    // parameters and returns the inflated root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.list_doc_one_chat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the root is already inside the parent when the child lookups
    // happen.
    return bind(root);
  }

  @NonNull
  public static ListDocOneChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. When a lookup returns null, the break leaves
    // id naming that view, and the message below reports the first missing view in this order.
    missingId: {
      id = R.id.btn_continue;
      // The result is cast to the declared type. A view with the right id but the wrong class
      // therefore raises ClassCastException instead of the missing-view error.
      ImageView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_date;
      TextView etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.iv_botTyping;
      ImageView ivBotTyping = ViewBindings.findChildViewById(rootView, id);
      if (ivBotTyping == null) {
        break missingId;
      }

      id = R.id.iv_otherUserImage;
      CircleImageView ivOtherUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherUserImage == null) {
        break missingId;
      }

      id = R.id.ll_Assitant;
      LinearLayout llAssitant = ViewBindings.findChildViewById(rootView, id);
      if (llAssitant == null) {
        break missingId;
      }

      id = R.id.ll_botTyping;
      LinearLayout llBotTyping = ViewBindings.findChildViewById(rootView, id);
      if (llBotTyping == null) {
        break missingId;
      }

      id = R.id.ll_spinnerTimePeriod;
      LinearLayout llspinnerTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (llspinnerTimePeriod == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout lluser = ViewBindings.findChildViewById(rootView, id);
      if (lluser == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.spinnerTimePeriod;
      Spinner spinnerTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTimePeriod == null) {
        break missingId;
      }

      id = R.id.tv_assitant;
      TextView tvAssitant = ViewBindings.findChildViewById(rootView, id);
      if (tvAssitant == null) {
        break missingId;
      }

      id = R.id.tv_userMsg;
      TextView tvUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMsg == null) {
        break missingId;
      }

      id = R.id.tvViewReport;
      TextView tvViewReport = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReport == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root is cast to LinearLayout here.
      return new ListDocOneChatBinding((LinearLayout) rootView, btnContinue, etDate, ivBotTyping,
          ivOtherUserImage, llAssitant, llBotTyping, llspinnerTimePeriod, lluser, rvOptions,
          spinnerTimePeriod, tvAssitant, tvUserMsg, tvViewReport);
    }
    // For example, if et_date is absent, btn_continue is found first and id is left at
    // R.id.et_date. The exception text then ends with that id's resource name, in
    // package:id/et_date form.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure surfaces as this exception rather than as a null return, so bind never yields a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
