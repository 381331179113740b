/*
 * A chat message holding its text content and speaker role.
 */
package com.Chat.GPT3.model.modelturbo

data class Message(
    val content: String,
    val role: String
)
