/*
 * Gson decodes the packs reply into a success text and a list of Detail entries, one per pack.
 * Each entry pairs what the pack grants (count_normal, count_emergency, duration, price) with what
 * has been consumed of it (used_normal, used_emergency) and with its purchase status. Every field
 * is a String, so callers parse any number themselves.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Subscription packs on sale, with what the user has used of a pack already bought. Counts and
 * price are numbers as text; an empty price means a free pack.
 */
public class SuscriptionPacksPojo {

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
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("duration")
        @Expose
        private String duration;
        /**
         * Both counts arrive as text. Integer.parseInt on them throws NumberFormatException when
         * the key is absent (null) or the value is empty, so a caller doing arithmetic has to
         * guard against both cases.
         */
        @SerializedName("count_normal")
        @Expose
        private String countNormal;
        @SerializedName("count_emergency")
        @Expose
        private String countEmergency;
        /**
         * Usage is kept per kind, normal and emergency, matching the two count fields above.
         */
        @SerializedName("used_normal")
        @Expose
        private String usedNormal;
        @SerializedName("used_emergency")
        @Expose
        private String usedEmergency;
        @SerializedName("purchase_status")
        @Expose
        private String purchaseStatus;
        /**
         * Kept as the reply's text, and no boolean is derived from it in this class.
         */
        @SerializedName("is_promo_code_applicable")
        @Expose
        private String isPromoCodeApplicable;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getPrice() {
            return price;
        }

        public String getDuration() {
            return duration;
        }

        public String getCountNormal() {
            return countNormal;
        }

        public String getCountEmergency() {
            return countEmergency;
        }

        public String getUsedNormal() {
            return usedNormal;
        }

        public String getUsedEmergency() {
            return usedEmergency;
        }

        public String getPurchaseStatus() {
            return purchaseStatus;
        }

        public String getIsPromoCodeApplicable() {
            return isPromoCodeApplicable;
        }
    }
}
