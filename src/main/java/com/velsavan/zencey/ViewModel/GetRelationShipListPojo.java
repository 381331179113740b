/*
 * Gson fills a status string and a list of Detail entries. Each entry is an id with a title and a
 * titleFrench label for the same relation.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Relations a family member can have to the patient.
 */
public class GetRelationShipListPojo {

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
        @SerializedName("title")
        @Expose
        private String title;
        /**
         * A missing "titleFrench" key leaves this null even when title is set, because each
         * language is filled on its own.
         */
        @SerializedName("titleFrench")
        @Expose
        private String titleFrench;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleFrench() {
            return titleFrench;
        }
    }
}
