/*
 * Wraps a list of DetailLive with message and success strings, all read-only.
 */
package com.velsavan.zencey.ViewModel

data class GetLiveSessionPojo(
    val details: List<DetailLive>,
    val message: String,
    val success: String
)
