/*
 * Holds one meal's image, name, recipe, details and cooking time as fixed strings, plus four
 * mutable otherLang fields.
 */
package com.velsavan.zencey.model.ChatGpt.model.Conversion

data class ChatGptPlanModel(
    val meal_image: String,
    val meal_name: String,
    val meal_recipe: String,
    val meal_details: String,
    val cooking_time: String,
    var otherLang: String,
    var otherLangMealName: String,
    var otherLangMealRecipe: String,
    var otherLangMealDetails: String
)
