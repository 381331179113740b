/*
 * Holds one session record with English and French text, timestamps, room and token fields.
 */
package com.velsavan.zencey.ViewModel

/**
 * Every field, ids and timestamps included, is a String, so any numeric or time parsing falls to
 * callers.
 */
data class SingleLive(
        val allow_live_qa: String,
        val can_add_topics: String,
        val created_at: String,
        val desc_en: String,
        val desc_fr: String,
        val doctor_id: String,
        val end_timestamp: String,
        val id: String,
        val qa_time: String,
        val room_id: String,
        val session_image: String,
        val session_time: String,
        val start_timestamp: String,
        val teaser_path: String,
        val token: String,
        val topic_en: String,
        val topic_fr: String,
        val updated_at: String
)
