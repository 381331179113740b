package com.velsavan.zencey.Fragments.conversation;

/**
 * Realtime-database entry of a booking, stored under conversation/bookings/<roomId>.
 */
public class FirebaseBookingsModel {

    private String roomId;

    public FirebaseBookingsModel() {
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
