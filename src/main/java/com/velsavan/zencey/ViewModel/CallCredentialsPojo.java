package com.velsavan.zencey.ViewModel;

/**
 * Realtime-database entry of an active call under calls/activeCalls/<roomId>: the call vendor's app
 * id and the room token.
 */
public class CallCredentialsPojo {

    private String appId;
    private String token;

    public CallCredentialsPojo() {
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
