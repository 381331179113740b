/*
 * Bundles a list of ChatGptPlanModel items into one request object.
 */
package com.velsavan.zencey.model.request

import com.velsavan.zencey.model.ChatGpt.model.Conversion.ChatGptPlanModel

data class AddMeal(
    val list: ArrayList<ChatGptPlanModel>,
)
