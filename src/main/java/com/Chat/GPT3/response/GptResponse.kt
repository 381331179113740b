/*
 * Top-level result that holds Choice entries, id, model and creation values, and a Usage.
 */
package com.Chat.GPT3.response

data class GptResponse(
    val choices: List<Choice>,
    val created: Int,
    val id: String,
    val model: String,
    val `object`: String,
    val usage: Usage
)
