/*
 * Builds navigation from the chat screen; the one factory returns an action with no arguments,
 * using id action_chatFragment_to_doctorDetailFragment.
 */
package com.velsavan.zencey.Fragments.conversation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class ChatFragmentDirections {
  private ChatFragmentDirections() {
  }

  public static NavDirections actionChatFragmentToDoctorDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_chatFragment_to_doctorDetailFragment);
  }
}
