/*
 * Provides a single static factory for an argument-less navigation action from the duration screen
 * to the symptoms screen.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class LongFeltWayFragmentDirections {
  private LongFeltWayFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLongFeltWayFragmentToSymptomsTheseFragment() {
    return new ActionOnlyNavDirections(R.id.action_longFeltWayFragment_to_symptomsTheseFragment);
  }
}
