/*
 * Gson maps the data array into a List of Datum, one per consultation note. Each note pairs its
 * creation time and clinical diagnostic with the doctor's name, image and speciality in English
 * and French. The list keeps the JSON order; nothing here sorts it by created. Every value is
 * read-only text.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The patient's consultation notes.
 */
public class GetClinicalNotesPojo {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public String getSuccess() {
        return success;
    }

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        /**
         * Creation time as text in whatever format the server sends. Plain string order sorts
         * correctly only if that format sorts lexically; otherwise parse it first.
         */
        @SerializedName("created")
        @Expose
        private String created;
        @SerializedName("clinicalDiagnostic")
        @Expose
        private String clinicalDiagnostic;
        @SerializedName("doctorName")
        @Expose
        private String doctorName;
        @SerializedName("doctorImage")
        @Expose
        private String doctorImage;
        /**
         * English and French speciality names come as two fields; picking one by language is left
         * to callers.
         */
        @SerializedName("doctorSpecialityEng")
        @Expose
        private String doctorSpecialityEng;
        @SerializedName("doctorSpecialityFr")
        @Expose
        private String doctorSpecialityFr;

        public String getCreated() {
            return created;
        }

        public String getClinicalDiagnostic() {
            return clinicalDiagnostic;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getDoctorImage() {
            return doctorImage;
        }

        public String getDoctorSpecialityEng() {
            return doctorSpecialityEng;
        }

        public String getDoctorSpecialityFr() {
            return doctorSpecialityFr;
        }
    }
}
