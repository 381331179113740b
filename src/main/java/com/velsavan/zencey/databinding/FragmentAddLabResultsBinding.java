/*
 * Gives typed access to the four views of the fragment_add_lab_results layout: an upload button,
 * an add-image icon, a rounded preview image and a test name input. inflate creates the layout and
 * passes its root to bind, which looks up each id in order and builds the binding only if all four
 * are found. Otherwise it throws an exception naming the first missing id.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsavan.zencey.R;

public final class FragmentAddLabResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnUploadImages;

  @NonNull
  public final ImageView ivAddImages;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library, and the view with id
   * iv_testImage must be of that class.
   */
  @NonNull
  public final RoundedImageView ivTestImage;

  /**
   * Despite the tv prefix, this field and its lookup expect an EditText, so the layout view with
   * id tv_testName must be an EditText or subclass.
   */
  @NonNull
  public final EditText tvTestName;

  private FragmentAddLabResultsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnUploadImages, @NonNull ImageView ivAddImages,
      @NonNull RoundedImageView ivTestImage, @NonNull EditText tvTestName) {
    this.rootView = rootView;
    this.btnUploadImages = btnUploadImages;
    this.ivAddImages = ivAddImages;
    this.ivTestImage = ivTestImage;
    this.tvTestName = tvTestName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLabResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLabResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and passed on to
    // bind.
    View root = inflater.inflate(R.layout.fragment_add_lab_results, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddLabResultsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still set to the id that failed, for example
    // R.id.iv_testImage when only that view is missing.
    missingId: {
      id = R.id.btn_uploadImages;
      AppCompatButton btnUploadImages = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImages == null) {
        break missingId;
      }

      id = R.id.iv_addImages;
      ImageView ivAddImages = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImages == null) {
        break missingId;
      }

      id = R.id.iv_testImage;
      RoundedImageView ivTestImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTestImage == null) {
        break missingId;
      }

      id = R.id.tv_testName;
      EditText tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout.
      return new FragmentAddLabResultsBinding((LinearLayout) rootView, btnUploadImages, ivAddImages,
          ivTestImage, tvTestName);
    }
    // Turns the missing id into its resource name for the message of the NullPointerException that
    // bind throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
