/*
 * Holds one chat message in the shape the realtime database stores it, with both participants'
 * ids, names, images, patRegId and docRegId copied onto each message. The database builds it
 * through the public no-argument constructor and the setters and writes it from the getters. Each
 * property name here is therefore a key of the stored entry, and renaming one changes what is
 * written and read.
 */
package com.velsavan.zencey.Fragments.conversation;

/**
 * Realtime-database chat message, stored under conversation/chats/<msgId> and, for the latest one
 * of a room, under conversation/recents/<roomId>. Every value is text; readStatus and delete hold
 * "0" or "1".
 */
public class SendMessageModel {

    /**
     * Shared by every message of a room; it is also the key the room's latest message is stored
     * under in recents.
     */
    private String roomId;
    private String senderId;
    private String sendBy;
    private String messageType;
    private String messageContent;
    private String date;
    /**
     * Read directly by AdapterConversation in this package as well as through getTime().
     */
    String time;
    /**
     * Key of this message under chats.
     */
    private String msgId;
    private String readStatus;
    private String delete;
    private String patientId;
    private String doctorId;
    /**
     * Both sides' names and images travel with every message, so the copy kept under recents
     * carries them as well.
     */
    private String patImage;
    private String docImage;
    private String patName;
    private String docName;
    private String patRegId;
    private String docRegId;

    /**
     * The database's mapping needs this constructor: it creates an empty object and then calls the
     * setter for each stored key, so reading messages back fails without it.
     */
    public SendMessageModel() {
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSendBy() {
        return sendBy;
    }

    public void setSendBy(String sendBy) {
        this.sendBy = sendBy;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getDelete() {
        return delete;
    }

    public void setDelete(String delete) {
        this.delete = delete;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getPatImage() {
        return patImage;
    }

    public void setPatImage(String patImage) {
        this.patImage = patImage;
    }

    public String getDocImage() {
        return docImage;
    }

    public void setDocImage(String docImage) {
        this.docImage = docImage;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getPatRegId() {
        return patRegId;
    }

    public void setPatRegId(String patRegId) {
        this.patRegId = patRegId;
    }

    public String getDocRegId() {
        return docRegId;
    }

    public void setDocRegId(String docRegId) {
        this.docRegId = docRegId;
    }
}
