/*
 * Gson target for the imprint reply, made of two objects under the keys impressum and
 * medicalProductInfo. Impressum holds the maker's texts (user manual, company, contacts, website,
 * terms, privacy policy), and MedicalProductInfo holds the device identifiers. Every leaf is a
 * String with a getter only and is null when its key is absent. Gson ignores any keys that the
 * classes do not declare.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Legal imprint of the symptom-checker service: the maker's contacts and the medical-device data
 * shown under a report.
 */
public class ImprintPojo {

    /**
     * Null when the reply has no impressum object, so a getter chain needs a check at this level.
     */
    @SerializedName("impressum")
    @Expose
    private Impressum impressum;
    /**
     * Null when absent, independently of impressum.
     */
    @SerializedName("medicalProductInfo")
    @Expose
    private MedicalProductInfo medicalProductInfo;

    public Impressum getImpressum() {
        return impressum;
    }

    public MedicalProductInfo getMedicalProductInfo() {
        return medicalProductInfo;
    }

    public static class Impressum {

        /**
         * Each value is kept exactly as the service sends it, and nothing here checks or formats
         * it.
         */
        @SerializedName("userManual")
        @Expose
        private String userManual;
        @SerializedName("companyName")
        @Expose
        private String companyName;
        @SerializedName("contactAddress")
        @Expose
        private String contactAddress;
        @SerializedName("contactEmail")
        @Expose
        private String contactEmail;
        @SerializedName("bugReportEmail")
        @Expose
        private String bugReportEmail;
        @SerializedName("companyWebsite")
        @Expose
        private String companyWebsite;
        @SerializedName("termsAndConditions")
        @Expose
        private String termsAndConditions;
        @SerializedName("privacyPolicy")
        @Expose
        private String privacyPolicy;

        public String getUserManual() {
            return userManual;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public String getContactEmail() {
            return contactEmail;
        }

        public String getBugReportEmail() {
            return bugReportEmail;
        }

        public String getCompanyWebsite() {
            return companyWebsite;
        }

        public String getTermsAndConditions() {
            return termsAndConditions;
        }

        public String getPrivacyPolicy() {
            return privacyPolicy;
        }
    }

    public static class MedicalProductInfo {

        /**
         * JSON keys are case-sensitive, so the service's "CEMark" maps to the field ceMark only
         * through this annotation.
         */
        @SerializedName("CEMark")
        @Expose
        private String ceMark;
        @SerializedName("productName")
        @Expose
        private String productName;
        @SerializedName("UDIPISoftwareVersion")
        @Expose
        private String udiPiSoftwareVersion;
        /**
         * interface is a Java keyword, so the field is named _interface and takes its JSON key
         * from the annotation.
         */
        @SerializedName("interface")
        @Expose
        private String _interface;
        @SerializedName("basicUDIDI")
        @Expose
        private String basicUdiDi;
        @SerializedName("udiDi")
        @Expose
        private String udiDi;
        /**
         * Kept as text, with no date parsing here.
         */
        @SerializedName("UDIPIDateOfManufacture")
        @Expose
        private String udiPiDateOfManufacture;

        /**
         * Getter names follow the JSON capitals (getCEMark, getUDIPISoftwareVersion,
         * getBasicUDIDI) while the fields use camel case, so search for both forms when renaming.
         */
        public String getCEMark() {
            return ceMark;
        }

        public String getProductName() {
            return productName;
        }

        public String getUDIPISoftwareVersion() {
            return udiPiSoftwareVersion;
        }

        public String getInterface() {
            return _interface;
        }

        public String getBasicUDIDI() {
            return basicUdiDi;
        }

        public String getUdiDi() {
            return udiDi;
        }

        public String getUDIPIDateOfManufacture() {
            return udiPiDateOfManufacture;
        }
    }
}
