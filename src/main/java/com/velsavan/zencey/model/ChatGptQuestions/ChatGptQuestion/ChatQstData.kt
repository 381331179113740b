/*
 * Describes one question with its options, English and _fr title and prompt text, and flags and a
 * sequence kept as strings.
 */
package com.velsavan.zencey.model.ChatGptQuestions.ChatGptQuestion

data class ChatQstData(
    val category_id: String,
    val created_at: String,
    val id: String,
    val is_active: String,
    val is_deleted: String,
    val options: List<Option>,
    val sequence: String,
    val title: String,
    val title_fr: String,
    val type: String,
    val updated_at: String,
    val prompt: String,
    val prompt_fr: String
)
