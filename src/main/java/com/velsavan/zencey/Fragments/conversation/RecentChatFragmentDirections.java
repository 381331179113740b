/*
 * Offers one static factory that returns directions carrying only the recent-chat-to-chat action
 * id; the private constructor prevents instances.
 */
package com.velsavan.zencey.Fragments.conversation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class RecentChatFragmentDirections {
    private RecentChatFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionRecentChatFragmentToChatFragment() {
        return new ActionOnlyNavDirections(R.id.action_recentChatFragment_to_chatFragment);
    }
}
