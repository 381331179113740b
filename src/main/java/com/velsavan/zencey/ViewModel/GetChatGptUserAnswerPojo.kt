/*
 * Wraps a list of Detail with message and success strings, all read-only.
 */
package com.velsavan.zencey.ViewModel

data class GetChatGptUserAnswerPojo(
    val details: List<Detail>,
    val message: String,
    val success: String
)
