/*
 * Describes one meal record with date, image and cooking time; details, recipe and the otherLang
 * fields are var, so they can be reassigned after construction.
 */
package com.velsavan.zencey.model.response.GetMealModel

data class Detail(
    val cooking_time: String,
    val created_at: String,
    val id: String,
    val meal_date: String,
    var meal_details: String,
    val meal_image: String,
    val meal_name: String,
    var meal_recipe: String,
    val userId: String,
    var otherLang:String,
    var otherLangMealName: String,
    var otherLangMealRecipe: String,
    var otherLangMealDetails: String,
)
