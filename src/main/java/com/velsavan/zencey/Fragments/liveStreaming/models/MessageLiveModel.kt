/*
 * Mutable holder for one live chat message; each lateinit field must be assigned before it is
 * read.
 */
package com.velsavan.zencey.Fragments.liveStreaming.models

class MessageLiveModel {
    lateinit var id: String
    lateinit var userId: String
    lateinit var name: String
    lateinit var image: String
    lateinit var type: String
    lateinit var msgContent: String
    var isHost = false
}
