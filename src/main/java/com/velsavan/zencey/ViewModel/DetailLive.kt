/*
 * Carries one live session's details as strings: topics, descriptions, doctor, timestamps, room,
 * token and images.
 */
package com.velsavan.zencey.ViewModel

/**
 * Only notify_me, teaser_path, session_image and attendee_count can be reassigned; teaser_path and
 * session_image default to empty, and attendee_count is typed Any, so reading it needs a cast.
 */
data class DetailLive(
    val desc_en: String,
    val desc_fr: String,
    val doctor_first_name: String,
    val doctor_id: String,
    val doctor_image: String,
    val doctor_last_name: String,
    val end_timestamp: String,
    val id: String,
    val live_category_image: String,
    val live_category_title_en: String,
    val live_category_title_fr: String,
    var notify_me: String,
    val qa_time: String,
    val room_id: String,
    val session_time: String,
    val start_timestamp: String,
    val token: String,
    val topic_en: String,
    val topic_fr: String,
    var teaser_path: String = "",
    var session_image: String = "",
    var attendee_count: Any
)
