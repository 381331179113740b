/*
 * Gson turns the details array into Detail entries, each carrying allergy text and
 * medical-condition text, plus a French copy of the conditions. Getters only read the parsed
 * strings.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The patient's allergies and medical conditions, each a comma-separated text.
 */
public class GetAllergiesMedicalConditonPojo {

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
         * One comma-separated string. Splitting "a,b" on commas gives two entries, but splitting
         * an empty string gives one empty entry, so the empty case needs its own check.
         */
        @SerializedName("allergies")
        @Expose
        private String allergies;
        @SerializedName("medicalCondition")
        @Expose
        private String medicalCondition;
        /**
         * Only the conditions have a French copy; there is no French field for allergies.
         */
        @SerializedName("frMedicalCondition")
        @Expose
        private String frMedicalCondition;

        public String getAllergies() {
            return allergies;
        }

        public String getMedicalCondition() {
            return medicalCondition;
        }

        public String getFrMedicalCondition() {
            return frMedicalCondition;
        }
    }
}
