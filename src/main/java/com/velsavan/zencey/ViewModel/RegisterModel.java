/*
 * Gson reads a status string, a message and one Details object describing the account. Details
 * holds identity and contact fields, country given three ways, profile fields, flags such as
 * covid, liveEnable and phoneVerifyStatus, plus otp, regId and password. Every field is a string,
 * flags included, so checks compare text. Only phone and password have setters, so those two
 * fields can be changed on a parsed object.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of login, registration and profile calls: the user's account. The app keeps it in the
 * preferences under "login_detail". loginType is "user" for a patient and "doctor" for a doctor.
 */
public class RegisterModel {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private Details details;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Details getDetails() {
        return details;
    }

    public static class Details {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("loginType")
        @Expose
        private String loginType;
        @SerializedName("firstname")
        @Expose
        private String firstname;
        @SerializedName("lastname")
        @Expose
        private String lastname;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("phone")
        @Expose
        private String phone;
        /**
         * Country comes three ways: countryCode, countryNameCode and country. Each is read on its
         * own, so one can be set while another is null.
         */
        @SerializedName("countryCode")
        @Expose
        private String countryCode;
        @SerializedName("countryNameCode")
        @Expose
        private String countryNameCode;
        @SerializedName("country")
        @Expose
        private String country;
        @SerializedName("gender")
        @Expose
        private String gender;
        @SerializedName("age")
        @Expose
        private String age;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("biography")
        @Expose
        private String biography;
        @SerializedName("clinicId")
        @Expose
        private String clinicId;
        /**
         * covid, liveEnable and phoneVerifyStatus are flags sent as strings. Gson keeps a JSON
         * true or 1 as "true" or "1", so tests must match the exact text.
         */
        @SerializedName("covid")
        @Expose
        private String covid;
        @SerializedName("liveEnable")
        @Expose
        private String liveEnable;
        @SerializedName("phoneVerifyStatus")
        @Expose
        private String phoneVerifyStatus;
        @SerializedName("otp")
        @Expose
        private String otp;
        @SerializedName("regId")
        @Expose
        private String regId;
        /**
         * password has a setter but no getter here. Gson still reads and writes the field
         * directly, so serializing this object includes it whenever it is set.
         */
        @SerializedName("password")
        @Expose
        private String password;

        public String getId() {
            return id;
        }

        public String getLoginType() {
            return loginType;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Changes phone alone; countryCode and the other country fields keep their parsed values.
         */
        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getCountryNameCode() {
            return countryNameCode;
        }

        public String getCountry() {
            return country;
        }

        public String getGender() {
            return gender;
        }

        public String getAge() {
            return age;
        }

        public String getImage() {
            return image;
        }

        public String getBiography() {
            return biography;
        }

        public String getClinicId() {
            return clinicId;
        }

        public String getCovid() {
            return covid;
        }

        public String getLiveEnable() {
            return liveEnable;
        }

        public String getPhoneVerifyStatus() {
            return phoneVerifyStatus;
        }

        public String getOtp() {
            return otp;
        }

        public String getRegId() {
            return regId;
        }

        /**
         * Puts a password onto a parsed Details. Setting null makes Gson leave the key out on
         * serialization, because Gson skips null fields by default.
         */
        public void setPassword(String password) {
            this.password = password;
        }
    }
}
