/*
 * Wraps the action from the speciality screen to doctor selection as argument-free NavDirections;
 * the private constructor keeps it static-only.
 */
package com.velsavan.zencey.Fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class SpecialityFragmentDirections {
    private SpecialityFragmentDirections() {
    }

    public static NavDirections actionSpecialityFragmentToDoctorSelectVer2Fragment() {
        return new ActionOnlyNavDirections(R.id.action_specialityFragment_to_doctorSelectVer2Fragment);
    }
}
