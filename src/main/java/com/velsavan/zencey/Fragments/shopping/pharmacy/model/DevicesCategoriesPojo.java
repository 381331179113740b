/*
 * Gson reads a reply with a success flag and a data list of categories, each an id plus an English
 * and a French title read from title_en and title_fr.
 */
package com.velsavan.zencey.Fragments.shopping.pharmacy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Categories of medical devices sold in the shop.
 */
public class DevicesCategoriesPojo {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public String getSuccess() {
        return success;
    }

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        /**
         * Kept as text; for a String field Gson also accepts a JSON number and stores its string
         * form.
         */
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("title_en")
        @Expose
        private String titleEn;
        @SerializedName("title_fr")
        @Expose
        private String titleFr;

        public String getId() {
            return id;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public String getTitleFr() {
            return titleFr;
        }
    }
}
