package com.Chat.GPT3.response.image

/**
 * One entry of ImageResponse.data. Nothing reads an entry's members.
 */
class Data
