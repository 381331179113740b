/*
 * Plain holder pairing a meal name with its description, both as strings.
 */
package com.velsavan.zencey.model.ChatGpt.model.meal

class MealType(val mealName: String, val mealDescription: String)
