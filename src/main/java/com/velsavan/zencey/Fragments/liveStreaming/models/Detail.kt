/*
 * Immutable value type for one record; the data class builds equals, hashCode, copy and toString
 * from all fifteen properties.
 */
package com.velsavan.zencey.Fragments.liveStreaming.models

/**
 * Every field, allow_qa and the timestamps included, is a non-null String with no default, so each
 * must be given.
 */
data class Detail(
    val allow_qa: String,
    val created_at: String,
    val end_timestamp: String,
    val id: String,
    val token: String,
    val program_desc_en: String,
    val program_desc_fr: String,
    val program_id: String,
    val program_image: String,
    val program_title_en: String,
    val program_title_fr: String,
    val program_video: String,
    val qa_time: String,
    val session_time: String,
    val start_timestamp: String
)
