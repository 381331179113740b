/*
 * Gson maps each element of "details" onto a Detail that carries both a prescription and a
 * consultation report in one record. The ids tie the record to a user, a doctor and a booking. The
 * medicines, dosage and duration fields sit beside the subjective, objective, clinicalDiagnostic,
 * treatmentPlan and labtests fields. Only consultationImage is a nested list; the other fields are
 * single strings.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Prescriptions and consultation reports of the patient.
 */
public class PrescriptionReportPojo {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("details")
    @Expose
    private List<Detail> details;

    public String getSuccess() {
        return success;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public static class Detail {

        /**
         * userId, doctorId and bookingId are strings, so ids compare as text rather than as
         * numbers: "07" and "7" differ.
         */
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("doctorId")
        @Expose
        private String doctorId;
        @SerializedName("bookingId")
        @Expose
        private String bookingId;
        @SerializedName("created")
        @Expose
        private String created;
        @SerializedName("dname")
        @Expose
        private String dname;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("reason")
        @Expose
        private String reason;
        /**
         * medicines, dosage and duration are each one string rather than a list. Any split into
         * separate medicines is left to the code that reads them.
         */
        @SerializedName("medicines")
        @Expose
        private String medicines;
        @SerializedName("dosage")
        @Expose
        private String dosage;
        @SerializedName("duration")
        @Expose
        private String duration;
        @SerializedName("subjective")
        @Expose
        private String subjective;
        @SerializedName("objective")
        @Expose
        private String objective;
        @SerializedName("clinicalDiagnostic")
        @Expose
        private String clinicalDiagnostic;
        @SerializedName("treatmentPlan")
        @Expose
        private String treatmentPlan;
        /**
         * labtests is one string as well, and Gson does not split it.
         */
        @SerializedName("labtests")
        @Expose
        private String labtests;
        /**
         * Each element of this array becomes a ConsultationImage holding one image string. An
         * absent key leaves the list null, and an empty array gives an empty list.
         */
        @SerializedName("consultationImage")
        @Expose
        private List<ConsultationImage> consultationImage;

        public String getUserId() {
            return userId;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getBookingId() {
            return bookingId;
        }

        public String getCreated() {
            return created;
        }

        public String getDname() {
            return dname;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getReason() {
            return reason;
        }

        public String getMedicines() {
            return medicines;
        }

        public String getDosage() {
            return dosage;
        }

        public String getDuration() {
            return duration;
        }

        public String getSubjective() {
            return subjective;
        }

        public String getObjective() {
            return objective;
        }

        public String getClinicalDiagnostic() {
            return clinicalDiagnostic;
        }

        public String getTreatmentPlan() {
            return treatmentPlan;
        }

        public String getLabtests() {
            return labtests;
        }

        /**
         * Returns the parsed list itself, so changes made through it affect this Detail.
         */
        public List<ConsultationImage> getConsultationImage() {
            return consultationImage;
        }

        /**
         * Each image gets its own object because the JSON sends objects with an "image" key, not
         * bare strings.
         */
        public static class ConsultationImage {

            @SerializedName("image")
            @Expose
            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}
