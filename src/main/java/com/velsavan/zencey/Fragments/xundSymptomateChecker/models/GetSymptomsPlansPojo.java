/*
 * Gson target for the plan list reply: success and message strings and a data list with one Datum
 * per plan. Each plan carries a base name and description with _frn variants, a price, the
 * validated flag, validity and number of uses. Fields are filled by reflection and read through
 * getters only, and a key absent from the JSON leaves its field null.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Symptom-checker plans on sale. Prices, counts and the validated flag are text.
 */
public class GetSymptomsPlansPojo {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * An empty JSON array gives an empty list, while a missing key gives null.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("planName")
        @Expose
        private String planName;
        /**
         * Read from the key planName_frn. The field name can change freely, but the annotation
         * value cannot.
         */
        @SerializedName("planName_frn")
        @Expose
        private String planNameFrn;
        @SerializedName("planDesc")
        @Expose
        private String planDesc;
        @SerializedName("planDesc_frn")
        @Expose
        private String planDescFrn;
        /**
         * Gson reads a JSON number into a String field as its text, so 199 arrives as "199" and
         * must be parsed before any arithmetic.
         */
        @SerializedName("mrp")
        @Expose
        private String mrp;
        @SerializedName("is_validated")
        @Expose
        private String isValidated;
        @SerializedName("validity")
        @Expose
        private String validity;
        @SerializedName("noOfUses")
        @Expose
        private String noOfUses;

        public String getId() {
            return id;
        }

        public String getPlanName() {
            return planName;
        }

        public String getPlanNameFrn() {
            return planNameFrn;
        }

        public String getPlanDesc() {
            return planDesc;
        }

        public String getPlanDescFrn() {
            return planDescFrn;
        }

        public String getMrp() {
            return mrp;
        }

        public String getIsValidated() {
            return isValidated;
        }

        public String getValidity() {
            return validity;
        }

        public String getNoOfUses() {
            return noOfUses;
        }
    }
}
