package com.velsavan.zencey.Fragments.conversation;

/**
 * Realtime-database presence entry under conversation/online_offline/<pat_online|doc_online>/<id>.
 * timeStamp is the UTC time in milliseconds, as text; a reader compares it with the current time to
 * tell whether the user is online.
 */
public class OnlineOfflineModel {

    private String id;
    private String timeStamp;
    private String userType;

    public OnlineOfflineModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
