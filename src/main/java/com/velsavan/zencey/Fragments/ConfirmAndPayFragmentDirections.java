/*
 * Static factories for the two navigation actions from the confirm-and-pay destination, one to the
 * reason-for-visit screen and one to the subscription-pack screen. Each wraps its action id in an
 * argument-free ActionOnlyNavDirections.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class ConfirmAndPayFragmentDirections {
  private ConfirmAndPayFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionConfirmAndPayFragmentToReasonForVisitFragment() {
    return new ActionOnlyNavDirections(R.id.action_confirmAndPayFragment_to_reasonForVisitFragment);
  }

  @NonNull
  public static NavDirections actionConfirmAndPayFragmentToSuscriptionPackFragment() {
    return new ActionOnlyNavDirections(R.id.action_confirmAndPayFragment_to_suscriptionPackFragment);
  }
}
