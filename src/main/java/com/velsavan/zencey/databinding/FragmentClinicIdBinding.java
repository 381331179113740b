/*
 * Gives typed access to the clinic-id layout: a LinearLayout root, an EditText and a button. Both
 * inflate overloads read the layout and pass its root to bind, which looks up each child by id and
 * throws if one is absent, so a returned binding always holds every view.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentClinicIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edClinicId;

  @NonNull
  public final AppCompatButton nextBtnMyClinic;

  private FragmentClinicIdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edClinicId, @NonNull AppCompatButton nextBtnMyClinic) {
    this.rootView = rootView;
    this.edClinicId = edClinicId;
    this.nextBtnMyClinic = nextBtnMyClinic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply only layout params; attaching
    // happens below, and attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_clinic_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicIdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view: with
    // ed_clinic_id found and next_btn_MyClinic absent, the message names next_btn_MyClinic.
    missingId: {
      id = R.id.ed_clinic_id;
      EditText edClinicId = ViewBindings.findChildViewById(rootView, id);
      if (edClinicId == null) {
        break missingId;
      }

      id = R.id.next_btn_MyClinic;
      AppCompatButton nextBtnMyClinic = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnMyClinic == null) {
        break missingId;
      }

      return new FragmentClinicIdBinding((LinearLayout) rootView, edClinicId, nextBtnMyClinic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
