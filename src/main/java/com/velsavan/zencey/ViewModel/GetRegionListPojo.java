/*
 * The reply becomes a status string and a list of Detail entries, each with two string ids: id and
 * regionId.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Regions of the doctor filter.
 */
public class GetRegionListPojo {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("details")
    @Expose
    private List<Detail> details;

    public String getSuccess() {
        return success;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public static class Detail {

        @SerializedName("id")
        @Expose
        private String id;
        /**
         * An entry has no name field; besides id, regionId is the only value read from it.
         */
        @SerializedName("regionId")
        @Expose
        private String regionId;

        public String getId() {
            return id;
        }

        public String getRegionId() {
            return regionId;
        }
    }
}
