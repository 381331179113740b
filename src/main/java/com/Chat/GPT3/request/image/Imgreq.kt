/*
 * Immutable holder for a prompt, a count n and a size string.
 */
package com.Chat.GPT3.request.image

data class Imgreq(
    val n: Int,
    val prompt: String,
    val size: String
)
