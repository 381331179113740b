/*
 * Builds the navigation directions that leave the reason-for-visit screen. Each static method
 * wraps one action id in an argument-free ActionOnlyNavDirections, and the private constructor
 * prevents instantiation.
 */
package com.velsavan.zencey.Fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class ReasonForVisitFragmentDirections {
    private ReasonForVisitFragmentDirections() {
    }

    public static NavDirections actionReasonForVisitFragmentToLongFeltWayFragment() {
        return new ActionOnlyNavDirections(R.id.action_reasonForVisitFragment_to_longFeltWayFragment);
    }

    public static NavDirections actionReasonForVisitFragmentToAddFamilyMemberFragment() {
        return new ActionOnlyNavDirections(R.id.action_reasonForVisitFragment_to_addFamilyMemberFragment);
    }
}
