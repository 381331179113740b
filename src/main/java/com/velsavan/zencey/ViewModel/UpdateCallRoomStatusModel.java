/*
 * A plain holder with a no-argument constructor and a getter and a setter for each field, which is
 * the shape that reflective mappers need in order to build the object and fill it.
 */
package com.velsavan.zencey.ViewModel;

/**
 * Realtime-database status of a call room, under calls/agoraCalls/<roomId>/<userId>. created is the
 * time in milliseconds, as text.
 */
public class UpdateCallRoomStatusModel {

    private String roomId;
    private String userId;
    private String token;
    private String status;
    /**
     * Kept as text, so ordering rooms by creation time means parsing this to a long first.
     * Comparing the strings directly orders them correctly only while their lengths are equal.
     */
    private String created;

    public UpdateCallRoomStatusModel() {
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }
}
