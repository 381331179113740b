/*
 * Gson reads the success text and one details object into Details, which holds the notes of a
 * single appointment as separate text fields. Every field is a string with a getter only, so the
 * class does no parsing, splitting or joining. A key missing from the reply gives null, which
 * differs from an empty string the reply may send.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The doctor's notes of one appointment. treatmentPlanAudioPath is the address of a recorded note,
 * or empty.
 */
public class DoctorsNotesPojo {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("details")
    @Expose
    private Details details;

    public String getSuccess() {
        return success;
    }

    public Details getDetails() {
        return details;
    }

    public static class Details {

        @SerializedName("clinicalDiagnostic")
        @Expose
        private String clinicalDiagnostic;
        @SerializedName("subjective")
        @Expose
        private String subjective;
        @SerializedName("objective")
        @Expose
        private String objective;
        @SerializedName("treatmentPlan")
        @Expose
        private String treatmentPlan;
        @SerializedName("treatmentPlanAudioPath")
        @Expose
        private String treatmentPlanAudioPath;
        /**
         * Lab tests arrive as one string; any list structure inside it is left to the text the
         * server sends.
         */
        @SerializedName("labtests")
        @Expose
        private String labtests;
        /**
         * Medicines, dosage and duration are three separate strings. Nothing here pairs a medicine
         * with its dose or duration, so any matching between them depends on how the server writes
         * the text.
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

        public String getClinicalDiagnostic() {
            return clinicalDiagnostic;
        }

        public String getSubjective() {
            return subjective;
        }

        public String getObjective() {
            return objective;
        }

        public String getTreatmentPlan() {
            return treatmentPlan;
        }

        /**
         * A missing key gives null rather than empty, so a check for empty alone does not cover
         * every case before playing the recording.
         */
        public String getTreatmentPlanAudioPath() {
            return treatmentPlanAudioPath;
        }

        public String getLabtests() {
            return labtests;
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
    }
}
