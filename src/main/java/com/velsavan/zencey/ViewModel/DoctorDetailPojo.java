/*
 * Gson reads a single details object, not a list, into Details, alongside the success text.
 * getDetails is null when the reply has no details key, so check it before reading the name or
 * image.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One doctor's details.
 */
public class DoctorDetailPojo {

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

        /**
         * The doctor id as text, not a number.
         */
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("firstname")
        @Expose
        private String firstname;
        @SerializedName("lastname")
        @Expose
        private String lastname;
        /**
         * Image reference as text; nothing here builds an address from it, so callers use it as
         * sent.
         */
        @SerializedName("image")
        @Expose
        private String image;

        public String getId() {
            return id;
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
    }
}
