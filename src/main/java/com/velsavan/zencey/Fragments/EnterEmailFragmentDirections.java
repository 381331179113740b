/*
 * Offers the two navigation actions out of the email entry screen, one to the unlock screen and
 * one to the gender and other details screen. Each is an ActionOnlyNavDirections holding just the
 * action id. EnterEmailFragment itself navigates by the raw gender-details action id rather than
 * through this class.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class EnterEmailFragmentDirections {
  private EnterEmailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEnterEmailFragmentToUnlockFragment() {
    return new ActionOnlyNavDirections(R.id.action_enterEmailFragment_to_unlockFragment);
  }

  @NonNull
  public static NavDirections actionEnterEmailFragmentToGenderNOtherDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_enterEmailFragment_to_genderNOtherDetailsFragment);
  }
}
