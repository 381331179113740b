/*
 * One reply option: its message, position and stop reason.
 */
package com.Chat.GPT3.model.modelturbo

data class Choice(
    val finish_reason: String,
    val index: Int,
    val message: Message
)
