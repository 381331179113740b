/*
 * Immutable record of one upcoming live session; every field is a non-null String, including
 * timestamps, durations and flags such as allow_qa.
 */
package com.velsavan.zencey.Fragments.liveStreaming.models

/**
 * Text fields come in _en and _fr pairs beside an unsuffixed title, and the doctor's name and
 * image are carried here as well.
 */
data class UpcomingLive(
    val allow_qa: String,
    val category_title_en: String,
    val category_title_fr: String,
    val created_at: String,
    val desc_en: String,
    val desc_fr: String,
    val doctor_id: String,
    val duration: String,
    val end_timestamp: String,
    val id: String,
    val image: String,
    val live_category_id: String,
    val program_enable: String,
    val program_id: String,
    val qa_time: String,
    val restrict_program: String,
    val session_time: String,
    val start_timestamp: String,
    val title: String,
    val title_en: String,
    val title_fr: String,
    val token: String,
    val updated_at: String,
    val video: String,
    val doctor_firstname: String,
    val doctor_lastname:String,
    val doctor_image:String
)
