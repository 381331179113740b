/*
 * Holds a message and a success flag, both kept as plain strings.
 */
package com.velsavan.zencey.model.response.AddmealResponse

data class AddMealRespone(
    val message: String,
    val success: String
)
