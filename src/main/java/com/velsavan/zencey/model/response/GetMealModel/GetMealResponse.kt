/*
 * Pairs a list of Detail meal records with message and success strings.
 */
package com.velsavan.zencey.model.response.GetMealModel

data class GetMealResponse(
    val details: List<Detail>,
    val message: String,
    val success: String
)
