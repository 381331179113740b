/*
 * Offers one static factory that wraps the history-to-detail action id in NavDirections with no
 * arguments; the private constructor prevents instances.
 */
package com.velsavan.zencey.Fragments.myHealth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class AppointmentDHistoryFragmentDirections {
  private AppointmentDHistoryFragmentDirections() {
  }

  public static NavDirections actionAppointmentDHistoryFragmentToAppointmentDetailFragment2() {
    return new ActionOnlyNavDirections(R.id.action_appointmentDHistoryFragment_to_appointmentDetailFragment2);
  }
}
