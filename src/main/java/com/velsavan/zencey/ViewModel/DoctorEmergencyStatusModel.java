package com.velsavan.zencey.ViewModel;

/**
 * Realtime-database call status of a doctor, under doctorCallStatus/docInfo/<doctorId>. lastTime is
 * the UTC time in milliseconds, as text; a doctor whose lastTime is less than ten seconds old
 * counts as online.
 */
public class DoctorEmergencyStatusModel {

    private String doctorId;
    private String status;
    private String lastTime;
    private String lastCallStartTime;
    private String patientIdToSendNoti;
    private String regIdToSendNoti;

    public DoctorEmergencyStatusModel() {
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getLastCallStartTime() {
        return lastCallStartTime;
    }

    public void setLastCallStartTime(String lastCallStartTime) {
        this.lastCallStartTime = lastCallStartTime;
    }

    public String getPatientIdToSendNoti() {
        return patientIdToSendNoti;
    }

    public void setPatientIdToSendNoti(String patientIdToSendNoti) {
        this.patientIdToSendNoti = patientIdToSendNoti;
    }

    public String getRegIdToSendNoti() {
        return regIdToSendNoti;
    }

    public void setRegIdToSendNoti(String regIdToSendNoti) {
        this.regIdToSendNoti = regIdToSendNoti;
    }
}
