/*
 * Carries an image response's created value together with its list of Data items.
 */
package com.Chat.GPT3.response.image

data class ImageResponse(val created: Int,
    val data: List<Data>)
