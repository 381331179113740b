/*
 * Gson maps the flat keys success, token and appID onto three string fields read through getters.
 * The JSON key must be spelled exactly appID; a reply using other casing leaves that field null.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Token and app id for a video call room.
 */
public class GetAgoraTokenPojo {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("appID")
    @Expose
    private String appID;

    public String getSuccess() {
        return success;
    }

    public String getToken() {
        return token;
    }

    public String getAppID() {
        return appID;
    }
}
