/*
 * Holds the single argument-free navigation action from the medications screen to the appointment
 * graph as a static factory, with no instances.
 */
package com.velsavan.zencey.Fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class MedicationsFragmentDirections {
    private MedicationsFragmentDirections() {
    }

    public static NavDirections actionMedicationsFragmentToAppointmentNav() {
        return new ActionOnlyNavDirections(R.id.action_medicationsFragment_to_appointment_nav);
    }
}
