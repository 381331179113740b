/*
 * Gson fills a status string and a list of Detail entries, each pairing an id with a hospital
 * name, both as text.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Hospitals of the doctor filter.
 */
public class GetHospitalListPojo {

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
     * Returns null rather than an empty list when the JSON lacks "details".
     */
    public List<Detail> getDetails() {
        return details;
    }

    public static class Detail {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("hosName")
        @Expose
        private String hosName;

        public String getId() {
            return id;
        }

        public String getHosName() {
            return hosName;
        }
    }
}
