/*
 * Pairs a content string with a role string; TerboReq holds a list of these.
 */
package com.Chat.GPT3.request.terbo

data class Messaget(
    val content: String,
    val role: String
)
