/*
 * Binds the fragment_profile_info layout to twenty typed view references under a LinearLayout
 * root. inflate creates the view tree and passes its root to bind. bind looks up every view by ID
 * and fills the private constructor only when all of them are present. For age, blood, height and
 * weight, the layout supplies an icon, a container, a heading text and a value text, and the
 * binding exposes each one separately. It also exposes a list, a progress bar and one further text
 * view. A missing ID makes bind throw a NullPointerException naming it instead of returning a
 * binding.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentProfileInfoBinding implements ViewBinding {
  /**
   * Top view of the layout, filled by casting the view passed to bind to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayoutCompat rather than a button class, so only listeners and methods available
   * on that layout can be used on it.
   */
  @NonNull
  public final LinearLayoutCompat btnBloodGrp;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivBlood;

  @NonNull
  public final ImageView ivHeight;

  @NonNull
  public final ImageView ivWeight;

  /**
   * The containers llAge, llHeight and llWeight are all LinearLayoutCompat, like btnBloodGrp and
   * llTopLayout; code that expects a plain LinearLayout from them will not compile.
   */
  @NonNull
  public final LinearLayoutCompat llAge;

  @NonNull
  public final LinearLayoutCompat llHeight;

  @NonNull
  public final LinearLayoutCompat llTopLayout;

  @NonNull
  public final LinearLayoutCompat llWeight;

  /**
   * Looked up under R.id.progress; this is the only ProgressBar the binding exposes.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * The only RecyclerView in this layout, looked up under R.id.rvResults.
   */
  @NonNull
  public final RecyclerView rvResults;

  /**
   * Heading and value texts come in pairs for age, blood, height and weight. Each pair has its own
   * field, so writing to one leaves the other unchanged.
   */
  @NonNull
  public final TextView tvAgeHeading;

  @NonNull
  public final TextView tvAgeValue;

  @NonNull
  public final TextView tvBloodHeading;

  @NonNull
  public final TextView tvBloodValue;

  @NonNull
  public final TextView tvHeightHeading;

  @NonNull
  public final TextView tvHeightValue;

  /**
   * Looked up under R.id.tvResponse0; the trailing digit is part of the ID and carries into the
   * field name.
   */
  @NonNull
  public final TextView tvResponse0;

  @NonNull
  public final TextView tvWeightHeading;

  @NonNull
  public final TextView tvWeightValue;

  /**
   * Private and called only from bind after all twenty lookups succeed, so no field is ever null.
   */
  private FragmentProfileInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat btnBloodGrp, @NonNull ImageView ivAge, @NonNull ImageView ivBlood,
      @NonNull ImageView ivHeight, @NonNull ImageView ivWeight, @NonNull LinearLayoutCompat llAge,
      @NonNull LinearLayoutCompat llHeight, @NonNull LinearLayoutCompat llTopLayout,
      @NonNull LinearLayoutCompat llWeight, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvResults, @NonNull TextView tvAgeHeading, @NonNull TextView tvAgeValue,
      @NonNull TextView tvBloodHeading, @NonNull TextView tvBloodValue,
      @NonNull TextView tvHeightHeading, @NonNull TextView tvHeightValue,
      @NonNull TextView tvResponse0, @NonNull TextView tvWeightHeading,
      @NonNull TextView tvWeightValue) {
    this.rootView = rootView;
    this.btnBloodGrp = btnBloodGrp;
    this.ivAge = ivAge;
    this.ivBlood = ivBlood;
    this.ivHeight = ivHeight;
    this.ivWeight = ivWeight;
    this.llAge = llAge;
    this.llHeight = llHeight;
    this.llTopLayout = llTopLayout;
    this.llWeight = llWeight;
    this.progress = progress;
    this.rvResults = rvResults;
    this.tvAgeHeading = tvAgeHeading;
    this.tvAgeValue = tvAgeValue;
    this.tvBloodHeading = tvBloodHeading;
    this.tvBloodValue = tvBloodValue;
    this.tvHeightHeading = tvHeightHeading;
    this.tvHeightValue = tvHeightValue;
    this.tvResponse0 = tvResponse0;
    this.tvWeightHeading = tvWeightHeading;
    this.tvWeightValue = tvWeightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and without attaching, for callers that place the root
   * themselves.
   */
  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives layout params for parent while returning
    // the layout root. Attaching inside inflate would return parent, which bind would then cast
    // and search by mistake.
    View root = inflater.inflate(R.layout.fragment_profile_info, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // In this layout every ID matches its field name exactly, so a renamed ID changes the field
    // name with it. Each step records its ID in id before searching, so a break leaves id on the
    // first missing view.
    missingId: {
      id = R.id.btnBloodGrp;
      LinearLayoutCompat btnBloodGrp = ViewBindings.findChildViewById(rootView, id);
      if (btnBloodGrp == null) {
        break missingId;
      }

      id = R.id.ivAge;
      ImageView ivAge = ViewBindings.findChildViewById(rootView, id);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.ivBlood;
      ImageView ivBlood = ViewBindings.findChildViewById(rootView, id);
      if (ivBlood == null) {
        break missingId;
      }

      id = R.id.ivHeight;
      ImageView ivHeight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeight == null) {
        break missingId;
      }

      id = R.id.ivWeight;
      ImageView ivWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeight == null) {
        break missingId;
      }

      id = R.id.llAge;
      LinearLayoutCompat llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.llHeight;
      LinearLayoutCompat llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      LinearLayoutCompat llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.llWeight;
      LinearLayoutCompat llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This is the eleventh of twenty checks; if it fails, the views after it are never searched,
      // and the message names only R.id.rvResults.
      id = R.id.rvResults;
      RecyclerView rvResults = ViewBindings.findChildViewById(rootView, id);
      if (rvResults == null) {
        break missingId;
      }

      id = R.id.tvAgeHeading;
      TextView tvAgeHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeHeading == null) {
        break missingId;
      }

      id = R.id.tvAgeValue;
      TextView tvAgeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeValue == null) {
        break missingId;
      }

      id = R.id.tvBloodHeading;
      TextView tvBloodHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodHeading == null) {
        break missingId;
      }

      id = R.id.tvBloodValue;
      TextView tvBloodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodValue == null) {
        break missingId;
      }

      id = R.id.tvHeightHeading;
      TextView tvHeightHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightHeading == null) {
        break missingId;
      }

      id = R.id.tvHeightValue;
      TextView tvHeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightValue == null) {
        break missingId;
      }

      id = R.id.tvResponse0;
      TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse0 == null) {
        break missingId;
      }

      id = R.id.tvWeightHeading;
      TextView tvWeightHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightHeading == null) {
        break missingId;
      }

      // Last lookup; if tvWeightValue is missing, all nineteen earlier views were found but are
      // discarded when the exception is thrown.
      id = R.id.tvWeightValue;
      TextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      // Reached only when all twenty views exist. The cast throws a ClassCastException if the view
      // given to bind is not a LinearLayout.
      return new FragmentProfileInfoBinding((LinearLayout) rootView, btnBloodGrp, ivAge, ivBlood,
          ivHeight, ivWeight, llAge, llHeight, llTopLayout, llWeight, progress, rvResults,
          tvAgeHeading, tvAgeValue, tvBloodHeading, tvBloodValue, tvHeightHeading, tvHeightValue,
          tvResponse0, tvWeightHeading, tvWeightValue);
    }
    // Example: if tvBloodValue is missing, id holds R.id.tvBloodValue at the break, and the
    // message ends in id/tvBloodValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
