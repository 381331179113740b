/*
 * Groups a list of MealType entries under a day number held as a string.
 */
package com.velsavan.zencey.model.ChatGpt.model.meal

class Day(val dayNumber: String, val meals: List<MealType>)
