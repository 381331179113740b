/*
 * Gson maps the reply's success, message and details keys here, turning the details array into a
 * List of Detail records, one per doctor. Every field of a Detail is a string, including fees,
 * rating, flags and statuses, so any arithmetic, sorting or comparison needs parsing by the
 * caller. Only setId and setSpecialityTitle let code change a parsed record in place, and such a
 * change lives only in that object. A key missing from the JSON leaves its field null.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Doctors of a search, or one doctor. Fees and rating are text. specialityTitle is also set locally
 * from title.
 */
public class DoctorList {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private List<Detail> details;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Detail> getDetails() {
        return details;
    }

    /**
     * One doctor entry; Gson creates it with its no-argument constructor and sets the private
     * fields by reflection.
     */
    public static class Detail {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("firstname")
        @Expose
        private String firstname;
        @SerializedName("lastname")
        @Expose
        private String lastname;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("specialityId")
        @Expose
        private String specialityId;
        /**
         * Filled by Gson from the reply; a value passed later to setSpecialityTitle replaces the
         * server's.
         */
        @SerializedName("specialityTitle")
        @Expose
        private String specialityTitle;
        /**
         * French counterpart of specialityTitle. It has no setter, so only Gson sets it, and a
         * local change to specialityTitle leaves it untouched.
         */
        @SerializedName("specialityFrenchTitle")
        @Expose
        private String specialityFrenchTitle;
        @SerializedName("country")
        @Expose
        private String country;
        /**
         * Two separate country codes are kept; neither is derived here from country or from the
         * other.
         */
        @SerializedName("countryCode")
        @Expose
        private String countryCode;
        @SerializedName("countryNameCode")
        @Expose
        private String countryNameCode;
        @SerializedName("language")
        @Expose
        private String language;
        @SerializedName("biography")
        @Expose
        private String biography;
        @SerializedName("diseaseTreated")
        @Expose
        private String diseaseTreated;
        /**
         * French version of diseaseTreated; choosing between the two by language is left to
         * callers.
         */
        @SerializedName("diseaseTreatedFrench")
        @Expose
        private String diseaseTreatedFrench;
        /**
         * A flag kept as text rather than a boolean, so callers compare its string value.
         */
        @SerializedName("isVip")
        @Expose
        private String isVip;
        /**
         * Rating as text; parse it before averaging or sorting, since text order puts "10" before
         * "9".
         */
        @SerializedName("rating")
        @Expose
        private String rating;
        @SerializedName("onlineStatus")
        @Expose
        private String onlineStatus;
        @SerializedName("favouriteStatus")
        @Expose
        private String favouriteStatus;
        /**
         * Standard fee and emergency fee are separate text amounts. Parse each before use:
         * Integer.parseInt("5000") gives 5000, while an empty or non-numeric string throws
         * NumberFormatException and null fails too.
         */
        @SerializedName("doctorfee")
        @Expose
        private String doctorfee;
        @SerializedName("emergencyFees")
        @Expose
        private String emergencyFees;
        @SerializedName("clientId")
        @Expose
        private String clientId;
        @SerializedName("hosName")
        @Expose
        private String hosName;
        @SerializedName("regId")
        @Expose
        private String regId;

        public String getId() {
            return id;
        }

        /**
         * Replaces the parsed id in this object only; the other fields keep the values from the
         * reply.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getSpecialityId() {
            return specialityId;
        }

        public String getSpecialityTitle() {
            return specialityTitle;
        }

        /**
         * Overwrites only this object's copy. title has no setter and nothing here keeps the two
         * in step, so later changes are independent.
         */
        public void setSpecialityTitle(String specialityTitle) {
            this.specialityTitle = specialityTitle;
        }

        public String getSpecialityFrenchTitle() {
            return specialityFrenchTitle;
        }

        public String getCountry() {
            return country;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getCountryNameCode() {
            return countryNameCode;
        }

        public String getLanguage() {
            return language;
        }

        public String getBiography() {
            return biography;
        }

        public String getDiseaseTreated() {
            return diseaseTreated;
        }

        public String getDiseaseTreatedFrench() {
            return diseaseTreatedFrench;
        }

        public String getIsVip() {
            return isVip;
        }

        public String getRating() {
            return rating;
        }

        public String getOnlineStatus() {
            return onlineStatus;
        }

        public String getFavouriteStatus() {
            return favouriteStatus;
        }

        public String getDoctorfee() {
            return doctorfee;
        }

        public String getEmergencyFees() {
            return emergencyFees;
        }

        public String getClientId() {
            return clientId;
        }

        public String getHosName() {
            return hosName;
        }

        public String getRegId() {
            return regId;
        }
    }
}
