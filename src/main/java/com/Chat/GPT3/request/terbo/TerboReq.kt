/*
 * Bundles an ordered list of Messaget entries with a model name string.
 */
package com.Chat.GPT3.request.terbo

data class TerboReq(
    val messages: List<Messaget>,
    val model: String
)
