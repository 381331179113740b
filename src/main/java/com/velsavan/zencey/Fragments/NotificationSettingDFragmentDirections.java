/*
 * Static navigation helper whose one factory returns the action from the notification settings
 * screen to the change-password screen; it cannot be instantiated.
 */
package com.velsavan.zencey.Fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class NotificationSettingDFragmentDirections {
  private NotificationSettingDFragmentDirections() {
  }

  public static NavDirections actionNotificationSettingDFragment2ToCahngePasswordFragment2() {
    return new ActionOnlyNavDirections(R.id.action_notificationSettingDFragment2_to_cahngePasswordFragment2);
  }
}
