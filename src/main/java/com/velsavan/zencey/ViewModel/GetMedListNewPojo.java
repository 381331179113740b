/*
 * Gson reads the reply into a status string and a list of Detail entries, one per medicine. Each
 * entry holds an id, an item name, a generic name and a strength.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Medicines a doctor can prescribe.
 */
public class GetMedListNewPojo {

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

    /**
     * There are no setters, so every field keeps the value Gson filled.
     */
    public static class Detail {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("itemName")
        @Expose
        private String itemName;
        @SerializedName("genericName")
        @Expose
        private String genericName;
        /**
         * strength is kept as the text sent; no number is parsed and no unit is split out here.
         */
        @SerializedName("strength")
        @Expose
        private String strength;

        public String getId() {
            return id;
        }

        public String getItemName() {
            return itemName;
        }

        public String getGenericName() {
            return genericName;
        }

        public String getStrength() {
            return strength;
        }
    }
}
