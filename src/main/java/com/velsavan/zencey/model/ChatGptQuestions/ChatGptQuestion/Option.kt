/*
 * Describes one answer option with English and _fr label and prompt text, and string flags and
 * timestamps.
 */
package com.velsavan.zencey.model.ChatGptQuestions.ChatGptQuestion

data class Option(
    val created_at: String,
    val id: String,
    val is_active: String,
    val is_deleted: String,
    val options: String,
    val options_fr: String,
    val question_id: String,
    val updated_at: String,
    val prompt: String,
    val prompt_fr: String
)
