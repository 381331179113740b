/*
 * Gson fills this reply from JSON: each @SerializedName key sets the private field of the same
 * name. There are no setters, so the values are only read back, and any key missing from the JSON
 * leaves its field null.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Images attached to an appointment.
 */
public class AppointmentImagesPojo {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("details")
    @Expose
    private List<Detail> details;

    public String getSuccess() {
        return success;
    }

    /**
     * Returns null when the reply has no details key, so check it before looping.
     */
    public List<Detail> getDetails() {
        return details;
    }

    public static class Detail {

        @SerializedName("image")
        @Expose
        private String image;

        public String getImage() {
            return image;
        }
    }
}
