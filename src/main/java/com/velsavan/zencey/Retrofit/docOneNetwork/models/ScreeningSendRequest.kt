/*
 * Bundles ChatBotPojo history with untyped previous-function and state lists, all read-only and
 * non-null.
 */
package com.velsavan.zencey.Retrofit.docOneNetwork.models

data class ScreeningSendRequest(
    val history: List<ChatBotPojo>,
    val previous_function: List<Any>,
    val state: List<Any>
)
