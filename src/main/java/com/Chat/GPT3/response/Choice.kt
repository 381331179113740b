/*
 * One result entry with its text, index, finish reason and logprobs typed as non-null Any.
 */
package com.Chat.GPT3.response

data class Choice(
    val finish_reason: String,
    val index: Int,
    val logprobs: Any,
    val text: String
)
