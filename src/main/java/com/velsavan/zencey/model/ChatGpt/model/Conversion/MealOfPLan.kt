/*
 * Wraps one meal string; as a plain class it compares by identity.
 */
package com.velsavan.zencey.model.ChatGpt.model.Conversion

class MealOfPLan(val meal: String)
