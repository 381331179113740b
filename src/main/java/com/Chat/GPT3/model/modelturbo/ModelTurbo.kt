/*
 * Gson target for the chat completions response, holding choices and token usage.
 */
package com.Chat.GPT3.model.modelturbo

data class ModelTurbo(
    val choices: List<Choice>,
    val created: Int,
    val id: String,
    val model: String,
    val `object`: String,
    val usage: Usage
)
