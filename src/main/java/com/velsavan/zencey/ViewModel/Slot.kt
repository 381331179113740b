/*
 * Holds a slot's id, week, working day and working time as strings.
 */
package com.velsavan.zencey.ViewModel

data class Slot constructor(
    val id: String,
    val week: String,
    val workingDays: String,
    val workingTime: String,
    var convertedDate : String,
    var convertedTime : String
)
