/*
 * Gives typed access to a RelativeLayout-rooted tree holding a RelativeLayout field named button,
 * an AppCompatButton named gender, an ImageView named rotate and a body-part view from the
 * ai.pelbetra SDK. inflate builds that tree and passes its root to bind. bind resolves the four
 * children in that order and either returns them with the root or throws NullPointerException
 * naming the first id it could not find.
 */
package com.velsavan.zencey.databinding;

import ai.pelbetra.sdk.android.visual.sydara.XundSydaRaView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

/**
 * Binds fragment_body_part_selector, including an XundSydaRaView. All four children are
 * required.
 */
public final class FragmentSydaRaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * button is a RelativeLayout rather than a Button widget, so only ViewGroup methods are
   * available through this field.
   */
  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final AppCompatButton gender;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final XundSydaRaView xundSydaRaBodyPart;

  private FragmentSydaRaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout button, @NonNull AppCompatButton gender, @NonNull ImageView rotate,
      @NonNull XundSydaRaView xundSydaRaBodyPart) {
    this.rootView = rootView;
    this.button = button;
    this.gender = gender;
    this.rotate = rotate;
    this.xundSydaRaBodyPart = xundSydaRaBodyPart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSydaRaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSydaRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; the root is added to parent
    // afterwards, and addView throws NullPointerException if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_body_part_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSydaRaBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the failing one; if gender
    // and rotate are both missing, gender is reported because it is checked first.
    int id;
    missingId: {
      id = R.id.button;
      RelativeLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.gender;
      AppCompatButton gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      // The id xund_body_part_selector_bodyPart differs from the field name xundSydaRaBodyPart, so
      // a missing view is reported under the id's name.
      id = R.id.xund_body_part_selector_bodyPart;
      XundSydaRaView xundSydaRaBodyPart = ViewBindings.findChildViewById(rootView, id);
      if (xundSydaRaBodyPart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentSydaRaBinding((RelativeLayout) rootView, button, gender, rotate,
          xundSydaRaBodyPart);
    }
    // getResourceName turns the id into a readable name, so the exception message identifies the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
