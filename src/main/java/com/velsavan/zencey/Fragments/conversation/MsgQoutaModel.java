/*
 * Plain data holder for a room's msgQouta state: bookingRequest, msgQouta, roomId, autoSend,
 * lastRequestAt and msgSentByDoc. Every value is kept as a String and exposed through a getter and
 * setter, with no checks or conversion.
 */
package com.velsavan.zencey.Fragments.conversation;

public class MsgQoutaModel {
    String bookingRequest;
    String msgQouta;
    String roomId;
    String autoSend;
    /**
     * Starts as "0", while every other field stays null until it is set.
     */
    String msgSentByDoc="0";

    String lastRequestAt;

    public String getLastRequestAt() {
        return lastRequestAt;
    }
    public String getMsgSentByDoc() {
        return msgSentByDoc;
    }

    public void setMsgSentByDoc(String msgSentByDoc) {
        this.msgSentByDoc = msgSentByDoc;
    }
    public void setLastRequestAt(String lastRequestAt) {
        this.lastRequestAt = lastRequestAt;
    }

    public String getAutoSend() {
        return autoSend;
    }

    public void setAutoSend(String autoSend) {
        this.autoSend = autoSend;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getMsgQouta() {
        return msgQouta;
    }

    public void setMsgQouta(String msgQouta) {
        this.msgQouta = msgQouta;
    }

    public String getBookingRequest() {
        return bookingRequest;
    }

    public void setBookingRequest(String bookingRequest) {
        this.bookingRequest = bookingRequest;
    }


}
