/*
 * The list sits under "data" rather than "details". Its elements are Datum records, each with a
 * creation time, an isIllness flag and the report body, all as strings.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The patient's saved symptom-check reports. reportValue is the report as JSON text; isIllness
 * tells which kind of report it holds.
 */
public class GetSymptomReportsPojo {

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

        @SerializedName("created_at")
        @Expose
        private String createdAt;
        /**
         * isIllness is a String, so Gson keeps whatever arrives as text; a JSON true becomes
         * "true" and a 1 becomes "1". Checks therefore have to match that exact text.
         */
        @SerializedName("isIllness")
        @Expose
        private String isIllness;
        @SerializedName("reportValue")
        @Expose
        private String reportValue;

        public String getCreatedAt() {
            return createdAt;
        }

        public String getIsIllness() {
            return isIllness;
        }

        public String getReportValue() {
            return reportValue;
        }
    }
}
