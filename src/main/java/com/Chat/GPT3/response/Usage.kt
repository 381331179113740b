/*
 * Prompt, completion and total token counts; the total is stored as given, not computed.
 */
package com.Chat.GPT3.response

data class Usage(
    val completion_tokens: Int,
    val prompt_tokens: Int,
    val total_tokens: Int
)
