/*
 * Supplies, through one static method, the navigation action from the settings screen to the
 * change-password screen; the action carries no arguments.
 */
package com.velsavan.zencey.Fragments.Doctor;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class SettingDFragmentDirections {
  private SettingDFragmentDirections() {
  }

  public static NavDirections actionSettingDFragmentToCahngePasswordFragment2() {
    return new ActionOnlyNavDirections(R.id.action_settingDFragment_to_cahngePasswordFragment2);
  }
}
