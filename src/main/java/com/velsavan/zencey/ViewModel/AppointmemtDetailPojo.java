/*
 * Holds an appointment-list answer as Gson reads it. The top level carries success and a list of
 * Detail objects, each one an appointment with both parties' names, images and phones, the booking
 * times, the patient's notes and a list of RelationDetail. Gson fills the private fields by
 * reflection through the SerializedName keys, so a key missing from the answer leaves its field
 * null. Only status, covidDate and covidTime have setters, and the rest stays as parsed.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Appointments of a patient or doctor. Every value is text: dates and times are UTC strings, flags
 * such as isCovidAppointment, status and chance are digits as text. The app changes status,
 * covidDate and covidTime locally after the user acts.
 */
public class AppointmemtDetailPojo {

    /**
     * Kept as text instead of a boolean; Gson reads a JSON number or boolean under this key into
     * its text form.
     */
    @SerializedName("success")
    @Expose
    private String success;
    /**
     * Null when the answer has no details key, so callers must check it before iterating; an empty
     * JSON array gives an empty list.
     */
    @SerializedName("details")
    @Expose
    private List<Detail> details;

    public String getSuccess() {
        return success;
    }

    /**
     * Returns the parsed list itself, so a change made through it, such as setStatus on an
     * element, is seen by every holder of this object.
     */
    public List<Detail> getDetails() {
        return details;
    }

    /**
     * Static nested, so Gson can create it without an outer AppointmemtDetailPojo instance.
     */
    public static class Detail {

        /**
         * The ids are strings, so they must be compared with equals, not ==.
         */
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("patientId")
        @Expose
        private String patientId;
        @SerializedName("doctorId")
        @Expose
        private String doctorId;
        @SerializedName("relationId")
        @Expose
        private String relationId;
        @SerializedName("bookingFor")
        @Expose
        private String bookingFor;
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("time")
        @Expose
        private String time;
        /**
         * oldDate and oldTime are read from their own keys alongside date and time; nothing here
         * links or compares the two pairs.
         */
        @SerializedName("oldDate")
        @Expose
        private String oldDate;
        @SerializedName("oldTime")
        @Expose
        private String oldTime;
        @SerializedName("created")
        @Expose
        private String created;
        /**
         * Read by getStatus and replaced by setStatus; a value set locally lives only in this
         * object and is gone when the list is fetched again.
         */
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("chance")
        @Expose
        private String chance;
        /**
         * The prefixed and unprefixed variants of this field, and of duration, symptoms and
         * medicalCondition below, are separate strings from the answer; this class picks neither.
         */
        @SerializedName("appointStatusBrief")
        @Expose
        private String appointStatusBrief;
        @SerializedName("frAppointStatusBrief")
        @Expose
        private String frAppointStatusBrief;
        @SerializedName("isCovidAppointment")
        @Expose
        private String isCovidAppointment;
        /**
         * Like status, these are overwritten by their setters, which store whatever string is
         * passed without checking its format.
         */
        @SerializedName("covidDate")
        @Expose
        private String covidDate;
        @SerializedName("covidTime")
        @Expose
        private String covidTime;
        @SerializedName("address")
        @Expose
        private String address;
        /**
         * Coordinates arrive as text, so a caller that needs numbers must parse them;
         * Double.parseDouble throws on null and also on "".
         */
        @SerializedName("latitude")
        @Expose
        private String latitude;
        @SerializedName("longitude")
        @Expose
        private String longitude;
        @SerializedName("doctorName")
        @Expose
        private String doctorName;
        @SerializedName("doctorImage")
        @Expose
        private String doctorImage;
        @SerializedName("docPhone")
        @Expose
        private String docPhone;
        @SerializedName("patientName")
        @Expose
        private String patientName;
        @SerializedName("patientImage")
        @Expose
        private String patientImage;
        @SerializedName("patientPhone")
        @Expose
        private String patientPhone;
        @SerializedName("speciality")
        @Expose
        private String speciality;
        @SerializedName("countrynameCode")
        @Expose
        private String countrynameCode;
        @SerializedName("reason")
        @Expose
        private String reason;
        @SerializedName("audioPath")
        @Expose
        private String audioPath;
        @SerializedName("duration")
        @Expose
        private String duration;
        @SerializedName("frDuration")
        @Expose
        private String frDuration;
        @SerializedName("symptoms")
        @Expose
        private String symptoms;
        @SerializedName("frSymptoms")
        @Expose
        private String frSymptoms;
        @SerializedName("medicalCondition")
        @Expose
        private String medicalCondition;
        @SerializedName("frMedicalCondition")
        @Expose
        private String frMedicalCondition;
        @SerializedName("medication")
        @Expose
        private String medication;
        @SerializedName("allergies")
        @Expose
        private String allergies;
        @SerializedName("ratingStatus")
        @Expose
        private String ratingStatus;
        /**
         * Null when the key is absent; each element carries only a name and an image.
         */
        @SerializedName("relationDetails")
        @Expose
        private List<RelationDetail> relationDetails;

        public String getId() {
            return id;
        }

        public String getPatientId() {
            return patientId;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getRelationId() {
            return relationId;
        }

        public String getBookingFor() {
            return bookingFor;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getOldDate() {
            return oldDate;
        }

        public String getOldTime() {
            return oldTime;
        }

        public String getCreated() {
            return created;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Changes only the in-memory field; nothing here sends the change anywhere.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getChance() {
            return chance;
        }

        public String getAppointStatusBrief() {
            return appointStatusBrief;
        }

        public String getFrAppointStatusBrief() {
            return frAppointStatusBrief;
        }

        public String getIsCovidAppointment() {
            return isCovidAppointment;
        }

        public String getCovidDate() {
            return covidDate;
        }

        public void setCovidDate(String covidDate) {
            this.covidDate = covidDate;
        }

        public String getCovidTime() {
            return covidTime;
        }

        public void setCovidTime(String covidTime) {
            this.covidTime = covidTime;
        }

        public String getAddress() {
            return address;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getDoctorImage() {
            return doctorImage;
        }

        public String getDocPhone() {
            return docPhone;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getPatientImage() {
            return patientImage;
        }

        public String getPatientPhone() {
            return patientPhone;
        }

        public String getSpeciality() {
            return speciality;
        }

        public String getCountrynameCode() {
            return countrynameCode;
        }

        public String getReason() {
            return reason;
        }

        public String getAudioPath() {
            return audioPath;
        }

        public String getDuration() {
            return duration;
        }

        public String getFrDuration() {
            return frDuration;
        }

        public String getSymptoms() {
            return symptoms;
        }

        public String getFrSymptoms() {
            return frSymptoms;
        }

        public String getMedicalCondition() {
            return medicalCondition;
        }

        public String getFrMedicalCondition() {
            return frMedicalCondition;
        }

        public String getMedication() {
            return medication;
        }

        public String getAllergies() {
            return allergies;
        }

        public String getRatingStatus() {
            return ratingStatus;
        }

        /**
         * Like getDetails, returns the parsed list itself, and null when the key was absent.
         */
        public List<RelationDetail> getRelationDetails() {
            return relationDetails;
        }

        /**
         * Static nested for the same reason as Detail; Gson fills name and image from each element
         * of relationDetails.
         */
        public static class RelationDetail {

            @SerializedName("name")
            @Expose
            private String name;
            @SerializedName("image")
            @Expose
            private String image;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
