/*
 * Token counts for one completion: prompt, completion and their total.
 */
package com.Chat.GPT3.model.modelturbo

data class Usage(
    val completion_tokens: Int,
    val prompt_tokens: Int,
    val total_tokens: Int
)
