/*
 * Mutable live-session record whose fields are all strings starting empty.
 */
package com.velsavan.zencey.Fragments.liveStreaming.models

class LiveInfoModel {
    var buildVersion: String = ""
    var deviceType: String = ""
    var created: String = ""
    var roomId: String = ""
    var sessionTime: String = ""
    var liveStatus: String = ""
}
