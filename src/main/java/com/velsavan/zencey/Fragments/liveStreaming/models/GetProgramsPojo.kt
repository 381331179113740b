/*
 * Wraps a list of DetailProgram records with message and success strings.
 */
package com.velsavan.zencey.Fragments.liveStreaming.models

data class GetProgramsPojo(
    val details: List<DetailProgram>,
    val message: String,
    val success: String
)
