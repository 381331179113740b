/*
 * Holds a list of working-day strings plus message and success text.
 */
package com.velsavan.zencey.ViewModel

data class NearestAvailableDatesPojo(
        val working_days: ArrayList<String>,
        val message: String,
        val success: String
)
