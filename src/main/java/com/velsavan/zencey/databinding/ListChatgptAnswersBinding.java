/*
 * Binds the list_chatgpt_answers layout, a LinearLayoutCompat root holding one AppCompatButton,
 * btnAnswerValue. Both inflate overloads build the tree and pass the root to bind, which finds the
 * button by id and either returns the binding or throws NullPointerException naming the missing
 * id.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class ListChatgptAnswersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnAnswerValue;

  private ListChatgptAnswersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnAnswerValue) {
    this.rootView = rootView;
    this.btnAnswerValue = btnAnswerValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChatgptAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params and never lets the inflater attach; addView
   * attaches when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ListChatgptAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_chatgpt_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChatgptAnswersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAnswerValue;
      AppCompatButton btnAnswerValue = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerValue == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so a layout whose root is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new ListChatgptAnswersBinding((LinearLayoutCompat) rootView, btnAnswerValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
