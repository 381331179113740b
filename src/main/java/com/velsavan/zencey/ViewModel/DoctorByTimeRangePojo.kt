/*
 * Wraps DetailTimeRangePojo entries with message and success strings; only details can be
 * reassigned.
 */
package com.velsavan.zencey.ViewModel

data class DoctorByTimeRangePojo(
    var details: List<DetailTimeRangePojo>,
    val message: String,
    val success: String
)
