/*
 * Gathers the navigation actions that start from the home screen, one static factory per action
 * id, each returning an ActionOnlyNavDirections with no arguments. The private constructor keeps
 * the class to these static factories only. Each method maps one-to-one to its R.id action
 * constant. Targets whose names differ only by a trailing number are separate action ids and are
 * not interchangeable.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  /**
   * The trailing 2 is part of the action id, so this is a separate action from any unsuffixed
   * schedule-doctor action.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToScheduleFindDoctorFragment2() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_scheduleFindDoctorFragment2);
  }

  /**
   * This action id ends in appointment_nav rather than a fragment name, unlike the other actions
   * here.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToAppointmentNav() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_appointment_nav);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToChooseDocterFragment2() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_chooseDocterFragment2);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToSelectDoctorFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_selectDoctorFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToRateTheDoctorFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_rateTheDoctorFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToFavDoctorFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_favDoctorFragment);
  }

  /**
   * Paired with the method below: both lead toward a select-date screen but use distinct action
   * ids.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToSelectDateFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_selectDateFragment);
  }

  /**
   * A separate action id from the one above, so callers must pick the variant matching the
   * intended target.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToSelectDateFragment2() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_selectDateFragment2);
  }

  /**
   * Returns an action with no arguments, so any doctor data must reach the detail screen by other
   * means.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToDoctorDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_doctorDetailFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToContactUsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_contactUsFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToLanguageChangeFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_languageChangeFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToChooseHospitalTypeFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_chooseHospitalTypeFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToSpecialityFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_specialityFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToDiseasenSpeciltyFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_diseasenSpeciltyFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToNearbyPharHospitalsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_nearbyPharHospitalsFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToSuscriptionPackFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_suscriptionPackFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToAgeSymFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_ageSymFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToHelloSymptomateFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_helloSymptomateFragment);
  }

  /**
   * Leads to the family member list screen.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToFamilyMemberFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_familyMemberFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToRecentChatFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_recentChatFragment);
  }
}
