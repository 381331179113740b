/*
 * Gson turns the details array into a List of Detail objects, each holding one name. The list and
 * its entries are only read through getters after parsing.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Countries a doctor can choose in the profile.
 */
public class CountryPojo {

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

    /**
     * Null when the reply lacks details, and empty when the array is empty. The order matches the
     * JSON array.
     */
    public List<Detail> getDetails() {
        return details;
    }

    public static class Detail {

        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }
}
