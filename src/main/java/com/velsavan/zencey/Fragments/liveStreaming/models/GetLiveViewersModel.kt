/*
 * Mutable viewer record whose three string fields default to empty strings.
 */
package com.velsavan.zencey.Fragments.liveStreaming.models

class GetLiveViewersModel {
    var userId: String = ""
    var image: String = ""
    var name: String = ""
}
