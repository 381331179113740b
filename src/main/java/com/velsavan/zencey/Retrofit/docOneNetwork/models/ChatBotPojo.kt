package com.velsavan.zencey.Retrofit.docOneNetwork.models

/**
 * role is fixed once set, while content is var and can change after the object is created.
 */
data class ChatBotPojo(
    val role: String,
    var content: String,
)
