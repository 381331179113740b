/*
 * Immutable holder for a prompt, a model name, a max token count and an integer temperature.
 */
package com.Chat.GPT3.request

data class GtpRequest(
    val max_tokens: Int,
    val model: String,
    val prompt: String,
    val temperature: Int
)
