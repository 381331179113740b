/*
 * Static factories that return argument-free NavDirections, each wrapping one action ID from the
 * navigation graph. MedicalRecordFragment passes them to NavController.navigate.
 */
package com.velsavan.zencey.Fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class MedicalRecordFragmentDirections {
    /**
     * The private constructor means the class is used only through its static methods.
     */
    private MedicalRecordFragmentDirections() {

    }

    /**
     * Each method builds a fresh ActionOnlyNavDirections, which carries no arguments, so the
     * target fragment gets an empty bundle.
     */
    public static NavDirections actionMedicalRecordFragmentToMedicationsFragment2() {
        return new ActionOnlyNavDirections(R.id.action_medicalRecordFragment_to_medicationsFragment2);
    }

    public static NavDirections actionMedicalRecordFragmentToAllergiesFragment2() {
        return new ActionOnlyNavDirections(R.id.action_medicalRecordFragment_to_allergiesFragment2);
    }

    public static NavDirections actionMedicalRecordFragmentToMedicalConditionFragment3() {
        return new ActionOnlyNavDirections(R.id.action_medicalRecordFragment_to_medicalConditionFragment3);
    }

    public static NavDirections actionMedicalRecordFragmentToLabResultsAndPhotosFragment() {
        return new ActionOnlyNavDirections(R.id.action_medicalRecordFragment_to_labResultsAndPhotosFragment);
    }
}
