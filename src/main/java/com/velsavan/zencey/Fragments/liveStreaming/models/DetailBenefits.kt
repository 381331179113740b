/*
 * Immutable value type whose data-class equals, hashCode, copy and toString cover all thirteen
 * String properties.
 */
package com.velsavan.zencey.Fragments.liveStreaming.models

/**
 * No field is nullable or has a default, so every argument is required.
 */
data class DetailBenefits(
    val description: String,
    val description_fr: String,
    val id: String,
    val image: String,
    val program_desc_en: String,
    val program_desc_fr: String,
    val program_id: String,
    val program_image: String,
    val program_title_en: String,
    val program_title_fr: String,
    val program_video: String,
    val title: String,
    val title_fr: String
)
