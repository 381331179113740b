/*
 * Gson reads the category reply into a success flag and a details list, where each Detail holds an
 * id plus an English and a French title. Unlike DevicesCategoriesPojo, the list sits under details
 * and the titles under title_eng and title_frn, so neither type can parse the other's reply.
 */
package com.velsavan.zencey.Fragments.shopping.pharmacy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Medicine categories of the pharmacy.
 */
public class MedCategoriesPojo {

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
        @SerializedName("title_eng")
        @Expose
        private String titleEng;
        @SerializedName("title_frn")
        @Expose
        private String titleFrn;

        public String getId() {
            return id;
        }

        public String getTitleEng() {
            return titleEng;
        }

        public String getTitleFrn() {
            return titleFrn;
        }
    }
}
