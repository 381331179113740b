/*
 * Value type pairing day and meal type with a description, compared by all three fields.
 */
package com.velsavan.zencey.model.ChatGpt.model

data class MealPlanItem(val day: String, val mealType: String, val description: String)
