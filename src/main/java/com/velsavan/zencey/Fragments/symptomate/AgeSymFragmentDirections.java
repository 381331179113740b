/*
 * Holds a single factory, which cannot be instantiated, for the argument-free action from the age
 * screen to the statement screen.
 */
package com.velsavan.zencey.Fragments.symptomate;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class AgeSymFragmentDirections {
  private AgeSymFragmentDirections() {
  }

  public static NavDirections actionAgeSymFragmentToStatementSymFragment() {
    return new ActionOnlyNavDirections(R.id.action_ageSymFragment_to_statementSymFragment);
  }
}
