/*
 * Builds the argument-free navigation action that leads from the family member list to the
 * add-member screen, wrapped as an ActionOnlyNavDirections.
 */
package com.velsavan.zencey.Fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class FamilyMemberFragmentDirections {
  private FamilyMemberFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFamilyMemberFragmentToAddFamilyMemberFragment() {
    return new ActionOnlyNavDirections(R.id.action_familyMemberFragment_to_addFamilyMemberFragment);
  }
}
