/*
 * Factory for the single navigation action from the statement step to the add-symptom screen,
 * returning argument-less NavDirections.
 */
package com.velsavan.zencey.Fragments.symptomate;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velsavan.zencey.R;

public class StatementSymFragmentDirections {
  private StatementSymFragmentDirections() {
  }

  public static NavDirections actionStatementSymFragmentToAddSymptomSymFragment() {
    return new ActionOnlyNavDirections(R.id.action_statementSymFragment_to_addSymptomSymFragment);
  }
}
