package com.velsavan.zencey.Retrofit.docOneNetwork.models

/**
 * role is fixed once set, while content is var and can change after the object is created.
 * content holds the text as shown, content_english its English form for the assistant, and
 * function_call the function an entry calls, if any.
 */
data class ChatBotPojo(
    val role: String,
    var content: String?,
    val content_english: String? = null,
    val function_call: Function? = null,
)
