/*
 * Wraps a list of Detail entries with message and success strings.
 */
package com.velsavan.zencey.Fragments.liveStreaming.models

data class GetProgramSchedulesPojo(
    val details: List<Detail>,
    val message: String,
    val success: String
)
