/*
 * Response wrapper carrying a single UpcomingLive session plus message and success strings.
 */
package com.velsavan.zencey.Fragments.liveStreaming.models

data class UpComingLiveSessionPojo(
    val details: UpcomingLive,
    val message: String,
    val success: String



)
