/*
 * Binds the fragment_programs_events_list layout, whose root is a LinearLayoutCompat, to its
 * single required child, the RecyclerView with id rvPrograms. inflate builds the tree and passes
 * it to bind, and bind either returns a binding whose rvPrograms is non-null or throws naming the
 * missing id.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentProgramsEventsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvPrograms;

  private FragmentProgramsEventsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvPrograms) {
    this.rootView = rootView;
    this.rvPrograms = rvPrograms;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramsEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramsEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent, which bind then casts to
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.fragment_programs_events_list, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramsEventsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvPrograms;
      RecyclerView rvPrograms = ViewBindings.findChildViewById(rootView, id);
      if (rvPrograms == null) {
        break missingId;
      }

      return new FragmentProgramsEventsListBinding((LinearLayoutCompat) rootView, rvPrograms);
    }
    // The only break in the block follows the rvPrograms lookup, so this message always names
    // rvPrograms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
