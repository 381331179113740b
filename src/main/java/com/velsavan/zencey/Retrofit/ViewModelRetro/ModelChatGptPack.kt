/*
 * Wraps a list of Detail items with message and success strings.
 */
package com.velsavan.zencey.Retrofit.ViewModelRetro

data class ModelChatGptPack(
    val details: List<Detail>,
    val message: String,
    val success: String
)
