/*
 * Wraps one Details record, not a list as ModelChatGptPack does, with message and success strings.
 */
package com.velsavan.zencey.Retrofit.ViewModelRetro

data class ModelMyChatGptPlans(
    val details: Details,
    val message: String,
    val success: String
)
