/*
 * Gson maps the top-level keys success, message and details onto these fields, and parses the
 * nested details object into the static Details class. There are only getters, so values stay as
 * parsed, and a key absent from the reply stays null.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of a booking call: the booking made, or the existing emergency booking.
 */
public class BookingPojo {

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
        /**
         * Kept as text rather than a boolean, so callers compare its string value.
         */
        @SerializedName("isVIP")
        @Expose
        private String isVIP;

        public String getId() {
            return id;
        }

        public String getIsVIP() {
            return isVIP;
        }
    }
}
