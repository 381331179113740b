/*
 * Gson target for the reply about the user's plan: success and message strings and a single data
 * object. Data repeats the plan keys of GetSymptomsPlansPojo.Datum without mrp and adds expires_at
 * and noOfPlanUsedByUser. Every value is a String and is null when its key is absent.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's current symptom-checker plan, if any.
 */
public class MySymptomPlanPojo {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A single object, not a list. It is null when the key is absent or JSON null, and a JSON
     * array here makes Gson fail the parse.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("planName")
        @Expose
        private String planName;
        @SerializedName("planName_frn")
        @Expose
        private String planNameFrn;
        @SerializedName("planDesc")
        @Expose
        private String planDesc;
        @SerializedName("planDesc_frn")
        @Expose
        private String planDescFrn;
        @SerializedName("is_validated")
        @Expose
        private String isValidated;
        @SerializedName("validity")
        @Expose
        private String validity;
        /**
         * The expiry is kept as the service's text, so any comparison with a date needs parsing
         * first.
         */
        @SerializedName("expires_at")
        @Expose
        private String expiresAt;
        /**
         * Both counts are text, so they must be parsed before comparing: as strings "10" sorts
         * before "9", but as numbers 10 is greater.
         */
        @SerializedName("noOfUses")
        @Expose
        private String noOfUses;
        /**
         * Paired with noOfUses and follows the same parsing rule.
         */
        @SerializedName("noOfPlanUsedByUser")
        @Expose
        private String noOfPlanUsedByUser;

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

        public String getIsValidated() {
            return isValidated;
        }

        public String getValidity() {
            return validity;
        }

        public String getExpiresAt() {
            return expiresAt;
        }

        public String getNoOfUses() {
            return noOfUses;
        }

        public String getNoOfPlanUsedByUser() {
            return noOfPlanUsedByUser;
        }
    }
}
