/*
 * The reply is read under "data" into Datum entries. Each entry keeps only its created_at time as
 * a string, and Gson drops every other key of a notification.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's notification log.
 */
public class NotificationLogPojo {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public String getSuccess() {
        return success;
    }

    /**
     * Returns null when "data" is missing.
     */
    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("created_at")
        @Expose
        private String createdAt;

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
