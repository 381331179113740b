/*
 * Holds one response: a list of question records, a message, and a success flag kept as a string.
 */
package com.velsavan.zencey.model.ChatGptQuestions.ChatGptQuestion

data class ChatGptQstResponse(
    val data: List<ChatQstData>,
    val message: String,
    val success: String
)
