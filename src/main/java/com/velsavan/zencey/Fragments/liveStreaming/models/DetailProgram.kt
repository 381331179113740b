/*
 * Holds one program record entirely as strings, pairing English and French variants of
 * descriptions, titles and category names.
 */
package com.velsavan.zencey.Fragments.liveStreaming.models

data class DetailProgram(
    val created_at: String,
    val desc_en: String,
    val desc_fr: String,
    val doctor_id: String,
    val duration: String,
    val firstname: String,
    val id: String,
    val image: String,
    val lastname: String,
    val live_category_id: String,
    val title_en: String,
    val title_fr: String,
    val updated_at: String,
    val video: String,
    val live_cate_en: String,
    val live_cate_fr: String,
    var participents: String,
    val doctor_image: String,
    val program_title_en: String,
    val program_title_fr: String,
    val program_enable: String,
    val price: String,
    val program_type: String,
    val fake_participants: String
)
