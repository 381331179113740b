/*
 * Gson reads a status string and a list of Detail entries, each holding only a workingDays string.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A doctor's next available days; the screens sort the list in place.
 */
public class NearAvailabilityPojo {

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
     * Returns the list object itself, not a copy, so sorting it changes what later calls see.
     */
    public List<Detail> getDetails() {
        return details;
    }

    public static class Detail {

        @SerializedName("workingDays")
        @Expose
        private String workingDays;

        public String getWorkingDays() {
            return workingDays;
        }
    }
}
