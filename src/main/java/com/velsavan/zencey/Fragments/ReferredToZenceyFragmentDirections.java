/*
 * Builds the navigation directions that leave the referral screen. Each static method returns an
 * argument-free ActionOnlyNavDirections for one action id, and the private constructor prevents
 * instantiation.
 */
package com.velsavan.zencey.Fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class ReferredToZenceyFragmentDirections {
    private ReferredToZenceyFragmentDirections() {
    }

    public static NavDirections actionReferredToZenceyFragmentToClinicIdFragment() {
        return new ActionOnlyNavDirections(R.id.action_referredToZenceyFragment_to_clinicIdFragment);
    }

    public static NavDirections actionReferredToZenceyFragmentToUserFullNameFragment() {
        return new ActionOnlyNavDirections(R.id.action_referredToZenceyFragment_to_userFullNameFragment);
    }
}
