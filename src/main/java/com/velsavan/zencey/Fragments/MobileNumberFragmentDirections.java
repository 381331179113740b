/*
 * Provides the one argument-free navigation action from the phone-number screen to the email
 * screen as a static factory.
 */
package com.velsavan.zencey.Fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class MobileNumberFragmentDirections {
    private MobileNumberFragmentDirections() {
    }

    public static NavDirections actionMobileNumberFragmentToEnterEmailFragment() {
        return new ActionOnlyNavDirections(R.id.action_mobileNumberFragment_to_enterEmailFragment);
    }
}
